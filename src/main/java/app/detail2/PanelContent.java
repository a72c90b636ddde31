/*
 * Forwards its label, click callback, nested content and AlbumDownloadViewModel to
 * MusicDetailKt.panelContent whenever it is invoked with a composer. Both classId branches make
 * the identical call, so classId does not change the result.
 */
package app.detail2;

import app.coroutine2.AlbumDownloadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final int classId;
    public final String label;
    public final Function0 onClick;
    public final Function2 content;
    public final AlbumDownloadViewModel state;

    /**
     * The fifth int is ignored; the sixth becomes classId.
     */
    public PanelContent(String str, Function0 function0, Function2 function2, AlbumDownloadViewModel albumDownloadViewModel, int i, int i2) {
        this.classId = i2;
        this.label = str;
        this.onClick = function0;
        this.content = function2;
        this.state = albumDownloadViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer is null-checked by getClass, and the value from
                    // c1.k.v(1) is passed instead of it.
                    int changed = c1.k.v(1);
                    MusicDetailKt.panelContent(label, onClick, content, this.state, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = c1.k.v(1);
                    MusicDetailKt.panelContent(label, onClick, content, this.state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
