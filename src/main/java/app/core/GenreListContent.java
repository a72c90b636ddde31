/*
 * Captures every argument of one of two content calls so it can be replayed later with a
 * caller-supplied c1.u_2. Kind 0 carries a text value with label, leading, trailing and extra
 * slots and forwards them to g2_2.a. Kind 1 carries a genre list, a TmdbGenre, text, a number,
 * four callbacks, a modifier and an item list for UiComponentsKt.GenreList. Both constructors fill
 * the same untyped fields with different roles, so invoke casts each field back per kind. The
 * field names match the roles only for kind 0.
 */
package app.core;

import com.app.alnezo.data.remote.model.TmdbGenre;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import z0.v5_2;
import z0.x5_2;

import app.core.g2_2;
import app.core.h2_2;
import app.ui3.UiComponentsKt;

public final class GenreListContent implements Function2 {
    /**
     * Only the constructors write this, as 0 or 1, so each instance takes exactly one branch.
     */
    public final int kind;
    public final Object value;
    public final Function2 content;
    /**
     * For kind 1, transform, label, source and padding hold the four Function1 callbacks in
     * argument order. colors holds the modifier, and container holds the item list.
     */
    public final Object transform;
    public final Function label;
    public final Object leading;
    public final Object trailing;
    public final Object extra;
    public final boolean singleLine;
    public final boolean enabled;
    public final Object source;
    public final Object padding;
    public final Object colors;
    public final Object container;
    public final int changed;
    public final int changedExtra;
    private final int mask;

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                h2_2[] types = h2_2.$VALUES;
                CharSequence text = (CharSequence) this.value;
                x5_2 transformValue = (x5_2) this.transform;
                Function3 labelContent = (Function3) this.label;
                Function2 leadingContent = (Function2) this.leading;
                Function2 trailingContent = (Function2) this.trailing;
                Function2 extraContent = (Function2) this.extra;
                z.i_2 interactionSource = (z.i_2) this.source;
                b0.o1_2 paddingValues = (b0.o1_2) this.padding;
                v5_2 colorValues = (v5_2) this.colors;
                k1.o_2 containerContent = (k1.o_2) this.container;
                // changed gets bit 1 set before c1.k.v, while changedExtra goes only through
                // c1.k.v.
                int updatedChanged = c1.k.v(this.changed | 1);
                int updatedExtra = c1.k.v(this.changedExtra);
                g2_2.a(text, this.content, transformValue, labelContent, leadingContent, trailingContent, extraContent,
                        this.singleLine, this.enabled, interactionSource, paddingValues, colorValues, containerContent,
                        (c1.u_2) composer, updatedChanged, updatedExtra);
                return Unit.INSTANCE;
            }
            default: {
                List genres = (List) this.value;
                TmdbGenre genre = (TmdbGenre) this.leading;
                String text = (String) this.trailing;
                Integer number = (Integer) this.extra;
                Function1 firstCallback = (Function1) this.transform;
                Function1 secondCallback = (Function1) this.label;
                Function1 thirdCallback = (Function1) this.source;
                Function1 fourthCallback = (Function1) this.padding;
                q1.r_2 modifier = (q1.r_2) this.colors;
                List items = (List) this.container;
                // Kind 1 instead passes c1.k.v(mask | 1), then c1.k.v(changed), then changedExtra
                // untouched.
                int state = c1.k.v(this.mask | 1);
                int updatedChanged = c1.k.v(this.changed);
                // singleLine and enabled become GenreList's two boolean arguments, and content its
                // final Function2.
                UiComponentsKt.GenreList(genres, genre, text, number, this.singleLine, firstCallback, secondCallback,
                        thirdCallback, fourthCallback, modifier, this.enabled, items, this.content, (c1.u_2) composer,
                        state, updatedChanged, this.changedExtra);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores genres in value, genre in leading, text in trailing and number in extra, and fixes
     * kind 1. These must line up with the casts in invoke's default branch, or invoke throws
     * ClassCastException.
     */
    public GenreListContent(List genres, TmdbGenre genre, String text, Integer number, boolean singleLine,
            Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback,
            q1.r_2 modifier, boolean enabled, List items, Function2 content, int mask, int changed, int changedExtra) {
        this.kind = 1;
        this.value = genres;
        this.leading = genre;
        this.trailing = text;
        this.extra = number;
        this.singleLine = singleLine;
        this.transform = firstCallback;
        this.label = secondCallback;
        this.source = thirdCallback;
        this.padding = fourthCallback;
        this.colors = modifier;
        this.enabled = enabled;
        this.container = items;
        this.content = content;
        this.mask = mask;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * Stores each argument in the field of the same name and fixes kind 0.
     */
    public GenreListContent(CharSequence value, Function2 content, x5_2 transform, Function3 label, Function2 leading,
            Function2 trailing, Function2 extra, boolean singleLine, boolean enabled, z.i_2 source,
            b0.o1_2 padding, v5_2 colors, k1.o_2 container, int changed, int changedExtra) {
        this.kind = 0;
        h2_2[] types = h2_2.$VALUES;
        this.value = value;
        this.content = content;
        this.transform = transform;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.extra = extra;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.source = source;
        this.padding = padding;
        this.colors = colors;
        this.container = container;
        this.mask = 0;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }
}
