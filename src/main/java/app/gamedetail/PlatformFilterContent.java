/*
 * Reads the current platform, platform list, genres, query, sort order and loading flag, and
 * passes them with four callbacks to GameScreensKt.platformFilterPanel. The callbacks are
 * ViewModelCallback and ToggleFlowAction instances kept in remembered slots and rebuilt only when
 * the view model changes. Kind 0 wires ViewModelCallback kinds 4, 5 and 6 with ToggleFlowAction 1;
 * the other kind wires 1, 2 and 3 with ToggleFlowAction 0. In those classes each pair performs the
 * same action, so both branches behave alike.
 */
package app.gamedetail;

import app.coroutine2.LibraryViewModel;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.p_2;
import app.coroutine.u_2;

import com.app.mlounge.data.remote.model.GamePlatform;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Lambda wrapper

public final class PlatformFilterContent implements Function2 {
    public final int kind;

    public final k3_2 selectedPlatform;

    public final k3_2 platforms;

    public final k3_2 genres;

    public final k3_2 query;

    public final k3_2 sortOrder;

    public final k3_2 isLoading;

    public final LibraryViewModel viewModel;

    /**
     * The holders are stored in fields typed k3_2. Only getValue is used on them, once per run.
     */
    public PlatformFilterContent(LibraryViewModel viewModel, f1_2 selectedPlatform, f1_2 platforms, f1_2 genres, f1_2 query, f1_2 sortOrder, f1_2 isLoading, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedPlatform = selectedPlatform;
        this.platforms = platforms;
        this.genres = genres;
        this.query = query;
        this.sortOrder = sortOrder;
        this.isLoading = isLoading;
    }


    @Override
    public final Object invoke(Object composer2, Object changed) {
        switch (kind) {
            case 0: {
                

                u_2 composer = (u_2) composer2;

                int c = (Integer) changed;

                // Same mask test as elsewhere: with c = 2 the second argument to S is false. If S
                // returns false, the panel is not drawn and V is called instead.
                if (composer.S(c & 1, (c & 3) != 2)) {
                    // Values are read fresh on every run, so the panel always gets the current
                    // platform, lists, strings and loading flag. The casts throw
                    // ClassCastException if a holder carries another type.
                    GamePlatform it = (GamePlatform) selectedPlatform.getValue();
                    List value = (List) platforms.getValue();
                    List plaformGenres = (List) genres.getValue();
                    String value2 = (String) query.getValue();
                    String value3 = (String) sortOrder.getValue();
                    boolean booleanValue = (Boolean) isLoading.getValue();
                    LibraryViewModel viewModel = this.viewModel;

                    // Every callback is keyed on the view model alone. A new view model rebuilds
                    // all four, while changes to the values read above do not, because the
                    // callbacks act on the view model when they run.
                    boolean changed3 = composer.h(viewModel);
                    Object rememberedValue = composer.P();
                    c1.g_2 empty = p_2.a;
                    if (changed3 || rememberedValue == empty) {
                        // ViewModelCallback kind 4 calls selectPlatform with the chosen
                        // GamePlatform.
                        rememberedValue = new ViewModelCallback(viewModel, 4);
                        composer.j0(rememberedValue);
                    }
                    Function1 changed4 = (Function1) rememberedValue;

                    boolean changed7 = composer.h(viewModel);
                    Object rememberedValue4 = composer.P();
                    if (changed7 || rememberedValue4 == empty) {
                        // Kind 5 stores the string in mutableQuery and then calls
                        // refreshLibrary.
                        rememberedValue4 = new ViewModelCallback(viewModel, 5);
                        composer.j0(rememberedValue4);
                    }
                    Function1 changed8 = (Function1) rememberedValue4;

                    boolean changed5 = composer.h(viewModel);
                    Object rememberedValue5 = composer.P();
                    if (changed5 || rememberedValue5 == empty) {
                        // Kind 6 reaches the default branch, which stores the string in
                        // mutableGenre and then calls refreshLibrary.
                        rememberedValue5 = new ViewModelCallback(viewModel, 6);
                        composer.j0(rememberedValue5);
                    }
                    Function1 changed6 = (Function1) rememberedValue5;

                    boolean changed2 = composer.h(viewModel);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == empty) {
                        // ToggleFlowAction negates the Boolean in mutableBusy each time it runs.
                        rememberedValue2 = new ToggleFlowAction(viewModel, 1);
                        composer.j0(rememberedValue2);
                    }
                    // The panel receives the callbacks in the order platform selection, selected
                    // item, failure, toggle. They are followed by null and 0, which are the same
                    // in both branches.
                    GameScreensKt.platformFilterPanel(it, value, plaformGenres, value2, value3, booleanValue, changed4, changed8, changed6, (Function0) rememberedValue2, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;

            }

            default: {

                u_2 composer = (u_2) composer2;

                int c = (Integer) changed;

                if (composer.S(c & 1, (c & 3) != 2)) {
                    GamePlatform it = (GamePlatform) selectedPlatform.getValue();
                    List value = (List) platforms.getValue();
                    List plaformGenres = (List) genres.getValue();
                    String value2 = (String) query.getValue();
                    String value3 = (String) sortOrder.getValue();
                    boolean booleanValue = (Boolean) isLoading.getValue();
                    LibraryViewModel viewModel = this.viewModel;

                    boolean changed3 = composer.h(viewModel);
                    Object rememberedValue = composer.P();
                    c1.g_2 empty = p_2.a;
                    if (changed3 || rememberedValue == empty) {
                        // In this branch kinds 1, 2 and 3 match kinds 4, 5 and 6 above, and
                        // ToggleFlowAction 0 matches ToggleFlowAction 1.
                        rememberedValue = new ViewModelCallback(viewModel, 1);
                        composer.j0(rememberedValue);
                    }
                    Function1 changed4 = (Function1) rememberedValue;

                    boolean changed7 = composer.h(viewModel);
                    Object rememberedValue4 = composer.P();
                    if (changed7 || rememberedValue4 == empty) {
                        rememberedValue4 = new ViewModelCallback(viewModel, 2);
                        composer.j0(rememberedValue4);
                    }
                    Function1 changed8 = (Function1) rememberedValue4;

                    boolean changed5 = composer.h(viewModel);
                    Object rememberedValue5 = composer.P();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new ViewModelCallback(viewModel, 3);
                        composer.j0(rememberedValue5);
                    }
                    Function1 changed6 = (Function1) rememberedValue5;

                    boolean changed2 = composer.h(viewModel);
                    Object rememberedValue2 = composer.P();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ToggleFlowAction(viewModel, 0);
                        composer.j0(rememberedValue2);
                    }
                    GameScreensKt.platformFilterPanel(it, value, plaformGenres, value2, value3, booleanValue, changed4, changed8, changed6, (Function0) rememberedValue2, null, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;

            }

        }
    }

}
