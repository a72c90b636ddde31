/*
 * Plain stand-in for foundation's CursorAnimationState under the obfuscated name s0.i_2, made by
 * the text field's cursor modifier (ComposeSectionLambda case 3; no file builds it): a tells
 * whether the cursor blinks.
 */
package s0

class i_2(@JvmField val a: Boolean)
