/*
 * The choices of the option menu that ScreenContentLambda builds for any case it has no other
 * branch for, in declaration order. No screen builds that menu yet, so the first commit names no
 * choice: the list stays empty until one does.
 */
package app.viewmodel

enum class SelectableOption(val label: String)
