/*
 * Holds the arguments of one of three composable calls as a two-argument function, invoked with a
 * c1.u_2 composer and an Integer flag word. Variant 0 lays out a full-width row of three
 * SelectableOption buttons (watch, download and favourite) for a MediaViewModel and a
 * TmdbMovieDetailResponse. Variant 1 forwards its captured values to a k1.o_2 lambda. Variant 2
 * calls DetailsHeaderKt.DetailsHeader. Each constructor fixes the variant and fills the shared
 * Object fields, which invoke casts back to the types that constructor stored.
 */
package app.ui;

import app.coroutine2.MediaViewModel;

import app.details.DetailsHeaderKt;

import app.ui.layout.a2_2;
import app.ui.layout.u1_2;
import app.ui.layout.w1_2;
import app.ui.layout.y1_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import app.util.t1_2;

import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import s.y0_2;

public final class DetailButtonsLambda implements Function2 {
    /**
     * Fixed by the constructor used: 0, 1 or 2.
     */
    public final int variant;
    public final Object text;
    public final Object owner;
    public final Object detail;
    public final Object primaryAction;
    public final Object secondaryAction;
    public final Object trailing;
    /**
     * In variant 0 it is captured by the watch and download actions and checked each run. In
     * variants 1 and 2 it is the base of the flag word handed on.
     */
    public final int number;

    /**
     * Variant 2 constructor. The default branch of invoke reads text, owner, detail,
     * primaryAction, secondaryAction and trailing as DetailsHeader's title, average, likes, votes,
     * click callback and modifier, in that order.
     */
    public DetailButtonsLambda(String title, String buildAverage, String buildLikes, String buildVotes, Function0 buildRevenue, q1.r_2 meta, int showImdbLogo) {
        this.variant = 2;
        this.text = title;
        this.owner = buildAverage;
        this.detail = buildLikes;
        this.primaryAction = buildVotes;
        this.secondaryAction = buildRevenue;
        this.trailing = meta;
        this.number = showImdbLogo;
    }

    @Override
    public final Object invoke(Object p1, Object flags) {
        switch (this.variant) {
            case 0:
                {
                    MediaViewModel viewModel = (MediaViewModel) this.owner;
                    TmdbMovieDetailResponse movie = (TmdbMovieDetailResponse) this.detail;
                    Function3 function3 = (Function3) this.primaryAction;
                    String key = (String) this.text;
                    Function3 function32 = (Function3) this.secondaryAction;
                    k3_2 favouriteState = (k3_2) this.trailing;
                    c1.u_2 composer = (c1.u_2) p1;
                    int changed = (Integer) flags;
                    // The same gate as the other composable branches: the body runs when
                    // composer.S returns true for the low bit of changed and for (changed & 3) !=
                    // 2.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        q1.o_2 modifierB = q1.o_2.b;
                        q1.r_2 fillWidth = a2_2.f(modifierB, 1.0F);
                        w1_2 rowMeasurePolicy = u1_2.a(b0.h_2.g(8), q1.c_2.j, composer, 6);
                        int modifierHashCode = Long.hashCode(composer.T);
                        k1.s_2 localMap = composer.l();
                        q1.r_2 modifierC = q1.a_2.c(composer, fillWidth);
                        p2.j_2.t.getClass();
                        p2.h_2 factory = p2.i_2.b;
                        composer.d0();
                        // composer.k(factory) runs only when the composer's S field is true, and
                        // composer.m0() runs otherwise. Either way, the row's measure policy,
                        // local map, hash of composer.T and modifier are then passed to c1.k, each
                        // with its own p2.i_2 entry.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.m0();
                        }
                        c1.k.r(composer, rowMeasurePolicy, p2.i_2.f);
                        c1.k.r(composer, localMap, p2.i_2.e);
                        c1.k.l(composer, modifierHashCode, p2.i_2.g);
                        c1.k.o(composer, p2.i_2.h);
                        c1.k.r(composer, modifierC, p2.i_2.d);
                        String watchLabel = t1_2.e0(com.app.mlounge.R.string.action_watch, composer);
                        d2.f_2 watchIcon = w0.j_2.e();
                        // A new ItemAction is built when any of the h, f or d checks on its inputs
                        // returns true, or when composer.P() returns the c1.p_2.a marker;
                        // otherwise the stored object is reused. The checks are joined with |
                        // rather than ||, so every check is evaluated on every run.
                        boolean watchChanged = composer.h(viewModel) | composer.h(movie) | composer.f(function3);
                        int number = this.number;
                        boolean watchInvalid = watchChanged | composer.d(number) | composer.f(key);
                        Object watchAction = composer.P();
                        c1.g_2 empty = c1.p_2.a;
                        if (watchInvalid || watchAction == empty) {
                            ItemAction itemAction = new ItemAction(viewModel, movie, function3, number, key);
                            composer.j0(itemAction);
                            watchAction = itemAction;
                        }
                        Function0 watchCallback = (Function0) watchAction;
                        y1_2 rowScope = y1_2.a;
                        MovieScreensKt.SelectableOption(watchLabel, watchIcon, watchCallback, rowScope.b(modifierB, 1.0F), false, composer, 0, 48);
                        String downloadLabel = t1_2.e0(com.app.mlounge.R.string.action_download, composer);
                        d2.f_2 downloadIcon = w0.h_2.d();
                        // The download check covers only function32, number and key, the same
                        // values DeferredAction captures. A change to viewModel or movie alone
                        // keeps the stored download action.
                        boolean downloadInvalid = composer.f(function32) | composer.d(number) | composer.f(key);
                        Object downloadAction = composer.P();
                        if (downloadInvalid || downloadAction == empty) {
                            downloadAction = new DeferredAction(function32, number, key, 0);
                            composer.j0(downloadAction);
                        }
                        MovieScreensKt.SelectableOption(downloadLabel, downloadIcon, (Function0) downloadAction, rowScope.b(modifierB, 1.0F), false, composer, 0, 48);
                        int groupKey;
                        int labelRes;
                        // The favourite state picks both the label resource and the group key
                        // passed to y0_2.i. The icon below reads favouriteState a second time.
                        if ((Boolean) favouriteState.getValue()) {
                            groupKey = -1150071667;
                            labelRes = com.app.mlounge.R.string.detail_favourited;
                        } else {
                            groupKey = -1150070132;
                            labelRes = com.app.mlounge.R.string.detail_favourite;
                        }
                        String favouriteLabel = y0_2.i(composer, groupKey, labelRes, composer, false);
                        d2.f_2 favouriteIcon = ((Boolean) favouriteState.getValue()).booleanValue() ? w0.g_2.d() : w0.f_2.e();
                        // The favourite action depends only on viewModel and movie, so a change in
                        // favouriteState alone reuses the same CombineLambda.
                        boolean favouriteInvalid = composer.h(viewModel) | composer.h(movie);
                        Object favouriteAction = composer.P();
                        if (favouriteInvalid || favouriteAction == empty) {
                            favouriteAction = new CombineLambda(viewModel, movie, 0);
                            composer.j0(favouriteAction);
                        }
                        MovieScreensKt.SelectableOption(favouriteLabel, favouriteIcon, (Function0) favouriteAction, rowScope.b(modifierB, 1.0F), false, composer, 0, 48);
                        // Called only on the path that ran the row body, after all three buttons
                        // have been emitted.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    k1.o_2 lambda = (k1.o_2) this.owner;
                    c1.u_2 composer2 = (c1.u_2) p1;
                    ((Integer) flags).intValue();
                    // The caller's value in flags is ignored. The flag word comes from number with
                    // the low bit set after c1.k.v.
                    int changed2 = c1.k.v(this.number) | 1;
                    // The order passed is detail, primaryAction, secondaryAction, text, trailing.
                    // This matches the variant 1 constructor's modifier, transitionSummarySlot,
                    // usBadgeSlot, imageUrl and backdropUrl, not the field names.
                    lambda.f(this.detail, this.primaryAction, this.secondaryAction, this.text, this.trailing, composer2, changed2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String title = (String) this.text;
                    String average = (String) this.owner;
                    String likes = (String) this.detail;
                    String votes = (String) this.primaryAction;
                    Function0 onClick = (Function0) this.secondaryAction;
                    q1.r_2 modifier = (q1.r_2) this.trailing;
                    c1.u_2 composer3 = (c1.u_2) p1;
                    ((Integer) flags).intValue();
                    // Here the low bit is set before c1.k.v, whereas variant 1 sets it after. For
                    // example, number 4 gives c1.k.v(5) here but c1.k.v(4) | 1 there.
                    DetailsHeaderKt.DetailsHeader(title, average, likes, votes, onClick, modifier, composer3, c1.k.v(this.number | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 1 constructor; content becomes owner and is cast back to k1.o_2 in invoke.
     */
    public DetailButtonsLambda(k1.o_2 content, Object modifier, Object transitionSummarySlot, Object usBadgeSlot, Object imageUrl, Object backdropUrl, int usRating) {
        this.variant = 1;
        this.owner = content;
        this.detail = modifier;
        this.primaryAction = transitionSummarySlot;
        this.secondaryAction = usBadgeSlot;
        this.text = imageUrl;
        this.trailing = backdropUrl;
        this.number = usRating;
    }

    /**
     * Variant 0 constructor. onWatchNow is stored as the view model, modifier as the movie detail,
     * data as the watch callback, users as the download callback, episodes as the key string, and
     * isFavourite as the state read for the favourite button.
     */
    public DetailButtonsLambda(MediaViewModel onWatchNow, TmdbMovieDetailResponse modifier, Function3 data, int existingMedia, String episodes, Function3 users, f1_2 isFavourite) {
        this.variant = 0;
        this.owner = onWatchNow;
        this.detail = modifier;
        this.primaryAction = data;
        this.number = existingMedia;
        this.text = episodes;
        this.secondaryAction = users;
        this.trailing = isFavourite;
    }
}
