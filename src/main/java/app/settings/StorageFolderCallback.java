/*
 * Handles a storage-folder result in one of two ways, chosen by the mode fixed at construction.
 * Mode 0 treats the argument as a permission answer and creates a sub-folder named by nameState
 * inside folderState. Any other mode passes an h.a_2 result, with the same context and state
 * objects, to CacheConstants.handleFolderResult.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import app.coroutine.f1_2;
import app.coroutine.m1_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import of.StringResources;

public final class StorageFolderCallback implements Function1 {

    public final int mode;
    public final Context context;
    public final f1_2 nameState;
    public final f1_2 folderState;
    public final m1_2 countState;

    public StorageFolderCallback(Context context, f1_2 stateHolder, f1_2 stateHolder2, m1_2 cacheManager, int mode) {
        this.mode = mode;
        this.context = context;
        this.nameState = stateHolder;
        this.folderState = stateHolder2;
        this.countState = cacheManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any mode other than 0 falls to the default branch, so modes 1, 2 and so on all behave
        // the same.
        switch (this.mode) {
            case 0:
                // Permission result: create the requested sub-folder inside the current folder.
                boolean permissionGranted = (Boolean) obj;
                Context context = this.context;
                f1_2 stateHolder = this.nameState;
                // A granted answer with an empty name does nothing and leaves every state as it
                // was; only a denial reaches the else-if branch.
                if (permissionGranted && ((String) stateHolder.getValue()).length() > 0) {
                    f1_2 stateHolder2 = this.folderState;
                    File file = new File((File) stateHolder2.getValue(), (String) stateHolder.getValue());
                    // mkdirs returns false when the folder already exists, so the isDirectory
                    // check lets an existing folder count as success too.
                    if (file.mkdirs() || file.isDirectory()) {
                        stateHolder2.setValue(file);
                        m1_2 cacheManager = this.countState;
                        // Passes one more than g() to h, so a value of 3 becomes 4 after each
                        // successful folder switch.
                        cacheManager.h(cacheManager.g() + 1);
                    } else {
                        Toast.makeText(context, StringResources.getString(context, com.app.alnezo.R.string.set_could_not_create_folder), 0).show();
                    }
                    // The name is cleared after both success and failure, so a later permission
                    // answer cannot reuse it.
                    stateHolder.setValue("");
                } else if (!permissionGranted) {
                    Toast.makeText(context, StringResources.getString(context, com.app.alnezo.R.string.set_storage_perm_needed), 0).show();
                    stateHolder.setValue("");
                }
                return Unit.INSTANCE;
            default:
                h.a_2 result = (h.a_2) obj;
                return CacheConstants.handleFolderResult(this.context, this.nameState, this.folderState, this.countState, result);
        }
    }
}
