/*
 * Given a c1.l0_2, returns a new ClearStateOnDispose bound to the same AlbumDownloadViewModel, so
 * that view model's state is cleared when the returned object's dispose runs.
 */
package app.detail2;

import app.coroutine2.AlbumDownloadViewModel;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectFactory implements Function1 {
    public final int classId;
    public final AlbumDownloadViewModel state;

    public DisposableEffectFactory(AlbumDownloadViewModel albumDownloadViewModel, int i) {
        this.classId = i;
        this.state = albumDownloadViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        c1.l0_2 scope = (c1.l0_2) obj;
        switch (classId) {
            case 0:
                {
                    scope.getClass();
                    return new ClearStateOnDispose(this.state, 0);
                }
            default:
                {
                    scope.getClass();
                    // Any classId other than 0 becomes 1 in the created object; both values clear
                    // the same state.
                    return new ClearStateOnDispose(this.state, 1);
                }
        }
    }
}
