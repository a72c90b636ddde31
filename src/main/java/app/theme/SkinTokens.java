/*
 * Holds an immutable set of theme values: nineteen colors stored as long, two float dimensions and
 * one flag for the navigation rail. Instances come from the constructor or from copy, which swaps
 * chosen colors on an existing instance and carries over the dimensions and flag. Equality,
 * hashing and the text form all cover the same fields in the same order.
 */
package app.theme;

import graphics.Color2;

import hashing.HashCombiner;

import mathutil.FloatHashing;

import strings.KeyBuilder;

import units.Dimensions;

/**
 * Every field is public and final, so changing a theme means building a new instance, for example
 * through copy.
 */
public final class SkinTokens {
   /**
    * Formatted and compared through Dimensions rather than as a raw float, like navRailWidth.
    */
   public final float cardCorner;
   /**
    * Colors are kept as long values; equals compares their bits and toString renders them
    * through Color2.format.
    */
   public final long card;
   public final long cardBorder;
   public final long danger;
   public final long error;
   public final long focusBorder;
   public final long onBackground;
   public final long onSurface;
   public final long onSurfaceDim;
   public final long onSurfaceVariant;
   public final long accent;
   public final long accentDark;
   public final long background;
   public final long ratingStar;
   public final long secondary;
   public final long selectedItemBg;
   public final long surface;
   public final long surfaceVariant;
   public final long success;
   public final long tertiary;
   public final float navRailWidth;
   /**
    * The only field that is neither a color nor a dimension; hashCode adds it last through
    * Boolean.hashCode.
    */
   public final boolean navRailShowsLabels;

   /*
    * The names the screens read the colours under. Each stands for one of the nineteen colors
    * above and is set from it; equals, hashCode and toString cover only the nineteen.
    */
   public final long dialogBackground, panelBackground;
   public final long chipBackground, track;
   public final long cardBackground, cardColor;
   public final long outline, divider;
   public final long primary, accentColor, selected, selectedColor, selectedTint, indicatorColor, surfaceVariantColor;
   public final long primaryDark, primaryContainer;
   public final long secondaryColor;
   public final long warning, pauseColor;
   public final long deleteColor;
   public final long titleColor, color;
   public final long textPrimary, textColor, primaryText, text, primaryContent, iconColor, primaryIconColor, labelColor;
   public final long textSecondary, secondaryText, secondaryTextColor, secondaryContent, secondaryIconColor, containerColor, unselectedColor, unselectedTint;
   public final long textMuted, textTertiary, muted, mutedColor, mutedText, mutedTextColor, hint, idleTint, cancelColor, m_3;
   public final long cardFocused;
   public final long syncedTint;
   public final long rating, ratingText;

   /**
    * Parameter order differs from field declaration order: colors run from background to
    * ratingStar, then cardCorner, navRailWidth and the flag; because all nineteen colors share the
    * type long, swapping two arguments still compiles and only shows up as wrong colors. No value
    * is checked or clamped, so whatever is passed is stored as is.
    */
   public SkinTokens(long background, long surface, long surfaceVariant, long card, long cardBorder, long accent, long accentDark, long secondary, long tertiary, long danger, long onBackground, long onSurface, long onSurfaceVariant, long onSurfaceDim, long focusBorder, long selectedItemBg, long error, long success, long ratingStar, float cardCorner, float navRailWidth, boolean navRailShowsLabels) {
      this.background = background;
      this.surface = surface;
      this.surfaceVariant = surfaceVariant;
      this.card = card;
      this.cardBorder = cardBorder;
      this.accent = accent;
      this.accentDark = accentDark;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.danger = danger;
      this.onBackground = onBackground;
      this.onSurface = onSurface;
      this.onSurfaceVariant = onSurfaceVariant;
      this.onSurfaceDim = onSurfaceDim;
      this.focusBorder = focusBorder;
      this.selectedItemBg = selectedItemBg;
      this.error = error;
      this.success = success;
      this.ratingStar = ratingStar;
      this.cardCorner = cardCorner;
      this.navRailWidth = navRailWidth;
      this.navRailShowsLabels = navRailShowsLabels;
      this.dialogBackground = this.panelBackground = surface;
      this.chipBackground = this.track = surfaceVariant;
      this.cardBackground = this.cardColor = card;
      this.outline = this.divider = cardBorder;
      this.primary = this.accentColor = this.selected = this.selectedColor = this.selectedTint = this.indicatorColor = this.surfaceVariantColor = accent;
      this.primaryDark = this.primaryContainer = accentDark;
      this.secondaryColor = secondary;
      this.warning = this.pauseColor = tertiary;
      this.deleteColor = danger;
      this.titleColor = this.color = onBackground;
      this.textPrimary = this.textColor = this.primaryText = this.text = this.primaryContent = this.iconColor = this.primaryIconColor = this.labelColor = onSurface;
      this.textSecondary = this.secondaryText = this.secondaryTextColor = this.secondaryContent = this.secondaryIconColor = this.containerColor = this.unselectedColor = this.unselectedTint = onSurfaceVariant;
      this.textMuted = this.textTertiary = this.muted = this.mutedColor = this.mutedText = this.mutedTextColor = this.hint = this.idleTint = this.cancelColor = this.m_3 = onSurfaceDim;
      this.cardFocused = selectedItemBg;
      this.syncedTint = success;
      this.rating = this.ratingText = ratingStar;
   }

   // Copies the tokens; each bit of mask keeps the source's color instead of the given one.
   // Corner, rail width and label flag always come from the source.
   public static SkinTokens copy(SkinTokens source, long background, long surface, long surfaceVariant, long card, long cardBorder, long accent, long accentDark, long secondary, long tertiary, long danger, long onBackground, long onSurface, long onSurfaceVariant, long onSurfaceDim, long focusBorder, long selectedItemBg, long error, long success, long ratingStar, int mask) {
      // Bit n of mask stands for the nth color parameter: 1 is background, 2 surface, 4
      // surfaceVariant, up to 0x40000 for ratingStar, nineteen bits in all, and higher bits are
      // never read. Example: mask 0x21 (33) sets bits 1 and 0x20, so background and accent come
      // from source and the other seventeen colors from the arguments.
      long newBackground = (mask & 1) != 0 ? source.background : background;
      long newSurface = (mask & 2) != 0 ? source.surface : surface;
      long newSurfaceVariant = (mask & 4) != 0 ? source.surfaceVariant : surfaceVariant;
      long newCard = (mask & 8) != 0 ? source.card : card;
      long newCardBorder = (mask & 0x10) != 0 ? source.cardBorder : cardBorder;
      long newAccent = (mask & 0x20) != 0 ? source.accent : accent;
      long newAccentDark = (mask & 0x40) != 0 ? source.accentDark : accentDark;
      long newSecondary = (mask & 0x80) != 0 ? source.secondary : secondary;
      long newTertiary = (mask & 0x100) != 0 ? source.tertiary : tertiary;
      long newDanger = (mask & 0x200) != 0 ? source.danger : danger;
      long newOnBackground = (mask & 0x400) != 0 ? source.onBackground : onBackground;
      long newOnSurface = (mask & 0x800) != 0 ? source.onSurface : onSurface;
      long newOnSurfaceVariant = (mask & 0x1000) != 0 ? source.onSurfaceVariant : onSurfaceVariant;
      long newOnSurfaceDim = (mask & 0x2000) != 0 ? source.onSurfaceDim : onSurfaceDim;
      long newFocusBorder = (mask & 0x4000) != 0 ? source.focusBorder : focusBorder;
      long newSelectedItemBg = (mask & 0x8000) != 0 ? source.selectedItemBg : selectedItemBg;
      long newError = (mask & 0x10000) != 0 ? source.error : error;
      long newSuccess = (mask & 0x20000) != 0 ? source.success : success;
      long newRatingStar = (mask & 0x40000) != 0 ? source.ratingStar : ratingStar;
      float cardCorner = source.cardCorner;
      float navRailWidth = source.navRailWidth;
      boolean navRailShowsLabels = source.navRailShowsLabels;
      // Mask 0 yields exactly the given colors, while mask 0x7FFFF takes all nineteen colors from
      // source and ignores every color argument.
      return new SkinTokens(newBackground, newSurface, newSurfaceVariant, newCard, newCardBorder, newAccent, newAccentDark, newSecondary, newTertiary, newDanger, newOnBackground, newOnSurface, newOnSurfaceVariant, newOnSurfaceDim, newFocusBorder, newSelectedItemBg, newError, newSuccess, newRatingStar, cardCorner, navRailWidth, navRailShowsLabels);
   }

   /**
    * The same reference returns true at once, and any object that is not a SkinTokens, including
    * null, returns false. Otherwise all nineteen colors, both dimensions and the flag must match;
    * the chain stops at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SkinTokens) {
            SkinTokens tokens = (SkinTokens)other;
            long otherBackground = tokens.background;
            int marker = Color2.MARKER;
            // The raw long values are compared, so two colors count as equal only when their bits
            // are identical.
            if (this.background == otherBackground
                  && this.surface == tokens.surface
                  && this.surfaceVariant == tokens.surfaceVariant
                  && this.card == tokens.card
                  && this.cardBorder == tokens.cardBorder
                  && this.accent == tokens.accent
                  && this.accentDark == tokens.accentDark
                  && this.secondary == tokens.secondary
                  && this.tertiary == tokens.tertiary
                  && this.danger == tokens.danger
                  && this.onBackground == tokens.onBackground
                  && this.onSurface == tokens.onSurface
                  && this.onSurfaceVariant == tokens.onSurfaceVariant
                  && this.onSurfaceDim == tokens.onSurfaceDim
                  && this.focusBorder == tokens.focusBorder
                  && this.selectedItemBg == tokens.selectedItemBg
                  && this.error == tokens.error
                  && this.success == tokens.success
                  && this.ratingStar == tokens.ratingStar
                  && Dimensions.equal(this.cardCorner, tokens.cardCorner)
                  && Dimensions.equal(this.navRailWidth, tokens.navRailWidth)
                  && this.navRailShowsLabels == tokens.navRailShowsLabels) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Folds in exactly the fields equals compares, in the same order, passing 31 as the multiplier
    * to each HashCombiner.hashLong and FloatHashing.hashFloat step.
    */
   @Override
   public final int hashCode() {
      int marker = Color2.MARKER;
      // The seed is background's hash times 31, so background's contribution is already scaled
      // before surface is folded in.
      int result = Long.hashCode(this.background) * 31;
      result = HashCombiner.hashLong(result, 31, this.surface);
      result = HashCombiner.hashLong(result, 31, this.surfaceVariant);
      result = HashCombiner.hashLong(result, 31, this.card);
      result = HashCombiner.hashLong(result, 31, this.cardBorder);
      result = HashCombiner.hashLong(result, 31, this.accent);
      result = HashCombiner.hashLong(result, 31, this.accentDark);
      result = HashCombiner.hashLong(result, 31, this.secondary);
      result = HashCombiner.hashLong(result, 31, this.tertiary);
      result = HashCombiner.hashLong(result, 31, this.danger);
      result = HashCombiner.hashLong(result, 31, this.onBackground);
      result = HashCombiner.hashLong(result, 31, this.onSurface);
      result = HashCombiner.hashLong(result, 31, this.onSurfaceVariant);
      result = HashCombiner.hashLong(result, 31, this.onSurfaceDim);
      result = HashCombiner.hashLong(result, 31, this.focusBorder);
      result = HashCombiner.hashLong(result, 31, this.selectedItemBg);
      result = HashCombiner.hashLong(result, 31, this.error);
      result = HashCombiner.hashLong(result, 31, this.success);
      result = HashCombiner.hashLong(result, 31, this.ratingStar);
      result = FloatHashing.hashFloat(result, 31, this.cardCorner);
      result = FloatHashing.hashFloat(result, 31, this.navRailWidth);
      // The flag is added last with no further multiply; Boolean.hashCode gives 1231 for true and
      // 1237 for false, so flipping only the flag shifts the result by exactly 6.
      return Boolean.hashCode(this.navRailShowsLabels) + result;
   }

   /**
    * Renders every field as name=value inside SkinTokens(...), in constructor parameter order,
    * with colors through Color2.format, the two dimensions through Dimensions.format and the flag
    * as true or false.
    */
   @Override
   public final String toString() {
      String backgroundText = Color2.format(this.background);
      String surfaceText = Color2.format(this.surface);
      String surfaceVariantText = Color2.format(this.surfaceVariant);
      String cardText = Color2.format(this.card);
      String cardBorderText = Color2.format(this.cardBorder);
      String accentText = Color2.format(this.accent);
      String accentDarkText = Color2.format(this.accentDark);
      String secondaryText = Color2.format(this.secondary);
      String tertiaryText = Color2.format(this.tertiary);
      String dangerText = Color2.format(this.danger);
      String onBackgroundText = Color2.format(this.onBackground);
      String onSurfaceText = Color2.format(this.onSurface);
      String onSurfaceVariantText = Color2.format(this.onSurfaceVariant);
      String onSurfaceDimText = Color2.format(this.onSurfaceDim);
      String focusBorderText = Color2.format(this.focusBorder);
      String selectedItemBgText = Color2.format(this.selectedItemBg);
      String errorText = Color2.format(this.error);
      String successText = Color2.format(this.success);
      String ratingStarText = Color2.format(this.ratingStar);
      String cardCornerText = Dimensions.format(this.cardCorner);
      String navRailWidthText = Dimensions.format(this.navRailWidth);
      // Each appendAll call starts with the value whose label the previous call ended on, then
      // adds the next label, its value and the following label, so the chain must keep this exact
      // sequence for labels and values to line up.
      StringBuilder builder = HashCombiner.builderOf("SkinTokens(background=", backgroundText, ", surface=", surfaceText, ", surfaceVariant=");
      KeyBuilder.appendAll(builder, surfaceVariantText, ", card=", cardText, ", cardBorder=");
      KeyBuilder.appendAll(builder, cardBorderText, ", accent=", accentText, ", accentDark=");
      KeyBuilder.appendAll(builder, accentDarkText, ", secondary=", secondaryText, ", tertiary=");
      KeyBuilder.appendAll(builder, tertiaryText, ", danger=", dangerText, ", onBackground=");
      KeyBuilder.appendAll(builder, onBackgroundText, ", onSurface=", onSurfaceText, ", onSurfaceVariant=");
      KeyBuilder.appendAll(builder, onSurfaceVariantText, ", onSurfaceDim=", onSurfaceDimText, ", focusBorder=");
      KeyBuilder.appendAll(builder, focusBorderText, ", selectedItemBg=", selectedItemBgText, ", error=");
      KeyBuilder.appendAll(builder, errorText, ", success=", successText, ", ratingStar=");
      KeyBuilder.appendAll(builder, ratingStarText, ", cardCorner=", cardCornerText, ", navRailWidth=");
      // Closes the chain with navRailWidth's value, the flag's label and value, and the closing
      // parenthesis.
      return builder.append(navRailWidthText).append(", navRailShowsLabels=").append(this.navRailShowsLabels).append(")").toString();
   }
}
