/*
 * Stand-in for ui-graphics' PathBuilder under the renamed name app.vector.PathBuilder, a link of
 * the d2.g_2 chain under the real member names; nodes is its node list.
 */
package app.vector;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public class PathBuilder extends d2.g_2 {
    public final List<PathNode> nodes = b;

    public PathBuilder(int unused) {
        super(unused);
    }

    public final void moveTo(float x, float y) { q(x, y); }
    public final void lineTo(float x, float y) { o(x, y); }
    public final void lineToRelative(float dx, float dy) { p(dx, dy); }
    public final void horizontalLineTo(float x) { m(x); }
    public final void horizontalLineToRelative(float dx) { n(dx); }
    public final void verticalLineTo(float y) { t(y); }
    public final void verticalLineToRelative(float dy) { u(dy); }
    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { i(x1, y1, x2, y2, x3, y3); }
    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { j(dx1, dy1, dx2, dy2, dx3, dy3); }
    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { s(dx1, dy1, dx2, dy2); }
    public final void close() { h(); }
}
