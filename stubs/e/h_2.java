/*
 * Stand-in for androidx.activity's OnBackPressedCallback under the obfuscated name e.h_2: c is
 * its enabled-changed callback, which the dispatcher sets when it registers the callback.
 */
package e;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class h_2 extends OnBackPressedCallback {
    public h_2(boolean enabled) {
        super(enabled);
    }

    public Function0<Unit> getC() {
        return getEnabledChangedCallback$activity_release();
    }

    public void setC(Function0<Unit> callback) {
        setEnabledChangedCallback$activity_release(callback);
    }
}
