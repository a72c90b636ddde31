/*
 * Stand-in for an image loader's resource source under the renamed name resource.ResourceSource
 * (the real class is not identified; only SwitchFunction4's default id names it, which the app
 * never builds).
 */
package resource;

public interface ResourceSource {
}
