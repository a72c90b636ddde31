/*
 * Stand-in for okio's zip file system under the obfuscated name fi.m_2: i is its root path.
 */
package fi

import okio.Path.Companion.toPath

object m_2 {
    @JvmField
    val i = ei.i0_2("/".toPath())
}
