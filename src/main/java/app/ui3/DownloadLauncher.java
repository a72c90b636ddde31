/*
 * When invoked, sets observable flags and starts a BackgroundTask on a new thread. caseIndex is
 * fixed by whichever constructor ran, and it chooses which flags are set and where the result
 * goes. The task gets three callbacks: a SliderChangeListener that forwards progress, a
 * CompletionCallback, and a TextFieldHandler that clears one flag and stores the result string in
 * the other.
 */
package app.ui3;

import android.content.Context;

import app.callbacks.CompletionCallback;
import app.tasks.BackgroundTask;

import app.coroutine.f1_2;
import app.coroutine.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadLauncher implements Function0 {
    public final int caseIndex;
    public final Context context;
    public final f1_2 loading;
    public final f1_2 success;
    public final l1_2 progress;

    public DownloadLauncher(Context context, f1_2 loading, f1_2 success, l1_2 progress) {
        this.caseIndex = 0;
        this.context = context;
        this.loading = loading;
        this.success = success;
        this.progress = progress;
    }

    /**
     * Differs from the first constructor only in parameter order, so Java's overload resolution on
     * argument order is what selects case 1.
     */
    public DownloadLauncher(Context context, f1_2 loading, l1_2 progress, f1_2 success) {
        this.caseIndex = 1;
        this.context = context;
        this.loading = loading;
        this.progress = progress;
        this.success = success;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        f1_2 loading = this.loading;
        f1_2 success = this.success;
        int caseIndex = this.caseIndex;
        l1_2 progress = this.progress;
        Context context = this.context;
        switch (caseIndex) {
            case 0:
                loading.setValue(null);
                success.setValue(Boolean.TRUE);
                // The handler (success, loading, 0) sets success to FALSE and loading to the
                // result string when it is called.
                new Thread(new BackgroundTask(3, context, new SliderChangeListener(progress, 0), new CompletionCallback(context, success, 3), new TextFieldHandler(success, loading, 0))).start();
                break;
            default:
                loading.setValue(Boolean.TRUE);
                // Here the roles swap: the handler sets loading to FALSE and stores the result
                // string in success.
                new Thread(new BackgroundTask(3, context, new SliderChangeListener(progress, 1), new CompletionCallback(context, loading, 4), new TextFieldHandler(loading, success, 1))).start();
                break;
        }
        return Unit.INSTANCE;
    }
}
