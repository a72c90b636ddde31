/*
 * On dispose, sets the AlbumDownloadViewModel's albumState and then its downloadState to null.
 * DisposableEffectFactory creates it with the view model that factory holds.
 */
package app.detail2;

import app.coroutine2.AlbumDownloadViewModel;

public final class ClearStateOnDispose implements c1.k0_2 {
    public final int classId;
    public final AlbumDownloadViewModel state;

    public ClearStateOnDispose(AlbumDownloadViewModel albumDownloadViewModel, int i) {
        this.classId = i;
        this.state = albumDownloadViewModel;
    }

    @Override
    public final void dispose() {
        // Both classId branches clear the same two states, so classId does not change the result.
        switch (classId) {
            case 0:
                {
                    AlbumDownloadViewModel albumDownloadViewModel = this.state;
                    albumDownloadViewModel.albumState.setValue(null);
                    albumDownloadViewModel.downloadState.setValue(null);
                    return;
                }
            default:
                {
                    AlbumDownloadViewModel albumDownloadViewModel = this.state;
                    albumDownloadViewModel.albumState.setValue(null);
                    albumDownloadViewModel.downloadState.setValue(null);
                    return;
                }
        }
    }
}
