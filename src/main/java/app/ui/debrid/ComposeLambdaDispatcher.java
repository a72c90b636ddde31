/*
 * Implements one two-argument function whose behavior is fixed at construction by an integer id,
 * so a single class covers twenty-nine separate bodies plus a fallback. Most ids treat the
 * arguments as a composer and an int flag set, test the flag bits, and then either call a text or
 * icon function with a localized string and a color from AppTheme or a fixed color, or call
 * composer.V instead. Ids 2 and 24 turn a state object into a saveable value: a two-element list,
 * or a Bundle of navigation back-stack data that is null when nothing needs saving. Id 27 builds a
 * string key from a position and a stream pair, and id 28 and the default pass their arguments to
 * kotlin coroutine context helpers. Instances share no state apart from the static icon cache that
 * id 8 fills.
 */
package app.ui.debrid;

import app.ui.render.r0_2;

import android.os.Bundle;

import app.coroutine.u_2;

import app.util.t1_2;

import com.app.mlounge.data.remote.model.ChqStream;

import d2.j0_2;

import app.session.g1_2;

import j8.b0_2;
import j8.n0_2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import palette.ColorPalette;

import app.theme.AppTheme;
import app.theme.ThemeStyle;

import u9.t_2;

import app.sync.j1_2;

import x1.s0_2;

import z0.k1_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

/**
 * Two-argument lambdas shared in one class; {@link #id} selects which body runs.
 */
public final class ComposeLambdaDispatcher implements Function2 {
   /**
    * Set once by the constructor and never changed; ids 0 through 28 each have their own body in
    * invoke, and any other value, including a negative one, runs the default branch, which expects
    * a CoroutineContext and an Element.
    */
   public final int id;

   /**
    * Callers create one instance per id; the id is the only instance state, so two instances with
    * the same id behave the same way.
    */
   public ComposeLambdaDispatcher(int id) {
      this.id = id;
   }

   /**
    * Argument types depend on the id and are cast without checks, so passing the wrong pair for an
    * id throws ClassCastException; the composer ids return Unit.INSTANCE, while ids 2, 24, 27, 28
    * and the default return a computed value.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int id = this.id;
      // Only case 27 reads this, as the fallback when a stream has no source.
      String emptyText = "";
      switch (id) {
         // execute is true unless the two low bits of changed equal 2, so changed = 2 gives false
         // while 0, 1 or 3 give true; composer.S receives the lowest bit and that flag, and only a
         // true answer reaches the z5_2.b call, otherwise composer.V runs. Every composer case
         // below repeats this test unchanged.
         case 0: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The username string is looked up through the composer and paired with the theme's
               // labelColor; case 1 has the same shape with the password string.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_username, composer), null, AppTheme.colors().labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // Same call as case 0 apart from the resource, so a style change to one of these
               // two labels has to be repeated in the other.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_password, composer), null, AppTheme.colors().labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Only the second argument feeds the result; the first is cast but not read.
            n1.a_2 saverScope = (n1.a_2) first;
            g1_2 state = (g1_2) second;
            // The order is fixed: index 0 is the Float from state.a.g() and index 1 is whether
            // state.f currently holds j1_2.Vertical, so code that restores from this list must
            // read them in that order; any other value of state.f, including null, gives false.
            return CollectionsKt.listOf(new Object[]{Float.valueOf(state.a.g()), Boolean.valueOf((j1_2) state.f.getValue() == j1_2.Vertical)});
         }
         case 3: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // Both the title color and the start padding switch on whether
               // AppTheme.getStyle() is ARCTIC_ZEPHYR.
               String title = t1_2.e0(com.app.alnezo.R.string.nav_settings, composer);
               // Starts from field e of the o6_2 the composer returns for p6_2.a; titleStyle is
               // then derived from it by passing the chosen title color to r0_2.a.
               r0_2 baseStyle = ((o6_2) composer.j(p6_2.a)).e;
               ThemeStyle currentStyle = AppTheme.getStyle();
               ThemeStyle arcticStyle = ThemeStyle.ARCTIC_ZEPHYR;
               r0_2 titleStyle = r0_2.a(baseStyle, 0L, 0L, currentStyle == arcticStyle ? ColorPalette.arcticZephyrTitleColor : ColorPalette.defaultTitleColor, null, 0L, 0, 0L, null, 16777211);
               // Worked case: with ARCTIC_ZEPHYR active this is 72, with any other style it is 16.
               float startPadding = AppTheme.getStyle() == arcticStyle ? (float) 72 : 16;
               float verticalPadding = 16;
               // verticalPadding is passed in the second and fourth positions around a 0 in the
               // third, with startPadding first.
               t_2.f(title, b0.b_2.u(q1.o_2.b, startPadding, verticalPadding, 0.0F, verticalPadding, 4), titleStyle, 0L, composer, 0, 8);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The settings rows in cases 4 through 7 differ only in the resource, and all use
               // the theme's textColor rather than labelColor.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_opacity, composer), null, AppTheme.colors().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_select_player, composer), null, AppTheme.colors().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_custom_player, composer), null, AppTheme.colors().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // Same settings-row form as the cases before it; only the resource changes.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_select_download_manager, composer), null, AppTheme.colors().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // Build the "create new folder" icon once and cache it
               d2.f_2 icon = w0.i_2.b;
               // The icon is cached in the static w0.i_2.b. The first call that finds it null
               // builds the vector and stores it, and later calls skip straight to k1_2.b, so the
               // path is built at most once while the field keeps its value.
               if (icon == null) {
                  // The builder receives the name Filled.CreateNewFolder and four 24-unit size
                  // values; the path commands after it are fixed data applied to one d2.g_2 in
                  // sequence, so their order must be kept.
                  d2.e_2 builder = new d2.e_2("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  List pathNodes = j0_2.a;
                  // The fill is an s0_2 built from x1.u_2.b and is passed with the path nodes to
                  // d2.e_2.a below.
                  s0_2 fill = new s0_2(x1.u_2.b);
                  d2.g_2 path = new d2.g_2(0);
                  path.q(20.0F, 6.0F);
                  path.n(-8.0F);
                  path.p(-2.0F, -2.0F);
                  path.o(4.0F, 4.0F);
                  path.j(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                  path.o(2.0F, 18.0F);
                  path.j(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                  path.n(16.0F);
                  path.j(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                  path.o(22.0F, 8.0F);
                  path.j(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                  path.h();
                  path.q(19.0F, 14.0F);
                  path.n(-3.0F);
                  path.u(3.0F);
                  path.n(-2.0F);
                  path.u(-3.0F);
                  path.n(-3.0F);
                  path.u(-2.0F);
                  path.n(3.0F);
                  path.o(14.0F, 9.0F);
                  path.n(2.0F);
                  path.u(3.0F);
                  path.n(3.0F);
                  path.u(2.0F);
                  path.h();
                  // The nodes collected in path.b and the fill go to the builder first, and
                  // builder.b() then yields the object that is both cached and drawn.
                  d2.e_2.a(builder, path.b, 0, fill);
                  icon = builder.b();
                  w0.i_2.b = icon;
               }

               // The set_new_folder string goes with the icon, and the color is the theme's
               // iconColor; case 12 shows the same string as text.
               k1_2.b(icon, t1_2.e0(com.app.alnezo.R.string.set_new_folder, composer), null, AppTheme.colors().iconColor, composer, 0, 4);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The close icon from w0.d_2.d() uses the fixed color x1.u_2.d instead of a theme
               // color; case 25 has the same shape with the back string.
               k1_2.b(w0.d_2.d(), t1_2.e0(com.app.alnezo.R.string.action_close, composer), null, x1.u_2.d, composer, 3072, 4);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The form labels in cases 10, 13, 14 and 18 to 22 pass 0L in the color position
               // and end with 262142, whereas the cases that supply a color end with 262138; keep
               // that pairing when moving a case from one group to the other.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_username_or_email, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The dialog titles in cases 11, 12 and 15 use the fixed color x1.u_2.d and pass
               // 384 where the theme-colored cases pass 0.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_sysfm_title, composer), null, x1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 12: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // Same string as the icon in case 8, shown here as text in the fixed color.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_new_folder, composer), null, x1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 13: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_folder_name, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_perm_title, composer), null, x1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The permission message is the only text in this class drawn with the theme's
               // secondaryTextColor.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_perm_message, composer), null, AppTheme.colors().secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 17: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.skin_delete_title, composer), null, AppTheme.colors().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.action_sign_in, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 19: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_create_account, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 20: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_username, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 21: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_email, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 22: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.label_password, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               // The aspect label follows the same settings-row form as cases 4 to 7.
               z5_2.b(t1_2.e0(com.app.alnezo.R.string.set_aspect, composer), null, AppTheme.colors().textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            // Saves the navigation controller's state into a Bundle (null when there is nothing to save)
            n1.a_2 saverScope = (n1.a_2) first;
            j8.n_2 controller = (b0_2) second;
            m8.f_2 impl = controller.b;
            // Three collections from controller.b feed the Bundle: n maps a String id to an
            // ArrayDeque of saved entries, f is the back queue, and m_3 maps destination ids to
            // back-stack ids; each is written only when it is non-empty.
            LinkedHashMap backStackStates = impl.n;
            ArrayDeque backQueue = impl.f;
            LinkedHashMap backStackMap = impl.m_3;
            ArrayList navigatorNames = new ArrayList<>();
            Map emptyMap = MapsKt.emptyMap();
            Pair[] pairs;
            if (emptyMap.isEmpty()) {
               pairs = new Pair[0];
            } else {
               ArrayList pairList = new ArrayList<>(emptyMap.size());
               for (Map.Entry entry : (Set<Map.Entry>) emptyMap.entrySet()) {
                  m.c_2.y(entry, (String) entry.getKey(), pairList);
               }
               pairs = (Pair[]) pairList.toArray(new Pair[0]);
            }
            // navigatorState is always created, but it is attached to result only inside the
            // navigatorNames branch below.
            Bundle navigatorState = t_2.h(Arrays.copyOf(pairs, pairs.length));
            for (Iterator iterator = MapsKt.toMap(impl.t.a).entrySet().iterator(); iterator.hasNext();) {
               Map.Entry entry = (Map.Entry) iterator.next();
               String name = (String) entry.getKey();
               ((n0_2) entry.getValue()).getClass();
            }
            // result stays null until the first section that has data; each later section repeats
            // the same create-if-null step, so whichever section comes first allocates the Bundle
            // and the rest add to it.
            Bundle result;
            if (!navigatorNames.isEmpty()) {
               Map initialMap = MapsKt.emptyMap();
               Pair[] initialPairs;
               if (initialMap.isEmpty()) {
                  initialPairs = new Pair[0];
               } else {
                  ArrayList pairList = new ArrayList<>(initialMap.size());
                  for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
                     m.c_2.y(entry, (String) entry.getKey(), pairList);
                  }
                  initialPairs = (Pair[]) pairList.toArray(new Pair[0]);
               }
               result = t_2.h(Arrays.copyOf(initialPairs, initialPairs.length));
               // The names list is stored inside navigatorState, which is then nested under its
               // own key in result rather than flattened into it.
               pa.g_2.T(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
               result.putBundle("android-support-nav:controller:navigatorState", navigatorState);
            } else {
               result = null;
            }
            // Worked case: an empty back queue, two empty maps and controller.e false leave result
            // null, so the saver returns null rather than an empty Bundle.
            if (!backQueue.isEmpty()) {
               if (result == null) {
                  Map initialMap = MapsKt.emptyMap();
                  Pair[] initialPairs;
                  if (initialMap.isEmpty()) {
                     initialPairs = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(initialMap.size());
                     for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
                        m.c_2.y(entry, (String) entry.getKey(), pairList);
                     }
                     initialPairs = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  result = t_2.h(Arrays.copyOf(initialPairs, initialPairs.length));
               }
               ArrayList backStack = new ArrayList<>();
               for (j8.j_2 entry : (ArrayDeque<j8.j_2>) backQueue) {
                  // Each back-queue entry is wrapped in a j8.k and converted with a(), so the list
                  // keeps the queue's order from first to last.
                  backStack.add(new j8.k(entry).a());
               }
               result.putParcelableArrayList("android-support-nav:controller:backStack", backStack);
            }
            if (!backStackMap.isEmpty()) {
               if (result == null) {
                  Map initialMap = MapsKt.emptyMap();
                  Pair[] initialPairs;
                  if (initialMap.isEmpty()) {
                     initialPairs = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(initialMap.size());
                     for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
                        m.c_2.y(entry, (String) entry.getKey(), pairList);
                     }
                     initialPairs = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  result = t_2.h(Arrays.copyOf(initialPairs, initialPairs.length));
               }
               // destIds and backStackIds are parallel: the same index in both belongs to one map
               // entry, taken in the LinkedHashMap's insertion order.
               int[] destIds = new int[backStackMap.size()];
               ArrayList backStackIds = new ArrayList<>();
               int index = 0;
               for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                  int destId = ((Number) entry.getKey()).intValue();
                  String backStackId = (String) entry.getValue();
                  int nextIndex = index + 1;
                  destIds[index] = destId;
                  // A null back-stack id is replaced so the list stays the same length as destIds;
                  // for entries 5 to a and 7 to null the results are [5, 7] and [a, empty text].
                  if (backStackId == null) {
                     backStackId = "";
                  }
                  backStackIds.add(backStackId);
                  index = nextIndex;
               }
               result.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
               pa.g_2.T(result, "android-support-nav:controller:backStackIds", backStackIds);
            }
            if (!backStackStates.isEmpty()) {
               if (result == null) {
                  Map initialMap = MapsKt.emptyMap();
                  Pair[] initialPairs;
                  if (initialMap.isEmpty()) {
                     initialPairs = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(initialMap.size());
                     for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
                        m.c_2.y(entry, (String) entry.getKey(), pairList);
                     }
                     initialPairs = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  result = t_2.h(Arrays.copyOf(initialPairs, initialPairs.length));
               }
               ArrayList stateIds = new ArrayList<>();
               for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                  String stateId = (String) entry.getKey();
                  AbstractList states = (ArrayDeque) entry.getValue();
                  stateIds.add(stateId);
                  ArrayList savedStates = new ArrayList<>();
                  for (j8.k state : (AbstractList<j8.k>) states) {
                     savedStates.add(state.a());
                  }
                  // Each id gets its own parcelable list under the prefix plus the id; for ids x
                  // and y this writes keys ending in :x and :y, and then the list [x, y] under the
                  // bare key so a reader can find both.
                  result.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateId, savedStates);
               }
               pa.g_2.T(result, "android-support-nav:controller:backStackStates", stateIds);
            }
            // deepLinkHandled is written only when true, so a missing key corresponds to false.
            if (controller.e) {
               if (result == null) {
                  Map initialMap = MapsKt.emptyMap();
                  Pair[] initialPairs;
                  if (initialMap.isEmpty()) {
                     initialPairs = new Pair[0];
                  } else {
                     ArrayList pairList = new ArrayList<>(initialMap.size());
                     for (Map.Entry entry : (Set<Map.Entry>) initialMap.entrySet()) {
                        m.c_2.y(entry, (String) entry.getKey(), pairList);
                     }
                     initialPairs = (Pair[]) pairList.toArray(new Pair[0]);
                  }
                  result = t_2.h(Arrays.copyOf(initialPairs, initialPairs.length));
               }
               result.putBoolean("android-support-nav:controller:deepLinkHandled", controller.e);
            }
            return result;
         }
         case 25: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               k1_2.b(a.a_2.o(), t1_2.e0(com.app.alnezo.R.string.action_back, composer), null, x1.u_2.d, composer, 3072, 4);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            u_2 composer = (u_2) first;
            int changed = (Integer) second;
            boolean execute = false;
            if ((changed & 3) != 2) {
               execute = true;
            }

            if (composer.S(changed & 1, execute)) {
               String retryText = t1_2.e0(com.app.alnezo.R.string.action_retry, composer);
               long textColor = x1.u_2.d;
               // The retry text is given b0.b_2.r(q1.o_2.b, 24, 10) and the fixed color x1.u_2.d,
               // with 432 in place of the 0 used by the plain-text cases.
               z5_2.b(retryText, b0.b_2.r(q1.o_2.b, 24, 10), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         case 27: {
            // Key of the form "<index>_<url>|<quality>|<source>"
            int index = (Integer) first;
            // The pair's first element must be a ChqStream; the second element is never read.
            Pair pair = (Pair) second;
            String url = ((ChqStream) pair.getFirst()).getUrl();
            String quality = ((ChqStream) pair.getFirst()).getQuality();
            // A null quality or a null source becomes empty text, while a null url is appended by
            // StringBuilder as the four letters null.
            String qualityText = quality == null ? "" : quality;
            String source = ((ChqStream) pair.getFirst()).getSource();
            String sourceText = source != null ? source : emptyText;
            // Worked case: index 3, url u, quality 720p and source s leave 3_u|720p in the
            // builder, which q8.a_2.p receives together with the separator and s; the index keeps
            // the keys of two entries with the same url, quality and source different.
            return q8.a_2.p(new StringBuilder().append(index).append("_").append(url).append("|").append(qualityText), "|", sourceText);
         }
         case 28:
            // The first argument must be a String and the second an Element; both go unchanged to
            // CombinedContext.b.
            return CombinedContext.b((String) first, (CoroutineContext.Element) second);
         default:
            // Every id not matched above lands here, so an unexpected id throws ClassCastException
            // unless its arguments happen to be a CoroutineContext and an Element.
            return CoroutineContext.DefaultImpls.a((CoroutineContext) first, (CoroutineContext.Element) second);
      }
   }
}
