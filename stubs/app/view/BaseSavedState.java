/*
 * Stand-in for androidx.customview's AbsSavedState (the view state that material's behaviours save)
 * under the renamed name app.view.BaseSavedState: it extends the real class.
 */
package app.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class BaseSavedState extends AbsSavedState {
    protected BaseSavedState(Parcelable superState) {
        super(superState);
    }

    protected BaseSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
