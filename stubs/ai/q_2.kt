/*
 * Stand-in for kotlinx.serialization's JsonNames annotation under the obfuscated name ai.q_2:
 * names are the alternative names of a property or enum value.
 */
package ai

@Target(AnnotationTarget.PROPERTY)
annotation class q_2(vararg val names: String)
