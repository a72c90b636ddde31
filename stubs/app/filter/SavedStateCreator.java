/*
 * Stand-in for the saved states' Parcelable creators that R8 merged under the renamed name
 * app.filter.SavedStateCreator; kind 4 is app.sheet.SheetSavedState's, the one that the code builds.
 */
package app.filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.sheet.SheetSavedState;

@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SheetSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SheetSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SheetSavedState[size];
    }
}
