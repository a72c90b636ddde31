/*
 * Renders parts of an album detail screen from a MusicAlbumDetail, with classId choosing the part.
 * 0 shows a header: an AppHelpers.InfoCard under the CFLIX theme style, and a remote image
 * otherwise. 1 shows the album title. Any other value lays out a column with the artist, a row of
 * year and genre, the track count and the description. Optional fields that are null are skipped,
 * yet each null check still makes a matched a0 and p(false) pair. The album is only read, never
 * changed.
 */
package app.detail2;

import app.ui.render.r0_2;

import app.compat.AppHelpers;
import app.theme.AppTheme;
import app.theme.ThemeStyle;
import app.ui.compose.DefaultProviderFactory;
import app.ui.image.RemoteImageKt;
import app.util.AppUtils;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;

import app.coroutine.l3_2;

import com.app.mlounge.data.remote.model.MusicAlbumDetail;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import s.y0_2;

import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

public final class AlbumDetailContent implements Function2 {
    public final int classId;
    public final MusicAlbumDetail album;

    /**
     * classId is stored as given; 0 and 1 pick the header and the title, and every other value
     * picks the detail column.
     */
    public AlbumDetailContent(MusicAlbumDetail musicAlbumDetail, int i) {
        this.classId = i;
        this.album = musicAlbumDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    // S gets bit 0 of the Integer and whether its low two bits differ from 2 (2
                    // gives 0 and false); when S returns false only V is called.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The current style is read on every invocation, so a switch to or from
                        // CFLIX changes which header branch runs on the next pass.
                        ThemeStyle current = AppTheme.getStyle();
                        ThemeStyle cflix = ThemeStyle.CFLIX;
                        MusicAlbumDetail musicAlbumDetail = album;
                        // Each header branch wraps its content in a0 with its own key and a
                        // closing p(false).
                        if (current == cflix) {
                            composer.a0(2086616891);
                            String image = musicAlbumDetail.getImage();
                            String[] metaParts = new String[3];
                            String title = musicAlbumDetail.getTitle();
                            String description = musicAlbumDetail.getDescription();
                            metaParts[0] = musicAlbumDetail.getArtist();
                            metaParts[1] = musicAlbumDetail.getYear();
                            metaParts[2] = musicAlbumDetail.getGenre();
                            // listOfNotNull drops null parts and the loop then drops blank ones;
                            // e.g. artist "A", year null and genre " " leave only "A" in
                            // arrayList, which goes with the separator "  ·  " to joinToString.
                            Iterable listOfNotNull = CollectionsKt.listOfNotNull(metaParts);
                            ArrayList arrayList = new ArrayList<>();
                            for (Object part : listOfNotNull) {
                                if (!StringsKt.isBlank((String) part)) {
                                    arrayList.add(part);
                                }
                            }
                            String meta = CollectionsKt.joinToString(arrayList, "  \u00b7  ", "", "", -1, "...", null);
                            // DefaultProviderFactory(11) is created only when P() returns
                            // c1.p_2.a, and is then passed to j0; otherwise the object P()
                            // returned is used, cast to Function0 for InfoCard.
                            Object rememberedValue = composer.P();
                            if (rememberedValue == c1.p_2.a) {
                                rememberedValue = new DefaultProviderFactory(11);
                                composer.j0(rememberedValue);
                            }
                            AppHelpers.InfoCard(image, title, description, meta, (Function0) rememberedValue, null, null, false, null, composer, 12607488, 352);
                            composer.p(false);
                        } else {
                            composer.a0(2087315197);
                            String image = musicAlbumDetail.getImage();
                            // A null image becomes the empty string before it reaches drawImage.
                            RemoteImageKt.drawImage(image == null ? "" : image, musicAlbumDetail.getTitle(),
                                    u1.h_2.b(b0.b_2.f(a2_2.f(q1.o_2.b, 1.0F), 1.0F), i0.f_2.a(8)), null, n2.l_2.a, composer,
                                    1572864, 1976);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Only the title is drawn, with typography field f and color x1.u_2.d.
                        String title = album.getTitle();
                        r0_2 textStyle = ((o6_2) composer.j(p6_2.a)).f;
                        z5_2.b(title, null, x1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131066);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    c1.u_2 composer = (c1.u_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Column: artist, year/genre row, track count and description
                        b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
                        // The hash, l() and the materialized modifier are read before d0(), in the
                        // same order the inner row uses; keep that order for any node added here.
                        int cachedHashCode = Long.hashCode(composer.T);
                        k1.s_2 localScope = composer.l();
                        q1.o_2 modifier = q1.o_2.b;
                        q1.r_2 modifierMaterialize = q1.a_2.c(composer, modifier);
                        p2.j_2.t.getClass();
                        p2.h_2 constructor = p2.i_2.b;
                        composer.d0();
                        // The field S chooses k(constructor) or m0(); the setter calls after it
                        // run either way.
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        p2.g_2 setMeasurePolicy = p2.i_2.f;
                        c1.k.r(composer, columnPolicy, setMeasurePolicy);
                        p2.g_2 setLocalScope = p2.i_2.e;
                        c1.k.r(composer, localScope, setLocalScope);
                        Integer keyHash = cachedHashCode;
                        p2.g_2 setKeyHash = p2.i_2.g;
                        c1.k.l(composer, keyHash, setKeyHash);
                        p2.d_2 modifierSetter = p2.i_2.h;
                        c1.k.o(composer, modifierSetter);
                        p2.g_2 setModifier = p2.i_2.d;
                        c1.k.r(composer, modifierMaterialize, setModifier);
                        MusicAlbumDetail musicAlbumDetail = album;
                        String artist = musicAlbumDetail.getArtist();
                        l3_2 localTypography = p6_2.a;
                        r0_2 artistStyle = ((o6_2) composer.j(localTypography)).h;
                        // The artist uses the scheme's containerColor and typography field h,
                        // unlike the textColor used for year, genre and description.
                        z5_2.b(artist, null, AppTheme.getActiveScheme().containerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, artistStyle, composer, 0, 0, 131066);
                        float spacing = 8;
                        // The same spacing of 8 is given to b0.h_2.g here and to a2_2.h before the
                        // description.
                        w1_2 rowPolicy = u1_2.a(b0.h_2.g(spacing), q1.c_2.j, composer, 6);
                        int cachedHashCode2 = Long.hashCode(composer.T);
                        k1.s_2 localScope2 = composer.l();
                        q1.r_2 modifierMaterialize2 = q1.a_2.c(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, rowPolicy, setMeasurePolicy);
                        c1.k.r(composer, localScope2, setLocalScope);
                        // y0_2.o receives the hash, key setter and modifier setter that the column
                        // passed one by one to c1.k.l and c1.k.o.
                        y0_2.o(cachedHashCode2, composer, setKeyHash, composer, modifierSetter);
                        c1.k.r(composer, modifierMaterialize2, setModifier);
                        String year = musicAlbumDetail.getYear();
                        // Year and genre are checked separately: year "1999" with genre null shows
                        // just "1999", and year null with genre "Rock" shows the bullet and
                        // "Rock".
                        if (year == null) {
                            composer.a0(-1705806985);
                            composer.p(false);
                        } else {
                            composer.a0(-1705806984);
                            r0_2 yearStyle = ((o6_2) composer.j(localTypography)).l;
                            z5_2.b(year, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, yearStyle, composer, 0, 0,
                                    131066);
                            composer.p(false);
                        }
                        String genre = musicAlbumDetail.getGenre();
                        if (genre == null) {
                            composer.a0(-1705624085);
                            composer.p(false);
                        } else {
                            composer.a0(-1705624084);
                            r0_2 bulletStyle = ((o6_2) composer.j(localTypography)).l;
                            // The bullet is drawn only together with genre, in mutedTextColor, so
                            // it comes before genre even when the year is absent.
                            z5_2.b("\u2022", null, AppTheme.getActiveScheme().mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0,
                                    131066);
                            r0_2 genreStyle = ((o6_2) composer.j(localTypography)).l;
                            z5_2.b(genre, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, genreStyle, composer, 0, 0,
                                    131066);
                            composer.p(false);
                        }
                        // Closes the year and genre row; the track count and description that
                        // follow are children of the column.
                        composer.p(true);
                        // The count is the size of getTracks(); e.g. 12 tracks pass 12 as the only
                        // format argument of detail_track_count.
                        String trackCount = AppUtils.formatStringResource(com.app.alnezo.R.string.detail_track_count, new Object[]{musicAlbumDetail.getTracks().size()},
                                composer);
                        r0_2 trackCountStyle = ((o6_2) composer.j(localTypography)).l;
                        z5_2.b(trackCount, null, AppTheme.getActiveScheme().mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, trackCountStyle, composer, 0, 0, 131066);
                        String description = musicAlbumDetail.getDescription();
                        // With no description, neither the gap nor the text is emitted, so the
                        // track count is the column's last child.
                        if (description == null) {
                            composer.a0(-1851134387);
                            composer.p(false);
                        } else {
                            composer.a0(-1851134386);
                            b0.b_2.d(composer, a2_2.h(modifier, spacing));
                            r0_2 descriptionStyle = ((o6_2) composer.j(localTypography)).l;
                            z5_2.b(description, null, AppTheme.getActiveScheme().textColor, 0L, null, 0L, null, 0L, 2, false, 4, 0, descriptionStyle, composer, 0, 24960,
                                    110586);
                            composer.p(false);
                        }
                        // Closes the column opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
