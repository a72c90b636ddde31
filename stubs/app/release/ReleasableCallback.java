/* Stand-in under the renamed name app.release.ReleasableCallback: a ReleasableHolder that releases its callback. */
package app.release;

public interface ReleasableCallback extends ReleasableHolder {
    void release();
}
