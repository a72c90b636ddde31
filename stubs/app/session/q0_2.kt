/*
 * Plain stand-in for foundation's TextFieldSelectionManager under the renamed name
 * app.session.q0_2, which the text field's cursor modifier (ComposeSectionLambda case 3; no file
 * builds it, the real text field draws its own cursor) reads: b tells whether the field has focus.
 */
package app.session

abstract class q0_2 {
    abstract fun b(): Boolean
}
