/*
 * Supplies one-argument callbacks that share a single state holder, with kind choosing the
 * behaviour when invoke runs. Most kinds write the argument into the holder: a String, a movie or
 * show, a skin, a track group or an a0_2 value. The focus kinds only clear a Boolean flag, and
 * kind 16 calls a function kept in the holder. Kind 1 draws level bars from a float array in the
 * holder, and kind 2 styles a player's subtitle view from a PlayerUiState in the holder. The
 * holder's value must fit the kind, since each case casts getValue() or stores a value of that
 * type.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.media3.ui.SubtitleView;

import app.coroutine.f1_2;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import i8.d0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import n2.a0_2;

import app.player.PlayerComposables;
import app.player.PlayerUiState;

import skin.Skin;

import app.theme.AppTheme;

import tracks.TrackGroup;

import androidx.compose.ui.graphics.Brush;

public final class StateSetterLambda implements Function1 {
    /**
     * Kinds 0 to 28 have explicit cases. Any other value, negative ones included, runs the
     * default, which behaves like kind 28.
     */
    public final int kind;
    public final f1_2 state;

    public StateSetterLambda(f1_2 stateHolder, int i) {
        this.kind = i;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                TmdbMovie tmdbMovie = (TmdbMovie) obj;
                // Calling getClass() makes a null argument throw NullPointerException before the
                // holder is touched; the plain String kinds skip this step and store null as
                // given.
                tmdbMovie.getClass();
                this.state.setValue(tmdbMovie);
                return Unit.INSTANCE;
            case 1:
                // 32 level bars filled with a vertical gradient, then a baseline below them
                z1.d_2 d_2Var = (z1.d_2) obj;
                d_2Var.getClass();
                // The gap between bars is 0.6% of the high-word float, and 32 bars plus 31 gaps
                // fill that float exactly. Example: 320 gives a gap of 1.92 and a bar width of
                // (320 - 59.52) / 32 = 8.14, so bar 31 starts at 31 * 10.06 = 311.86 and ends at
                // 320.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (d_2Var.d() >> 32)) * 0.006f;
                float fIntBitsToFloat2 = (Float.intBitsToFloat((int) (d_2Var.d() >> 32)) - (31 * fIntBitsToFloat)) / 32;
                // Bars stand on a baseline at 92% of the low-word float and are at most 84% of it
                // tall. With 100, the baseline is 92 and the tallest bar's top is 8, which are the
                // two numbers passed with the gradient colours.
                float fIntBitsToFloat3 = Float.intBitsToFloat((int) (d_2Var.d() & 4294967295L)) * 0.92f;
                float fIntBitsToFloat4 = Float.intBitsToFloat((int) (d_2Var.d() & 4294967295L)) * 0.84f;
                Brush f0_2VarLinearGradient = fe.a0_2.q(CollectionsKt.listOf((Object[]) new x1.u_2[]{new x1.u_2(x1.u_2.c(0.92f, AppTheme.getActiveScheme().primary)), new x1.u_2(x1.u_2.c(0.86f, AppTheme.getActiveScheme().secondary))}), fIntBitsToFloat3 - fIntBitsToFloat4, fIntBitsToFloat3, 8);
                for (int i = 0; i < 32; i++) {
                    // The array is read from the holder on every pass. An index past its end reads
                    // as 0, so a short or empty array still yields all 32 bars at the minimum
                    // height.
                    float[] levels = (float[]) this.state.getValue();
                    float f = (i >= 0 && i < levels.length) ? levels[i] : 0.0f;
                    // The level is clamped to 0..1, scaled, and then raised to at least
                    // d_2Var.a0(2). With a height of 84: level 0.5 gives 42 with the top at 92 -
                    // 42 = 50, level 1.7 clamps to 84, and level -0.3 gives the floor value.
                    float fCoerceAtLeast = RangesKt.coerceAtLeast(RangesKt.coerceIn(f, 0.0f, 1.0f) * fIntBitsToFloat4, d_2Var.a0(2));
                    // Each long packs two floats, the first in the high 32 bits and the second in
                    // the low 32 bits, the same layout used to unpack d() above. The pairs are the
                    // bar's left x and top y, then its width and height, then half the bar width
                    // twice.
                    long jIntBitsToFloat = (((long) Float.floatToRawIntBits((fIntBitsToFloat2 + fIntBitsToFloat) * i)) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat3 - fCoerceAtLeast) & 4294967295L);
                    long jFloatToRawIntBits = Float.floatToRawIntBits(fIntBitsToFloat2);
                    long jFloatToRawIntBits2 = Float.floatToRawIntBits(fCoerceAtLeast) & 4294967295L;
                    float f2 = fIntBitsToFloat2 / 2;
                    z1.d_2.g(d_2Var, f0_2VarLinearGradient, jIntBitsToFloat, (jFloatToRawIntBits << 32) | jFloatToRawIntBits2, (((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L), null, 240);
                }
                // After the bars, a line in the outline colour at 35% alpha runs from x 0 to the
                // high-word float, at baseline + d_2Var.a0(2) on both ends.
                long jWithAlpha = x1.u_2.c(0.35f, AppTheme.getActiveScheme().outline);
                float fPx = d_2Var.a0(2) + fIntBitsToFloat3;
                long jIntBitsToFloat2 = (Float.floatToRawIntBits(fPx) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
                float fPx2 = d_2Var.a0(2) + fIntBitsToFloat3;
                z1.d_2.A(d_2Var, jWithAlpha, jIntBitsToFloat2, (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (d_2Var.d() >> 32)))) << 32) | (Float.floatToRawIntBits(fPx2) & 4294967295L), d_2Var.a0(1), 0, 496);
                return Unit.INSTANCE;
            case 2:
                d0_2 d0_2VarPlayerView = (d0_2) obj;
                d0_2VarPlayerView.getClass();
                SubtitleView subtitleView2 = d0_2VarPlayerView.getSubtitleView();
                // getSubtitleView() may return null, and in that case nothing is styled.
                if (subtitleView2 != null) {
                    PlayerUiState playerUiState = (PlayerUiState) this.state.getValue();
                    // The foreground and background colours come from the current PlayerUiState;
                    // the other two colours are the fixed x1.u_2.h and x1.u_2.b, passed through
                    // colorToArgb.
                    subtitleView2.setStyle(new androidx.media3.ui.CaptionStyleCompat(playerUiState.subtitleColor, playerUiState.subtitleBgColor, PlayerComposables.colorToArgb(x1.u_2.h), 2, PlayerComposables.colorToArgb(x1.u_2.b), null));
                    float f3 = ((PlayerUiState) this.state.getValue()).subtitleSizeSp;
                    Context context = subtitleView2.getContext();
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size in sp becomes pixels using
                    // the view's display metrics, or the system's when the view has no context.
                    // For example, 18 sp at a scale factor of 2 gives 36 px.
                    float applyDimension = TypedValue.applyDimension(2, f3, (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                    // absolute text size in pixels, which refreshes the view
                    subtitleView2.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, applyDimension);
                }
                return Unit.INSTANCE;
            case 3:
                // This and the other plain String kinds store the argument as it is, null
                // included, and replace whatever the holder held.
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 9:
                v1.b0_2 focusState = (v1.b0_2) obj;
                focusState.getClass();
                // This focus kind only ever clears the flag: it writes FALSE when a() is false and
                // writes nothing when a() is true, so this callback never sets the flag to true.
                if (!focusState.a()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 10:
                v1.b0_2 focusState2 = (v1.b0_2) obj;
                focusState2.getClass();
                if (!focusState2.a()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 11:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 12:
                v1.b0_2 focusState3 = (v1.b0_2) obj;
                focusState3.getClass();
                if (!focusState3.a()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 13:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 14:
                v1.b0_2 focusState4 = (v1.b0_2) obj;
                focusState4.getClass();
                if (!focusState4.a()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 15:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.state.getValue()).invoke((w1.a_2) obj);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 18:
                v1.b0_2 focusState5 = (v1.b0_2) obj;
                focusState5.getClass();
                if (!focusState5.a()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 19:
                String str = (String) obj;
                // Unlike the other String kinds, kind 19 rejects null with NullPointerException
                // before storing.
                str.getClass();
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 24:
                Skin skin = (Skin) obj;
                // Kinds 24 to 27 null-check the argument in the same way before storing it, and
                // kinds 26 and 27 behave identically.
                skin.getClass();
                this.state.setValue(skin);
                return Unit.INSTANCE;
            case 25:
                TrackGroup trackGroup = (TrackGroup) obj;
                trackGroup.getClass();
                this.state.setValue(trackGroup);
                return Unit.INSTANCE;
            case 26:
                TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
                tmdbTvShow.getClass();
                this.state.setValue(tmdbTvShow);
                return Unit.INSTANCE;
            case 27:
                TmdbTvShow tmdbTvShow2 = (TmdbTvShow) obj;
                tmdbTvShow2.getClass();
                this.state.setValue(tmdbTvShow2);
                return Unit.INSTANCE;
            case 28:
                // Kind 28 and the default store the a0_2 argument without a null check.
                this.state.setValue((a0_2) obj);
                return Unit.INSTANCE;
            default:
                this.state.setValue((a0_2) obj);
                return Unit.INSTANCE;
        }
    }
}
