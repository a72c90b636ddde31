/*
 * Builds the search input and its clear button. Tag 0 draws a title and a text field bound to
 * queryState, and tag 1 draws the trailing button that clears the query through the view model.
 * Inside tag 0, a focusedState boolean is shared by the keyboard effect, the interaction effect,
 * the key handler and the focus callback, so all four react to one value. Each stored value is
 * read back with P, compared with empty, and built and stored with j0 when missing.
 */
package app.ui.browse;

import app.coroutine2.SearchViewModel;

import app.theme.AppTheme;

import app.ui.layout.a2_2;

import app.coroutine.f1_2;
import app.coroutine.k3_2;
import app.coroutine.n0_2;

import app.ui.f0_2;
import app.ui.z_2;

import app.util.t1_2;

import app.session.o0_2;
import app.session.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import q2.o1_2;
import q2.p2_2;

import s.y0_2;

import z0.p3_2;
import z0.v3_2;
import z0.v5_2;

public final class SearchContentLambda implements Function2 {
    public final int tag;
    public final SearchViewModel viewModel;
    public final k3_2 queryState;

    public SearchContentLambda(SearchViewModel viewModel, k3_2 queryState, int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.queryState = queryState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        c1.g_2 empty = c1.p_2.a;
        k3_2 queryState = this.queryState;
        SearchViewModel viewModel = this.viewModel;
        switch (tag) {
            case 0:
                c1.u_2 composer = (c1.u_2) obj;
                int iIntValue = (Integer) obj2;
                if (composer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // The title text comes from a string resource and sits above the field, spaced
                    // with the same 16 and 4 values the field uses.
                    String title = t1_2.e0(com.app.alnezo.R.string.nav_search, composer);
                    float f11 = 16;
                    q1.o_2 modifierCompanion = q1.o_2.b;
                    float f12 = 4;
                    u9.t_2.f(title, b0.b_2.u(modifierCompanion, f11, f11, 0.0F, f12, 4), null, 0L, composer, 48, 12);
                    Object objRememberedValue = composer.P();
                    // focusedState is created once with false and then kept, so focus survives the
                    // screen being redrawn.
                    if (objRememberedValue == empty) {
                        objRememberedValue = c1.k.m(Boolean.FALSE);
                        composer.j0(objRememberedValue);
                    }
                    f1_2 focusedState = (f1_2) objRememberedValue;
                    p2_2 keyboardController = (p2_2) composer.j(o1_2.p);
                    Object objRememberedValue2 = composer.P();
                    // When no value is stored, a fresh interaction source from y0_2.m is used
                    // without a j0 call here.
                    z.j_2 interactionSource = (z.j_2) (objRememberedValue2 == empty ? y0_2.m(composer)
                            : objRememberedValue2);
                    v1.l_2 focusManager = (v1.l_2) composer.j(o1_2.i);
                    Boolean focused = ((Boolean) focusedState.getValue()).booleanValue();
                    boolean keyboardChanged = composer.f(keyboardController);
                    Object objRememberedValue3 = composer.P();
                    // The keyboard effect is rebuilt only when the keyboard controller changes. It
                    // is keyed on focused, so it runs again on every focus change.
                    if (keyboardChanged || objRememberedValue3 == empty) {
                        objRememberedValue3 = new FocusKeyboardEffect(keyboardController, focusedState, null, 0);
                        composer.j0(objRememberedValue3);
                    }
                    n0_2.c(composer, focused, (Function2) objRememberedValue3);
                    Object objRememberedValue4 = composer.P();
                    // The interaction effect is built once and keyed on interactionSource, the
                    // same source later passed to the text field. This is how presses on the field
                    // reach focusedState.
                    if (objRememberedValue4 == empty) {
                        objRememberedValue4 = new InteractionFocusEffect(interactionSource, focusedState, null, 0);
                        composer.j0(objRememberedValue4);
                    }
                    n0_2.c(composer, interactionSource, (Function2) objRememberedValue4);
                    String query = (String) queryState.getValue();
                    boolean viewModelChanged = composer.h(viewModel);
                    Object objRememberedValue5 = composer.P();
                    // The query-change handler is bound to the view model and rebuilt if the view
                    // model changes. It is cast to Function1 before being passed to the field.
                    if (viewModelChanged || objRememberedValue5 == empty) {
                        objRememberedValue5 = new f0_2(viewModel, 17);
                        composer.j0(objRememberedValue5);
                    }
                    KFunction onQueryChange = (KFunction) objRememberedValue5;
                    // notFocused is recomputed on every draw, so this field argument follows each
                    // change of focus.
                    boolean notFocused = !(Boolean) focusedState.getValue();
                    p0_2 keyboardOptions = new p0_2(0, 119);
                    Object objRememberedValue6 = composer.P();
                    if (objRememberedValue6 == empty) {
                        // The keyboard-action handler is built once and wrapped, together with 47,
                        // into the keyboard actions.
                        objRememberedValue6 = new ha.g_2(2);
                        composer.j0(objRememberedValue6);
                    }
                    Function1 onKeyboardAction = (Function1) objRememberedValue6;
                    o0_2 keyboardActions = new o0_2(47, onKeyboardAction);
                    p3_2 textFieldDefaults = p3_2.a;
                    long accent = AppTheme.getActiveScheme().accent;
                    long background = AppTheme.getActiveScheme().background;
                    long accentColor = AppTheme.getActiveScheme().accent;
                    // Field colours come from the active scheme: onBackground twice, accent twice
                    // and background once, so a scheme change recolours the field on the next
                    // draw.
                    v5_2 textFieldColors = p3_2.d(AppTheme.getActiveScheme().onBackground,
                            AppTheme.getActiveScheme().onBackground, 0L, 0L, accentColor, accent, background, 0L, 0L,
                            composer, 2147477244);
                    q1.r_2 fieldModifier = b0.b_2.r(a2_2.f(modifierCompanion, 1.0F), f11, f12);
                    boolean keyHandlerChanged = composer.f(keyboardController) | composer.h(focusManager);
                    Object objRememberedValue7 = composer.P();
                    // The key handler shares focusedState with the effects above. It is rebuilt
                    // when the keyboard controller or focus manager changes, so it always holds
                    // the current ones.
                    if (keyHandlerChanged || objRememberedValue7 == empty) {
                        objRememberedValue7 = new SearchFieldKeyHandler(keyboardController, focusManager, focusedState,
                                0);
                        composer.j0(objRememberedValue7);
                    }
                    q1.r_2 keyEventModifier = i2.c_2.e(fieldModifier, (Function1) objRememberedValue7);
                    Object objRememberedValue8 = composer.P();
                    if (objRememberedValue8 == empty) {
                        objRememberedValue8 = new z_2(focusedState, 9);
                        composer.j0(objRememberedValue8);
                    }
                    // The modifiers wrap in this order: full-width padded base, then the key
                    // handler, then the focus callback built once around focusedState.
                    q1.r_2 focusModifier = v1.d_2.j(keyEventModifier, (Function1) objRememberedValue8);
                    Function1 onValueChange = (Function1) onQueryChange;
                    // The trailing slot is another instance of this class with tag 1, so the clear
                    // button reads the same query state.
                    k1.o_2 trailingContent = k1.t_2.c(-131421636, new SearchContentLambda(viewModel, queryState, 1),
                            composer);
                    v3_2.a(query, onValueChange, focusModifier, false, notFocused, null, SearchScreen.searchBarContent,
                            null, SearchScreen.searchHeaderContent, trailingContent, null, keyboardOptions,
                            keyboardActions, true, 0, 0, interactionSource, null, textFieldColors, composer, 907542528,
                            12779520, 6, 2915496);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                c1.u_2 composer2 = (c1.u_2) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.S(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // The clear button is shown only while the query is not empty.
                    if (((String) queryState.getValue()).length() > 0) {
                        composer2.a0(1828269136);
                        boolean viewModelChanged2 = composer2.h(viewModel);
                        Object objRememberedValue9 = composer2.P();
                        if (viewModelChanged2 || objRememberedValue9 == empty) {
                            // The click action is bound to the view model and rebuilt if the view
                            // model changes. The button's content is the static
                            // searchResultsContent slot.
                            objRememberedValue9 = new a5.d_2(viewModel, 19);
                            composer2.j0(objRememberedValue9);
                        }
                        z0.n_2.e((Function0) objRememberedValue9, null, false, null, null, null,
                                SearchScreen.searchResultsContent, composer2, 1572864, 62);
                        composer2.p(false);
                    } else {
                        composer2.a0(1828505542);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
