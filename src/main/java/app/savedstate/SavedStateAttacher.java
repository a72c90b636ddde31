/*
 * attach() is the single entry point: it reads the owner's lifecycle and refuses unless that
 * lifecycle's state is INITIALIZED and isAttached is false. Only then does it run the initializer
 * supplier and register a LifecycleObserverLambda bound to this attacher, in that order.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

import app.detail2.LifecycleObserverLambda;
import app.stateowner.SavedStateOwner;
import app.supplier.BulkClientSupplier;
import app.typeface.TypefaceFlagSource;

import com.imsdk.a.a.a.j_2;

import java.util.LinkedHashMap;

/*
 * Attaches saved state handling to its owner while the owner's lifecycle is
 * still in its initialization stage.
 */
public final class SavedStateAttacher {

    public final SavedStateOwner owner;
    public final BulkClientSupplier initializer;
    public final TypefaceFlagSource services;

    public final LinkedHashMap providers;
    public boolean canRestore = true;

    public boolean isAttached;

    public boolean isRestored;

    public Bundle restoredState;

    public SavedStateAttacher(SavedStateOwner owner, BulkClientSupplier initializer) {
        this.owner = owner;
        this.initializer = initializer;
        services = new TypefaceFlagSource(6);
        providers = new LinkedHashMap<>();
    }

    /**
     * Runs the initializer and registers the lifecycle observer. Allowed only once and only
     * while the owner is still initializing; otherwise an error is reported.
     */
    public final void attach() {
        x_2 lifecycleOwner = owner;
        // The lifecycle check comes first, so a late call is refused even if attach() has never
        // run before.
        if (((z_2) lifecycleOwner.getLifecycle()).d != p_2.INITIALIZED) {
            j_2.m("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (isAttached) {
            j_2.m("SavedStateRegistry was already attached.");
            return;
        }

        // If the initializer throws, no observer is added and isAttached stays false.
        initializer.invoke();

        lifecycleOwner.getLifecycle().a(new LifecycleObserverLambda(this, 1));

        // Set last, after both steps succeed, so later calls stop at the isAttached check.
        isAttached = true;
    }
}
