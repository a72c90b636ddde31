/*
 * Renders one track from the composer and Integer passed to invoke. With classId 0 it lays out an
 * icon, a title and artist column, an optional genre text and a row of two icon buttons. With
 * classId 1 it hands the same track and callbacks to MusicDetailKt.trackDetail. The two
 * constructors differ only in the classId they set. The layout code opens three nested nodes, each
 * with the same setup sequence, and closes them with p(true) in reverse order; the two callbacks
 * are never called here, only passed on to ButtonsKt.iconButton.
 */
package app.detail2;

import app.ui.render.r0_2;

import app.theme.AppTheme;
import app.ui.buttons.ButtonsKt;

import app.ui.layout.a2_2;
import app.ui.layout.d1_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.l3_2;

import com.app.mlounge.data.remote.model.MusicTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import s.y0_2;

import z0.k1_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class TrackDetailContent implements Function2 {
    /**
     * 0 selects the inline layout and any other value the delegation to MusicDetailKt.trackDetail;
     * only the constructors set it, to 0 or 1.
     */
    public final int classId;
    public final MusicTrack track;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    /**
     * Builds the layout variant (classId 0); invoke calls getTitle and getArtist on the track
     * without a null check, so it must not be null.
     */
    public TrackDetailContent(MusicTrack musicTrack, Function0 function0, Function0 function02) {
        this.classId = 0;
        this.track = musicTrack;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        MusicTrack musicTrack = this.track;
        switch (classId) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    // Lays out only when S returns true; S gets bit 0 of the Integer and whether
                    // its low two bits differ from 2, e.g. 2 gives (0, false) and 3 gives (1,
                    // true). Otherwise only V is called and nothing is laid out.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        float padding = 12;
                        q1.o_2 modifier = q1.o_2.b;
                        q1.r_2 paddedModifier = b0.b_2.q(modifier, padding);
                        // Outer row: icon, text column, genre and action buttons
                        w1_2 rowPolicy = u1_2.a(b0.h_2.a, q1.c_2.k, composer, 48);
                        // Each node reads this hash, l() and the materialized modifier before
                        // d0(), and all three nodes repeat this order, so keep it when adding a
                        // node.
                        int cachedHashCode = Long.hashCode(composer.T);
                        k1.s_2 localScope = composer.l();
                        q1.r_2 modifierMaterialize = q1.a_2.c(composer, paddedModifier);
                        p2.j_2.t.getClass();
                        p2.h_2 constructor = p2.i_2.b;
                        composer.d0();
                        // The field S picks between k(constructor) and m0(); the setter calls
                        // below run in both cases.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        p2.g_2 setMeasurePolicy = p2.i_2.f;
                        c1.k.r(composer, rowPolicy, setMeasurePolicy);
                        p2.g_2 setLocalScope = p2.i_2.e;
                        c1.k.r(composer, localScope, setLocalScope);
                        Integer keyHash = cachedHashCode;
                        p2.g_2 setKeyHash = p2.i_2.g;
                        c1.k.l(composer, keyHash, setKeyHash);
                        p2.d_2 modifierSetter = p2.i_2.h;
                        c1.k.o(composer, modifierSetter);
                        p2.g_2 setModifier = p2.i_2.d;
                        c1.k.r(composer, modifierMaterialize, setModifier);
                        d2.f_2 iconVector = w0.j_2.d();
                        long iconColor = AppTheme.getActiveScheme().containerColor;
                        k1_2.b(iconVector, null, a2_2.n(modifier, 24), iconColor, composer, 432, 0);
                        // b0.b_2.d, given a modifier built from the same 12 used for the row
                        // padding, sits between the icon and the text column.
                        b0.b_2.d(composer, a2_2.r(modifier, padding));
                        if (!(1.0F > 0.0)) {
                            c0.a_2.a("invalid weight; must be greater than zero");
                        }
                        // coerceAtMost caps at Float.MAX_VALUE, so the weight of 1.0 passes
                        // through unchanged.
                        d1_2 weightModifier = new d1_2(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                        // Weighted column with title and artist
                        b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        int cachedHashCode2 = Long.hashCode(composer.T);
                        k1.s_2 localScope2 = composer.l();
                        q1.r_2 modifierMaterialize2 = q1.a_2.c(composer, weightModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, columnPolicy, setMeasurePolicy);
                        c1.k.r(composer, localScope2, setLocalScope);
                        // y0_2.o gets the same hash, key setter and modifier setter that the outer
                        // node passed separately to c1.k.l and c1.k.o.
                        y0_2.o(cachedHashCode2, composer, setKeyHash, composer, modifierSetter);
                        c1.k.r(composer, modifierMaterialize2, setModifier);
                        String title = musicTrack.getTitle();
                        l3_2 localTypography = p6_2.a;
                        r0_2 titleStyle = ((o6_2) composer.j(localTypography)).k;
                        // The title uses typography field k and color x1.u_2.d, while the artist
                        // below uses field l and the active scheme's textColor.
                        z5_2.b(title, null, x1.u_2.d, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);
                        String artist = musicTrack.getArtist();
                        r0_2 artistStyle = ((o6_2) composer.j(localTypography)).l;
                        z5_2.b(artist, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, artistStyle, composer, 0, 24960,
                                110586);
                        // Closes only the title and artist column, so the genre text and the
                        // button row that follow are children of the outer row, not of the column.
                        composer.p(true);
                        String genre = musicTrack.getGenre();
                        // When genre is null nothing is drawn, but a0 and p(false) still run with
                        // a key one lower than the non-null branch, so both paths make the same
                        // pair of calls.
                        if (genre == null) {
                            composer.a0(872913045);
                            composer.p(false);
                        } else {
                            composer.a0(872913046);
                            r0_2 genreStyle = ((o6_2) composer.j(localTypography)).l;
                            long genreColor = AppTheme.getActiveScheme().textColor;
                            z5_2.b(genre, b0.b_2.s(modifier, 8, 0.0F, 2), genreColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, genreStyle, composer,
                                    48, 0, 131064);
                            Unit unit = Unit.INSTANCE;
                            composer.p(false);
                        }
                        // Row with the two action buttons
                        w1_2 buttonRowPolicy = u1_2.a(b0.h_2.g(16), q1.c_2.j, composer, 6);
                        int cachedHashCode3 = Long.hashCode(composer.T);
                        k1.s_2 localScope3 = composer.l();
                        q1.r_2 modifierMaterialize3 = q1.a_2.c(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, buttonRowPolicy, setMeasurePolicy);
                        c1.k.r(composer, localScope3, setLocalScope);
                        y0_2.o(cachedHashCode3, composer, setKeyHash, composer, modifierSetter);
                        c1.k.r(composer, modifierMaterialize3, setModifier);
                        k1.o_2 primaryIconContent = MusicDetailKt.primaryIconContent;
                        // The callbacks are passed through uncalled; the icon content comes from
                        // static fields of MusicDetailKt, primary first, then secondary.
                        ButtonsKt.iconButton(this.onPrimaryAction, null, false, primaryIconContent, composer, 3072, 6);
                        k1.o_2 secondaryIconContent = MusicDetailKt.secondaryIconContent;
                        ButtonsKt.iconButton(this.onSecondaryAction, null, false, secondaryIconContent, composer, 3072, 6);
                        // Two p(true) calls: the first closes the button row, the second the outer
                        // row opened at the top.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // The incoming Integer is only null-checked by getClass; the value from
                    // c1.k.v(1) goes to trackDetail instead.
                    int changed = c1.k.v(1);
                    MusicDetailKt.trackDetail(musicTrack, this.onPrimaryAction, this.onSecondaryAction, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The extra int is ignored and only tells this constructor apart; it selects the delegation
     * variant (classId 1).
     */
    public TrackDetailContent(MusicTrack musicTrack, Function0 function0, Function0 function02, int ignored) {
        this.classId = 1;
        this.track = musicTrack;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
    }
}
