/*
 * Stand-in for runtime-saveable's SaveableStateRegistry under the obfuscated name n1.e_2.
 */
package n1

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface e_2 : SaveableStateRegistry
