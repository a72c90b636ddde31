/*
 * Delegates h() unchanged and, in i(), draws the delegate at the scope's full size with 1.0 and an
 * x1.m_2 filter built from tint.
 */
package app.ui3;

public final class TintedPainter extends c2.b_2 {
    public final long tint;
    public final d2.m0_2 delegate;

    public TintedPainter(d2.m0_2 delegate, long tint) {
        this.delegate = delegate;
        this.tint = tint;
    }

    @Override
    public final long h() {
        return this.delegate.h();
    }

    @Override
    public final void i(z1.d_2 drawScope) {
        long size = drawScope.d();
        x1.m_2 tintFilter = new x1.m_2(this.tint, 5);
        this.delegate.g(drawScope, size, 1.0f, tintFilter);
    }
}
