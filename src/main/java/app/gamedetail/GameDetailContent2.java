/*
 * Draws the game detail action area: a column holding a row of three buttons (play, download,
 * favourite) and, below the row, a progress indicator that is emitted only while downloading is
 * true. State is read from the holders on every run, so labels, icons and the indicator follow the
 * latest values. Each button callback is kept in a remembered slot and rebuilt only when one of
 * its captured inputs reports a change; otherwise the same object is reused across runs.
 */
package app.gamedetail;

import android.content.Context;

import app.core.DispatchTask;
import app.core.StateValueLambda;
import app.coroutine2.LibraryViewModel;
import app.game.actions.GameLaunchAction;
import app.settings.DetailLoader;
import app.theme.AppTheme;
import app.ui.common.ActionButtonKt;

import app.ui.layout.a2_2;
import app.ui.layout.t_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;
import app.ui.layout.y1_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.p_2;
import app.coroutine.u_2;

import app.util.t1_2;

import com.app.mlounge.data.remote.model.GameDetailResponse;

import k1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q1.o_2;
import q1.r_2;

import s.y0_2;

import z0.h4;

// Row of play, download and favourite buttons, followed by a progress bar while downloading

public final class GameDetailContent2 implements Function2 {
    /**
     * Progress is read as a Number fraction. It is scaled by 100 for the label and handed to the
     * indicator through a StateValueLambda.
     */
    public final k3_2 downloadProgress;

    public final GameDetailResponse gameDetail;

    public final String gameKey;

    public final LibraryViewModel viewModel;

    public final Context context;

    public final String playArgFirst;

    public final String playArgSecond;

    public final f1_2 downloaded;

    /**
     * When true, the download label becomes a percentage and the progress indicator is emitted
     * under the button row.
     */
    public final k3_2 downloading;

    public final String downloadArgFirst;

    public final String downloadArgSecond;

    public final k3_2 favourites;

    public final k3_2 isFavourite;

    public GameDetailContent2(f1_2 downloadProgress, GameDetailResponse gameDetail, String gameKey, LibraryViewModel viewModel, Context context, String playArgFirst, String playArgSecond, f1_2 downloaded, f1_2 downloading,
            String downloadArgFirst, String downloadArgSecond, f1_2 favourites, f1_2 isFavourite) {
        this.downloadProgress = downloadProgress;
        this.gameDetail = gameDetail;
        this.gameKey = gameKey;
        this.viewModel = viewModel;
        this.context = context;
        this.playArgFirst = playArgFirst;
        this.playArgSecond = playArgSecond;
        this.downloaded = downloaded;
        this.downloading = downloading;
        this.downloadArgFirst = downloadArgFirst;
        this.downloadArgSecond = downloadArgSecond;
        this.favourites = favourites;
        this.isFavourite = isFavourite;
    }


    /**
     * Emits the column and then the row inside it with the same call sequence: node step, then
     * measure policy, locals, key hash and modifier. The closing p(true) calls run in reverse
     * order, row first and then column.
     */
    @Override
    public final Object invoke(Object composer2, Object changed) {
        u_2 composer = (u_2) composer2;

        int c = (Integer) changed;

        // The second argument is a bit mask. When (c & 3) equals 2, the second value passed to S
        // is false; for example c = 2 gives false and c = 3 gives true. If S returns false, the
        // whole body is skipped and only V is called.
        if (composer.S(c & 1, (c & 3) != 2)) {
            b0.u_2 columnPolicy = t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            s_2 locals = composer.l();
            o_2 modifier = o_2.b;
            r_2 materialized = q1.a_2.c(composer, modifier);
            p2.j_2.t.getClass();
            p2.h_2 constructor = p2.i_2.b;
            composer.d0();
            // When the S flag is set, the shared constructor is passed to k; otherwise m0 is
            // called. The property setters that follow run on either path.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            p2.g_2 setMeasurePolicy = p2.i_2.f;
            c1.k.r(composer, columnPolicy, setMeasurePolicy);
            p2.g_2 setLocals = p2.i_2.e;
            c1.k.r(composer, locals, setLocals);
            Integer keyHash = hashCode;
            p2.g_2 setKeyHash = p2.i_2.g;
            c1.k.l(composer, keyHash, setKeyHash);
            p2.d_2 applyKeyHash = p2.i_2.h;
            c1.k.o(composer, applyKeyHash);
            p2.g_2 setModifier = p2.i_2.d;
            c1.k.r(composer, materialized, setModifier);

            // The value 8 sets the gap between the row's buttons through b0.h_2.g. It is reused as
            // one of the padding values of the progress indicator.
            float spacing = 8;
            w1_2 rowPolicy = u1_2.a(b0.h_2.g(spacing), q1.c_2.j, composer, 6);
            int rowHashCode = Long.hashCode(composer.T);
            s_2 rowLocals = composer.l();
            r_2 rowModifier = q1.a_2.c(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            c1.k.r(composer, rowPolicy, setMeasurePolicy);
            c1.k.r(composer, rowLocals, setLocals);
            y0_2.o(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
            c1.k.r(composer, rowModifier, setModifier);

            String playLabel = t1_2.e0(com.app.alnezo.R.string.action_play, composer);
            d2.f_2 playIcon = w0.j_2.e();
            GameDetailResponse gameDetail = this.gameDetail;
            // Each f or h call reports whether that input differs from the previous run. The
            // results are OR-ed, so a change in any of the six captured values rebuilds the play
            // callback.
            boolean changed1 = composer.f(gameDetail);
            String gameKey = this.gameKey;
            boolean changed2 = changed1 | composer.f(gameKey);
            LibraryViewModel viewModel = this.viewModel;
            boolean changed3 = changed2 | composer.h(viewModel);
            Context context = this.context;
            boolean changed4 = changed3 | composer.h(context);
            String playArgFirst = this.playArgFirst;
            boolean changed5 = changed4 | composer.f(playArgFirst);
            String playArgSecond = this.playArgSecond;
            boolean changed6 = changed5 | composer.f(playArgSecond);
            Object rememberedValue = composer.P();
            c1.g_2 empty = p_2.a;
            // On the first run the slot holds the empty marker p_2.a, which forces the first
            // GameLaunchAction to be created and stored with j0.
            if (changed6 || rememberedValue == empty) {
                rememberedValue = new GameLaunchAction(gameDetail, gameKey, viewModel, context, playArgFirst, playArgSecond, 2);
                composer.j0(rememberedValue);
            }
            y1_2 rowScope = y1_2.a;
            // All three buttons receive the same 1.0F factor from rowScope.b applied to the plain
            // modifier.
            ActionButtonKt.actionButton(playLabel, playIcon, (Function0) rememberedValue, rowScope.b(modifier, 1.0F), false, composer, 0, 48);

            k3_2 downloading = this.downloading;
            boolean isDownloading = (Boolean) downloading.getValue();
            k3_2 downloadProgress = this.downloadProgress;
            f1_2 downloaded = this.downloaded;
            String downloadLabel;
            if (isDownloading) {
                composer.a0(-994892497);
                // Progress is turned into a whole percent by truncation: 0.456 becomes 45.6 and
                // then 45, which fills the placeholder of detail_game_downloading.
                downloadLabel = t1_2.f0(com.app.alnezo.R.string.detail_game_downloading,
                        new Object[]{(int) (((Number) downloadProgress.getValue()).floatValue() * 100)}, composer);
                composer.p(false);
            } else {
                // When no download is running, the label is detail_game_downloaded or
                // action_download depending on downloaded. Each choice is loaded under its own
                // group key.
                int groupKey;
                int labelRes;
                if ((Boolean) downloaded.getValue()) {
                    groupKey = -994888148;
                    labelRes = com.app.alnezo.R.string.detail_game_downloaded;
                } else {
                    groupKey = -994885691;
                    labelRes = com.app.alnezo.R.string.action_download;
                }
                downloadLabel = y0_2.i(composer, groupKey, labelRes, composer, false);
            }
            // The icon depends on downloaded alone, so while a download runs it still shows the
            // icon for a game that is not yet downloaded.
            d2.f_2 downloadIcon = ((Boolean) downloaded.getValue()).booleanValue() ? w0.i_2.c() : w0.h_2.d();
            // The download callback depends on nine inputs, including both state holders and the
            // context. A change in any of them replaces the stored DownloadAction.
            boolean changed7 = composer.f(downloading) | composer.f(downloaded) | composer.f(gameDetail) | composer.f(gameKey) | composer.h(viewModel);
            String downloadArgFirst = this.downloadArgFirst;
            boolean changed8 = changed7 | composer.f(downloadArgFirst);
            String downloadArgSecond = this.downloadArgSecond;
            boolean changed9 = changed8 | composer.f(downloadArgSecond) | composer.h(context);
            Object rememberedValue2 = composer.P();
            if (changed9 || rememberedValue2 == empty) {
                DetailLoader downloadAction = new DetailLoader((app.coroutine.StateHolder) downloaded, gameDetail, gameKey, viewModel, downloading, downloadArgFirst, downloadArgSecond, context);
                composer.j0(downloadAction);
                rememberedValue2 = downloadAction;
            }
            ActionButtonKt.actionButton(downloadLabel, downloadIcon, (Function0) rememberedValue2, rowScope.b(modifier, 1.0F), false, composer, 0, 48);

            k3_2 isFavourite = this.isFavourite;
            int favouriteGroupKey;
            int favouriteLabelRes;
            if ((Boolean) isFavourite.getValue()) {
                favouriteGroupKey = -994856664;
                favouriteLabelRes = com.app.alnezo.R.string.detail_unfavourite;
            } else {
                favouriteGroupKey = -994855098;
                favouriteLabelRes = com.app.alnezo.R.string.detail_favourite;
            }
            String favouriteLabel = y0_2.i(composer, favouriteGroupKey, favouriteLabelRes, composer, false);
            d2.f_2 favouriteIcon = ((Boolean) isFavourite.getValue()).booleanValue() ? w0.g_2.d() : w0.f_2.e();
            // The favourite callback is rebuilt only when the view model, game detail or
            // favourites holder changes. isFavourite is not part of this check; it only selects
            // the label and icon.
            boolean changed10 = composer.h(viewModel) | composer.f(gameDetail);
            k3_2 favourites = this.favourites;
            boolean changed11 = changed10 | composer.f(favourites);
            Object rememberedValue3 = composer.P();
            if (changed11 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchTask(26, viewModel, gameDetail, favourites);
                composer.j0(rememberedValue3);
            }
            ActionButtonKt.actionButton(favouriteLabel, favouriteIcon, (Function0) rememberedValue3, rowScope.b(modifier, 1.0F), false, composer, 0, 48);
            // This p(true) ends the row before the indicator is emitted, so the indicator sits in
            // the column below the buttons rather than inside the row.
            composer.p(true);

            // Both branches open a group with a0 under a distinct key and close it with p(false).
            // Showing or hiding the indicator therefore leaves the surrounding calls paired the
            // same way.
            if ((Boolean) downloading.getValue()) {
                composer.a0(-330682191);
                boolean changed12 = composer.f(downloadProgress);
                Object rememberedValue4 = composer.P();
                if (changed12 || rememberedValue4 == empty) {
                    // The indicator gets progress through a StateValueLambda rather than a fixed
                    // number. The lambda is rebuilt only when the downloadProgress holder itself
                    // changes.
                    rememberedValue4 = new StateValueLambda(downloadProgress, 7);
                    composer.j0(rememberedValue4);
                }
                h4.b((Function0) rememberedValue4, b0.b_2.u(a2_2.f(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13), AppTheme.colors().indicatorColor, 0L, 0, 0.0F,
                        null, composer, 48, 120);
                composer.p(false);
            } else {
                composer.a0(-330420799);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
