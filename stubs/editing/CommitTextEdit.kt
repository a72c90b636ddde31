/*
 * Stand-in for Compose ui's CommitTextCommand under the renamed name editing.CommitTextEdit: the
 * text to put in place of the selection and the new cursor position relative to it.
 */
package editing

class CommitTextEdit(@JvmField val text: String, @JvmField val newCursorPosition: Int)
