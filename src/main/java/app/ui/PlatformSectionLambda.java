/*
 * Provides one two-argument callback class that does one of two jobs, chosen by the constructor
 * that built it and recorded in mode. In mode 0 it reads seven state holders and a view model,
 * then emits a loading indicator, an error message with a retry action, or a movie carousel. In
 * mode 1 it passes the values it was built with, unchanged, to GameScreensKt.platformFilterPanel.
 * The two modes share the same fields, so a field's name fits mode 1 but its runtime type depends
 * on the mode, and invoke casts each field to the type its mode stored.
 */
package app.ui;

import app.ui.compose.DispatchFunction;

import app.coroutine.f1_2;
import app.coroutine.k3_2;

import com.app.mlounge.data.remote.model.GamePlatform;

import app.ui3.UiComponentsKt;

import app.gamedetail.GameScreensKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import app.coroutine2.MediaViewModel;

public final class PlatformSectionLambda implements Function2 {
    /**
     * The view-model constructor sets this to 0 and the platform constructor sets it to 1; invoke
     * treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final Object platform;
    public final Object platforms;
    public final Object genres;
    public final Object title;
    public final Object subtitle;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Object onUpdate;
    public final Object onLoaded;
    public final Object onRetry;
    public final Object navigator;

    /**
     * In mode 0 the fields hold other types than their names say. platform holds the view model
     * and platforms holds the flow source passed to the carousel. genres holds a Boolean, title
     * the item list and subtitle the error string. onUpdate holds a Boolean, onLoaded a Map and
     * onRetry a Set. navigator holds the holder that receives a clicked movie.
     */
    public PlatformSectionLambda(MediaViewModel mediaViewModel, e0.z_2 flowSource, Function1 function1, boolean z, f1_2 stateHolder, f1_2 stateHolder2, f1_2 stateHolder3, f1_2 stateHolder4, f1_2 stateHolder5, f1_2 stateHolder6, f1_2 stateHolder7) {
        this.mode = 0;
        this.platform = mediaViewModel;
        this.platforms = flowSource;
        this.onSelect = function1;
        this.enabled = z;
        this.genres = stateHolder;
        this.title = stateHolder2;
        this.subtitle = stateHolder3;
        this.onUpdate = stateHolder4;
        this.onLoaded = stateHolder5;
        this.onRetry = stateHolder6;
        this.navigator = stateHolder7;
    }

    public PlatformSectionLambda(GamePlatform gamePlatform, List<GamePlatform> list, List<String> list2, String str, String str2, boolean z, Function1 function1, Function1 function12, Function1 function13, Function0 function0, q1.r_2 modifier2, int i) {
        this.mode = 1;
        this.platform = gamePlatform;
        this.platforms = list;
        this.genres = list2;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onSelect = function1;
        this.onUpdate = function12;
        this.onLoaded = function13;
        this.onRetry = function0;
        this.navigator = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Content is emitted only when S returns true; otherwise V is called. The second
                // argument comes from the low two bits of the int: obj2 = 2 makes it false, while
                // 0, 1 or 3 make it true.
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    k3_2 booleanState = (k3_2) this.genres;
                    // The loading indicator shows only while the list is empty. If the flag is
                    // true but items are already loaded, control falls through and the loaded
                    // items stay visible.
                    if (((Boolean) booleanState.getValue()).booleanValue() && ((List) ((k3_2) this.title).getValue()).isEmpty()) {
                        composer.a0(-1993204508);
                        UiComponentsKt.LoadingIndicator(null, composer, 0);
                        composer.p(false);
                    } else {
                        k3_2 booleanState2 = (k3_2) this.subtitle;
                        // The carousel shows whenever there is no error, even with an empty list,
                        // and also while items exist despite an error. Example: error "timeout"
                        // with three items shows the carousel, and the same error with zero items
                        // shows the error message.
                        if (((String) booleanState2.getValue()) == null || !((List) ((k3_2) this.title).getValue()).isEmpty()) {
                            composer.a0(-1993197607);
                            List list = (List) ((k3_2) this.title).getValue();
                            boolean zBooleanValue = ((Boolean) ((k3_2) this.onUpdate).getValue()).booleanValue();
                            Map map = (Map) ((k3_2) this.onLoaded).getValue();
                            Set set = (Set) ((k3_2) this.onRetry).getValue();
                            // The setter is built only when P yields the emptyMarker sentinel, and
                            // it is then passed to j0. Kind 0 stores the clicked TmdbMovie into
                            // the navigator holder.
                            Object objRememberedValue = composer.P();
                            c1.g_2 emptyMarker = c1.p_2.a;
                            if (objRememberedValue == emptyMarker) {
                                objRememberedValue = new StateSetterLambda((f1_2) this.navigator, 0);
                                composer.j0(objRememberedValue);
                            }
                            Function1 function1 = (Function1) objRememberedValue;
                            MediaViewModel mediaViewModel = (MediaViewModel) this.platform;
                            // Unlike the setter above, this handler and both DispatchFunction
                            // instances are also rebuilt whenever h(mediaViewModel) returns true,
                            // not only when P yields the sentinel.
                            boolean zChanged = composer.h(mediaViewModel);
                            Object objRememberedValue2 = composer.P();
                            if (zChanged || objRememberedValue2 == emptyMarker) {
                                objRememberedValue2 = new MovieClickHandler(mediaViewModel, 1);
                                composer.j0(objRememberedValue2);
                            }
                            Function1 function12 = (Function1) objRememberedValue2;
                            String stringResource = cg.t1_2.e0(com.app.alnezo.R.string.label_unknown, composer);
                            boolean zChanged2 = composer.h(mediaViewModel);
                            Object objRememberedValue3 = composer.P();
                            if (zChanged2 || objRememberedValue3 == emptyMarker) {
                                objRememberedValue3 = new DispatchFunction(mediaViewModel, 6);
                                composer.j0(objRememberedValue3);
                            }
                            // The stored DispatchFunction is cast through KFunction to Function0,
                            // so it must implement both types for these casts to pass.
                            MovieScreensKt.MovieCarouselSection(list, zBooleanValue, (e0.z_2) this.platforms, map, set, (Function1) this.onSelect, function1, function12, stringResource, (Function0) ((KFunction) objRememberedValue3), this.enabled, composer, 1572864);
                            composer.p(false);
                        } else {
                            composer.a0(-1993202240);
                            String str = (String) booleanState2.getValue();
                            // The branch condition saw a non-null error, but the value is read a
                            // second time here; checkNotNull throws NullPointerException if that
                            // second read returns null.
                            Intrinsics.checkNotNull(str);
                            MediaViewModel mediaViewModel2 = (MediaViewModel) this.platform;
                            boolean zChanged3 = composer.h(mediaViewModel2);
                            Object objRememberedValue4 = composer.P();
                            if (zChanged3 || objRememberedValue4 == c1.p_2.a) {
                                objRememberedValue4 = new DispatchFunction(mediaViewModel2, 5);
                                composer.j0(objRememberedValue4);
                            }
                            UiComponentsKt.ErrorView(str, null, (Function0) ((KFunction) objRememberedValue4), composer, 0);
                            composer.p(false);
                        }
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                c1.u_2 composer2 = (c1.u_2) obj;
                ((Number) obj2).intValue();
                // Mode 1 unboxes the int and discards it, then passes all eleven stored values in
                // constructor order, followed by c1.k.v(1).
                GameScreensKt.platformFilterPanel((GamePlatform) this.platform, (List) this.platforms, (List) this.genres, (String) this.title, (String) this.subtitle, this.enabled, this.onSelect, (Function1) this.onUpdate, (Function1) this.onLoaded, (Function0) this.onRetry, (q1.r_2) this.navigator, composer2, c1.k.v(1));
                return Unit.INSTANCE;
        }
    }
}
