/*
 * Stand-in for foundation's MutableInteractionSource under the renamed name interaction.Interactions,
 * a link of the chain that z.j_2 implements.
 */
package interaction

interface Interactions : MutableInteractionSource
