/*
 * Stand-in for runtime-saveable's SaveableStateHolder under the obfuscated name n1.b_2.
 */
package n1

import androidx.compose.runtime.saveable.SaveableStateHolder

interface b_2 : SaveableStateHolder
