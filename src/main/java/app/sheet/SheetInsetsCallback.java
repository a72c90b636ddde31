/*
 * Offsets a view with translation so that its drawn position moves gradually between layout
 * positions as InsetsAnimation values report progress. o records the view's screen y as startY. q
 * measures the screen y again, stores the difference as translationY and applies it, so the view
 * is drawn at its recorded position. p moves that offset toward zero using the interpolated
 * fraction of a matching animation, and n clears the translation. o must run before q, and q
 * before p, for the stored values to be meaningful.
 */
package app.sheet;

import android.view.View;

import androidx.datastore.preferences.protobuf.i_2;

import app.anim.Interpolation;
import app.insets.InsetsAnimation;
import app.insets.InsetsCompat;
import app.support.TaggedHolder;

import java.util.Iterator;
import java.util.List;

public final class SheetInsetsCallback extends i_2 {
    /**
     * Reused by o and q for getLocationOnScreen so that no array is allocated per call; only index
     * 1, the y coordinate, is read.
     */
    public final int[] location = new int[2];
    public final View view;
    public int startY;
    public int translationY;

    public SheetInsetsCallback(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final void n(InsetsAnimation inset) {
        view.setTranslationY(0.0f);
    }

    @Override
    public final void o() {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override
    public final InsetsCompat p(InsetsCompat windowInsetsCompat, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                InsetsAnimation animation = (InsetsAnimation) it.next();
                // Only the first animation whose type mask has bit 8 set moves the view
                if ((animation.impl.getTypeMask() & 8) != 0) {
                    float f = Interpolation.lerp(this.translationY, 0, animation.impl.getInterpolatedFraction());
                    this.view.setTranslationY(f);
                    break;
                }
            } else {
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final TaggedHolder q(InsetsAnimation insets, TaggedHolder bounds) {
        View view = this.view;
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        int start = this.startY;
        int current = iArr[1];
        // Example: a recorded startY of 1200 and a new y of 900 give a translationY of 300,
        // placing the view 300 pixels lower, back at its recorded position.
        this.translationY = start - current;
        view.setTranslationY(start - current);
        return bounds;
    }
}
