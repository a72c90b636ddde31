/*
 * The open request that the games section (ListLayout) gets: it hands the nine values of a request
 * on to the graph's request callback.
 */
package app.playback;

import kotlin.jvm.functions.Function9;

public final class ClickLambda implements Function9 {
    public final Function9 request;

    public ClickLambda(Function9 request) {
        this.request = request;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        return request.invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
