/*
 * Lays out one movie card as a stack. The stack holds a full-width image with a placeholder
 * fallback, a three-stop gradient overlay, an optional row of rating and badge chips, an optional
 * favorite or watched chip, a text column and an optional progress bar. invoke receives a scope,
 * the composer and a changed-bits integer. Every nested row, column and box repeats the
 * node-building sequence with the constructor and setter objects looked up once for the outer box.
 * Remembered slots are read with composer.P and stored with composer.j0. They hold a holder made
 * from Boolean.TRUE, a counter, an object built from the lifecycle owner and counter, an effect,
 * and the image model.
 */
package app.ui3;

import app.filter.ComposableLambda;
import app.theme.AppTheme;
import app.ui2.SwitchLambda;

import androidx.lifecycle.LifecycleOwner;

import app.ui.layout.a2_2;

import app.coroutine.f1_2;
import app.coroutine.l3_2;
import app.coroutine.m1_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import z0.d5_2;
import z0.o6_2;
import z0.p6_2;
import z0.z5_2;

/**
 * Each instance captures one card's values and is invoked as a three-argument function. No field
 * changes after construction, so repeated calls rebuild the content from the same values.
 */
public final class MovieCardContent implements Function3 {
   /**
    * May be null; invoke then loads the ic_movie_placeholder drawable and uses it in its place.
    */
   public final c2.b_2 imageSource;
   public final boolean highlighted;
   /**
    * Used as the image model passed first to ga.r_2.c, not as displayed text; the text column
    * shows description instead.
    */
   public final String title;
   public final float cardHeight;
   public final String description;
   public final n2.m_2 shape;
   /**
    * Null, or a value not above 0.0, hides the rating chip. Otherwise 7.0 and above picks the
    * success color, 5.0 up to 7.0 picks warning, and below 5.0 picks error.
    */
   public final Double rating;
   public final boolean showBadge;
   /**
    * Takes precedence over isWatched: when both are true only the favorite chip is added.
    */
   public final boolean isFavorite;
   public final boolean isWatched;
   /**
    * Only values above 0.0 add the bar, and the fill fraction is clamped to 1.0, so 1.4 draws like
    * 1.0.
    */
   public final float progress;
   /**
    * When non-null, shown as a second text under description.
    */
   public final String badge;

   public MovieCardContent(c2.b_2 imageSource, boolean highlighted, String title, float cardHeight, String description, n2.m_2 shape, Double rating, boolean showBadge, boolean isFavorite, boolean isWatched, float progress, String badge) {
      this.imageSource = imageSource;
      this.highlighted = highlighted;
      this.title = title;
      this.cardHeight = cardHeight;
      this.description = description;
      this.shape = shape;
      this.rating = rating;
      this.showBadge = showBadge;
      this.isFavorite = isFavorite;
      this.isWatched = isWatched;
      this.progress = progress;
      this.badge = badge;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      b0.v_2 boxScope = (b0.v_2)scopeArg;
      c1.u_2 composer = (c1.u_2)composerArg;
      int changed = (Integer)changedArg;
      // Dereferences the scope, so a null scope fails here with a NullPointerException; the scope
      // is not used otherwise.
      boxScope.getClass();
      // Content is built only when this check passes; otherwise V runs. With changed = 16, bit 0
      // is clear and (changed & 17) == 16, so both arguments are false. With 17 or 0 the second
      // argument is true.
      if (composer.S(changed & 1, (changed & 17) != 16)) {
         // topStart is reused later as the alignment for the favorite and watched chips and for
         // the progress bar's inner box.
         q1.j_2 topStart = q1.c_2.a;
         n2.v0 boxPolicy = b0.o_2.d(topStart, false);
         int compositeKey = Long.hashCode(composer.T);
         k1.s_2 localMap = composer.l();
         q1.o_2 modifier = q1.o_2.b;
         q1.r_2 materialized = q1.a_2.c(composer, modifier);
         // The constructor and setter objects read here are reused by every nested layout below.
         // So each node applies its properties in the same order: measure policy, local map,
         // composite key, attach step, then modifier.
         p2.j_2.t.getClass();
         p2.h_2 constructor = p2.i_2.b;
         // composer.S decides whether the constructor is passed to k or m0 is called instead; the
         // same branch is repeated for every nested layout.
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.m0();
         }

         p2.g_2 setMeasurePolicy = p2.i_2.f;
         c1.k.r(composer, boxPolicy, setMeasurePolicy);
         p2.g_2 setLocalMap = p2.i_2.e;
         c1.k.r(composer, localMap, setLocalMap);
         Integer keyValue = compositeKey;
         p2.g_2 setCompositeKey = p2.i_2.g;
         c1.k.l(composer, keyValue, setCompositeKey);
         p2.d_2 applyOnAttach = p2.i_2.h;
         c1.k.o(composer, applyOnAttach);
         p2.g_2 setModifier = p2.i_2.d;
         c1.k.r(composer, materialized, setModifier);
         // The same placeholder object is later passed twice to ga.r_2.c.
         c2.b_2 placeholder = this.imageSource;
         if (placeholder == null) {
            // Each branch calls a0 with its own constant, and both close with the p(false) below,
            // so the call sequence stays matched whichever path is taken.
            composer.a0(1311962315);
            placeholder = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_movie_placeholder, composer, 0);
         } else {
            composer.a0(1311961850);
         }

         composer.p(false);
         // A slot equal to the shared empty marker c1.p_2.a is filled once; later calls read the
         // stored holder back instead of creating a new one.
         Object stateSlot = composer.P();
         c1.g_2 empty = c1.p_2.a;
         if (stateSlot == empty) {
            stateSlot = c1.k.m(Boolean.TRUE);
            composer.j0(stateSlot);
         }

         f1_2 visibleState = (f1_2)stateSlot;
         // The counter follows the same pattern, starting at 0. Its value is read only after both
         // effects are registered, and it keys the image model.
         Object counterSlot = composer.P();
         if (counterSlot == empty) {
            counterSlot = new m1_2(0);
            composer.j0(counterSlot);
         }

         m1_2 counter = (m1_2)counterSlot;
         LifecycleOwner lifecycleOwner = (LifecycleOwner)composer.j(m5.e_2.a);
         // The object built from the owner and the counter is replaced only when composer.h
         // reports a different owner or the slot is still empty. It is then handed to c1.n0_2.b
         // together with the owner.
         boolean ownerChanged = composer.h(lifecycleOwner);
         Object observerSlot = composer.P();
         if (ownerChanged || observerSlot == empty) {
            observerSlot = new SwitchLambda(2, lifecycleOwner, counter);
            composer.j0(observerSlot);
         }

         c1.n0_2.b(lifecycleOwner, (Function1)observerSlot, composer);
         boolean highlighted = this.highlighted;
         Boolean highlightedKey = highlighted;
         // The effect captures highlighted, visibleState and the counter. It is rebuilt when
         // highlighted changes and registered with highlighted as its key.
         boolean highlightChanged = composer.g(highlighted);
         Object effectSlot = composer.P();
         if (highlightChanged || effectSlot == empty) {
            effectSlot = new HasSourceContinuation(highlighted, visibleState, counter, null);
            composer.j0(effectSlot);
         }

         c1.n0_2.c(composer, highlightedKey, (Function2)effectSlot);
         int refreshCount = counter.g();
         Object imageModel = this.title;
         boolean titleChanged = composer.f(imageModel);
         // The non-short-circuit | makes composer.d run even when the title already changed. The
         // stored model is reused only if neither title nor refreshCount differs and the slot is
         // filled.
         boolean keysChanged = composer.d(refreshCount) | titleChanged;
         Object modelSlot = composer.P();
         // the image model is re-remembered whenever the refresh counter changes
         if (!keysChanged && modelSlot != empty) {
            imageModel = modelSlot;
         } else {
            composer.j0(imageModel);
         }

         String model = (String)imageModel;
         q1.r_2 fullWidth = a2_2.f(modifier, 1.0F);
         float height = this.cardHeight;
         q1.r_2 imageModifier = b0.b_2.f(fullWidth, height);
         String description = this.description;
         // description is the second argument, placeholder fills both image arguments, and the
         // card height and shape come from the fields.
         ga.r_2.c(model, description, imageModifier, placeholder, placeholder, null, this.shape, composer, 36864, 0, 31712);
         // The overlay box gets the same full width and cardHeight as the image, so it spans the
         // same area.
         q1.r_2 overlayModifier = b0.b_2.f(a2_2.f(modifier, 1.0F), height);
         // Stops are x1.u_2.h at 0.35, black with 0.75 at 0.65, and black with 0.97 at 1.0, passed
         // through fe.a0_2.r onto an otherwise empty box.
         Pair[] stops = new Pair[3];
         Float firstStop = 0.35F;
         stops[0] = m.c_2.u(x1.u_2.h, firstStop);
         Float secondStop = 0.65F;
         long black = x1.u_2.b;
         stops[1] = m.c_2.u(x1.u_2.c(0.75F, black), secondStop);
         Float lastStop = 1.0F;
         stops[2] = m.c_2.u(x1.u_2.c(0.97F, black), lastStop);
         b0.o_2.a(v.n_2.e(overlayModifier, fe.a0_2.r(stops)), composer, 0);
         Double rating = this.rating;
         boolean showBadge = this.showBadge;
         // The row is added when at least one chip will show. Rating 8.2 with showBadge false
         // shows only the rating chip, and null with showBadge true shows only the badge chip.
         // Rating 0.0 with showBadge false skips the row.
         if (rating != null && rating > 0.0 || showBadge) {
            composer.a0(2018554085);
            // spacing (4) goes to b0.h_2.g for the row and also to i0.f_2.a for both chips.
            q1.r_2 rowModifier = b0.s_2.e(b0.b_2.q(modifier, 6), q1.c_2.c);
            float spacing = 4;
            b0.u_2 rowPolicy = b0.t_2.a(b0.h_2.g(spacing), q1.c_2.o, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            k1.s_2 rowLocals = composer.l();
            q1.r_2 rowMaterialized = q1.a_2.c(composer, rowModifier);
            composer.d0();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.m0();
            }

            c1.k.r(composer, rowPolicy, setMeasurePolicy);
            c1.k.r(composer, rowLocals, setLocalMap);
            // s.y0_2.o receives the same composite key and attach objects that the outer box
            // applied with separate c1.k.l and c1.k.o calls.
            s.y0_2.o(rowKey, composer, setCompositeKey, composer, applyOnAttach);
            c1.k.r(composer, rowMaterialized, setModifier);
            // The rating test is repeated because the row may exist only for the badge.
            if (rating != null && rating > 0.0) {
               composer.a0(-684960086);
               // Worked values: 7.0 gives success, 6.9 and 5.0 give warning, and 4.9 gives error,
               // each passed through x1.u_2.c with 0.9.
               long ratingColor = rating.doubleValue() >= 7.0 ? x1.u_2.c(0.9F, AppTheme.getActiveScheme().success)
                     : rating.doubleValue() >= 5.0 ? x1.u_2.c(0.9F, AppTheme.getActiveScheme().warning) : x1.u_2.c(0.9F, AppTheme.getActiveScheme().error);
               // The chip content is a ComposableLambda built from the rating with 4, wrapped by
               // k1.t_2.c with the composer.
               d5_2.a(null, i0.f_2.a(spacing), ratingColor, 0L, 0.0F, 0.0F, k1.t_2.c(-1577528094, new ComposableLambda(rating, 4), composer), composer, 12582912, 121);
               composer.p(false);
            } else {
               composer.a0(-684219434);
               composer.p(false);
            }

            if (showBadge) {
               composer.a0(-684138679);
               long badgeColor = x1.u_2.c(0.95F, AppTheme.getActiveScheme().primary);
               d5_2.a(null, i0.f_2.a(spacing), badgeColor, 0L, 0.0F, 0.0F, UiComponentsKt.badgeContent, composer, 12582912, 121);
               composer.p(false);
            } else {
               composer.a0(-683581578);
               composer.p(false);
            }

            // As with every nested layout here, p(true) pairs with the row's d0 and p(false) with
            // this branch's a0.
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(2020292007);
            composer.p(false);
         }

         // Only one corner chip is added. Both variants use topStart with b0.b_2.q at 6, plain
         // i0.f_2.a rather than i0.f_2.a(spacing), and 120 instead of 121 as the last argument.
         if (this.isFavorite) {
            composer.a0(2020383023);
            q1.r_2 favoriteModifier = b0.s_2.e(b0.b_2.q(modifier, 6), topStart);
            long favoriteColor = x1.u_2.c(0.9F, AppTheme.getActiveScheme().success);
            d5_2.a(favoriteModifier, i0.f_2.a, favoriteColor, 0L, 0.0F, 0.0F, UiComponentsKt.favoriteContent, composer, 12582912, 120);
            composer.p(false);
         } else if (this.isWatched) {
            composer.a0(2021004046);
            q1.r_2 watchedModifier = b0.s_2.e(b0.b_2.q(modifier, 6), topStart);
            long watchedColor = x1.u_2.c(0.9F, AppTheme.getActiveScheme().warning);
            d5_2.a(watchedModifier, i0.f_2.a, watchedColor, 0L, 0.0F, 0.0F, UiComponentsKt.watchedContent, composer, 12582912, 120);
            composer.p(false);
         } else {
            composer.a0(2021503239);
            composer.p(false);
         }

         q1.j_2 bottomStart = q1.c_2.g;
         // The text column is aligned at bottomStart across the full width, with b0.b_2.q at 8.
         q1.r_2 textModifier = b0.b_2.q(a2_2.f(b0.s_2.e(modifier, bottomStart), 1.0F), 8);
         b0.u_2 columnPolicy = b0.t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
         int columnKey = Long.hashCode(composer.T);
         k1.s_2 columnLocals = composer.l();
         q1.r_2 columnMaterialized = q1.a_2.c(composer, textModifier);
         composer.d0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.m0();
         }

         c1.k.r(composer, columnPolicy, setMeasurePolicy);
         c1.k.r(composer, columnLocals, setLocalMap);
         s.y0_2.o(columnKey, composer, setCompositeKey, composer, applyOnAttach);
         c1.k.r(composer, columnMaterialized, setModifier);
         l3_2 typographyLocal = p6_2.a;
         a3.r0_2 titleStyle = ((o6_2)composer.j(typographyLocal)).n;
         // description is the first text, using typography field n and textPrimary; the field
         // named title never appears as text here.
         z5_2.b(description, null, AppTheme.getActiveScheme().textPrimary, 0L, null, 0L, new l3.k(5), 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 109562);
         String badge = this.badge;
         if (badge != null) {
            composer.a0(832934931);
            // The badge text uses typography field o and textSecondary.
            a3.r0_2 badgeStyle = ((o6_2)composer.j(typographyLocal)).o;
            z5_2.b(badge, null, AppTheme.getActiveScheme().textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, badgeStyle, composer, 0, 24960, 110586);
            composer.p(false);
         } else {
            composer.a0(833227633);
            composer.p(false);
         }

         // Pairs with the column's d0, so the progress bar below is built outside the column.
         composer.p(true);
         float progress = this.progress;
         if (progress > 0.0F) {
            composer.a0(2022556557);
            // The bar box sits at bottomStart with full width and a2_2.h at 3, and stacks a track
            // and a fill aligned at topStart.
            q1.r_2 barModifier = b0.s_2.e(a2_2.h(a2_2.f(modifier, 1.0F), 3), bottomStart);
            n2.v0 barPolicy = b0.o_2.d(topStart, false);
            int barKey = Long.hashCode(composer.T);
            k1.s_2 barLocals = composer.l();
            q1.r_2 barMaterialized = q1.a_2.c(composer, barModifier);
            composer.d0();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.m0();
            }

            c1.k.r(composer, barPolicy, setMeasurePolicy);
            c1.k.r(composer, barLocals, setLocalMap);
            s.y0_2.o(barKey, composer, setCompositeKey, composer, applyOnAttach);
            c1.k.r(composer, barMaterialized, setModifier);
            q1.r_2 trackModifier = a2_2.f(a2_2.c(modifier, 1.0F), 1.0F);
            // The track uses x1.u_2.d with 0.25 across the whole width; the fill uses the primary
            // color.
            long trackColor = x1.u_2.c(0.25F, x1.u_2.d);
            x1.l0_2 rectangle = x1.b0_2.b;
            b0.o_2.a(v.n_2.f(trackModifier, trackColor, rectangle), composer, 6);
            // Fraction example: 0.3 stays 0.3 and 1.4 is clamped to 1.0. Zero and negative values
            // never reach here because of the > 0.0 test.
            b0.o_2.a(v.n_2.f(a2_2.f(a2_2.c(modifier, 1.0F), RangesKt.coerceIn(progress, 0.0F, 1.0F)), AppTheme.getActiveScheme().primary, rectangle), composer, 0);
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(2023288839);
            composer.p(false);
         }

         // Pairs with the outer box's d0; every a0 and d0 opened above has been matched before
         // this line.
         composer.p(true);
      } else {
         // Runs when the check at the top fails; nothing is built or remembered on that call.
         composer.V();
      }

      return Unit.INSTANCE;
   }
}
