/*
 * Stand-in for androidx.compose.runtime.CompositionLocal under the renamed name
 * app.coroutine.CompositionLocal, the base of the renamed composition locals (app.coroutine.l3_2
 * extends it); a renamed composer's consume(Object) reads it through the real local it holds.
 */
package app.coroutine;

public abstract class CompositionLocal {
}
