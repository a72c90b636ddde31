/*
 * The size of a folder for the cache row of the settings (CacheTask): the bytes of every file
 * below it.
 */
package app.settings

import java.io.File

fun directorySize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
