/* Stand-in for Compose foundation's MutatePriority under the renamed name app.gesture.ScrollPriority. */
package app.gesture

enum class ScrollPriority { Default, UserInput, PreventUserInput }
