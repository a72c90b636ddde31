/*
 * Stand-in for an image loader's request options under the renamed name loader.LoaderOptions (the
 * real class is not identified; only SwitchFunction4's default id names it, which the app never
 * builds).
 */
package loader;

public interface LoaderOptions {
}
