/*
 * Stand-in for foundation's MutatePriority under the obfuscated name v.c1_2: the same three
 * priorities; real gives the real one.
 */
package v

import androidx.compose.foundation.MutatePriority

enum class c1_2(val real: MutatePriority) {
    Default(MutatePriority.Default),
    UserInput(MutatePriority.UserInput),
    PreventUserInput(MutatePriority.PreventUserInput),
}
