/* Stand-in under the renamed name app.release.ReleasableHolder: a holder of a callback that can be released. */
package app.release;

public interface ReleasableHolder {
}
