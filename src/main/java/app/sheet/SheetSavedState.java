/*
 * Saves and restores five bottom sheet settings as view state, writing them after the parent state
 * in a fixed order.
 */
package app.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.filter.SavedStateCreator;
import app.view.BaseSavedState;

public final class SheetSavedState extends BaseSavedState {
    public static final Parcelable.Creator<SheetSavedState> CREATOR = new SavedStateCreator(4);
    public final int peekHeight;
    public final int expandedOffset;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final boolean fitToContents;

    public SheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the order in writeToParcel exactly: peekHeight, expandedOffset,
        // hideable, fitToContents, then skipCollapsed, which differs from the field declaration
        // order.
        this.peekHeight = parcel.readInt();
        this.expandedOffset = parcel.readInt();
        // Booleans are stored as ints, and only 1 reads back as true, so any other stored value
        // restores as false.
        this.hideable = parcel.readInt() == 1;
        this.fitToContents = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.expandedOffset);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SheetSavedState(BottomSheetBehavior bottomSheetBehavior) {
        // Starts from the empty state so no parent view state is nested, then copies five values
        // of the given behavior.
        super(AbsSavedState.EMPTY_STATE);
        this.peekHeight = bottomSheetBehavior.getPeekHeight();
        this.expandedOffset = bottomSheetBehavior.getExpandedOffset();
        this.hideable = bottomSheetBehavior.isHideable();
        this.fitToContents = bottomSheetBehavior.isFitToContents();
        this.skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
    }
}
