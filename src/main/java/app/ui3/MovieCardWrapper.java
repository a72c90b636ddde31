/*
 * Captures every argument of one UiComponentsKt.MovieCard call plus its three flag integers. Each
 * time it is invoked as a two-argument function, it replays that call with the given composer. The
 * incoming changed integer is only cast; the stored flags drive the call instead.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MovieCardWrapper implements Function2 {
   public final String title;
   public final String subtitle;
   public final Function0 onClick;
   public final q1.r_2 modifier;
   public final Double rating;
   public final String badge;
   public final Function0 onLongClick;
   public final n2.m_2 shape;
   public final c2.b_2 imageSource;
   public final float elevation;
   public final boolean isSelected;
   public final boolean isEnabled;
   public final boolean isLoading;
   public final float progress;
   public final String overview;
   public final boolean showBadge;
   public final Function0 onRetry;
   /**
    * The flags are stored as given. invoke adjusts the first two on every call and passes
    * defaultFlags unchanged.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public MovieCardWrapper(String title, String subtitle, Function0 onClick, q1.r_2 modifier, Double rating, String badge, Function0 onLongClick, n2.m_2 shape, c2.b_2 imageSource, float elevation, boolean isSelected, boolean isEnabled, boolean isLoading, float progress, String overview, boolean showBadge, Function0 onRetry, int changedFlags, int changedFlags2, int defaultFlags) {
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.modifier = modifier;
      this.rating = rating;
      this.badge = badge;
      this.onLongClick = onLongClick;
      this.shape = shape;
      this.imageSource = imageSource;
      this.elevation = elevation;
      this.isSelected = isSelected;
      this.isEnabled = isEnabled;
      this.isLoading = isLoading;
      this.progress = progress;
      this.overview = overview;
      this.showBadge = showBadge;
      this.onRetry = onRetry;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      c1.u_2 composer = (c1.u_2)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is forced on before c1.k.v only for the first set, so a stored 6 becomes 7, while
      // changedFlags2 goes in as stored.
      int updatedFlags = c1.k.v(this.changedFlags | 1);
      int updatedFlags2 = c1.k.v(this.changedFlags2);
      // Arguments follow MovieCard's order exactly. Because every field is final, each invoke
      // repeats the same call with the same values.
      UiComponentsKt.MovieCard(this.title, this.subtitle, this.onClick, this.modifier, this.rating, this.badge, this.onLongClick, this.shape, this.imageSource, this.elevation, this.isSelected, this.isEnabled, this.isLoading, this.progress, this.overview, this.showBadge, this.onRetry, composer, updatedFlags, updatedFlags2, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
