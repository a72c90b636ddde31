/*
 * Holds the app's mutable theme state in a singleton and works out from it the color scheme the UI
 * reads. A loaded Skin takes precedence. When fontName names one of the skin's override sets,
 * activeScheme applies those overrides to the skin's base scheme and caches the result, keyed by
 * that name and the skin instance. Otherwise it uses the skin's base scheme, or, with no skin, the
 * built-in scheme chosen by style. The color getters and fontSettings read this state on every
 * access, so assigning style, customOverride or fontName takes effect on the next read with no
 * further call. The three are snapshot state, so a composable that read them redraws when they change.
 */
package app.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.session.SkinConfig
import network.BundleExtensions
import skin.Customization
import skin.FontFamily
import skin.Skin

object AppTheme {
    /**
     * Decides the colors only while no skin is loaded. It also picks the default font family
     * whenever the skin has none.
     */
    @JvmStatic
    var style: ThemeStyle by mutableStateOf(ThemeStyle.CLASSIC)

    // Cached scheme with the active overrides applied
    private var customScheme: SkinTokens? = null

    /** The loaded skin, if any. */
    var customOverride: Skin? by mutableStateOf(null)

    /** Key of the active override set in the skin's schemes. */
    var fontName: String? by mutableStateOf(null)

    /**
     * Cache keys for customScheme: the override name and the skin instance it was built from. If
     * either differs from the current fontName or customOverride, activeScheme rebuilds the
     * scheme.
     */
    internal var customFontKey: String? = null
    internal var customFontSettings: Skin? = null

    /**
     * The text size setting; SkinConfig(180) gives it to composables that read this local with no
     * provider above them.
     */
    val textStyle = staticCompositionLocalOf(SkinConfig(180))

    // Customization from the skin.
    // Returns null when the customization only holds default values.
    val customization: Customization? get() {
        val skin = customOverride ?: return null
        // Once any part differs, the whole Customization is returned as it is, so callers also see
        // the sections that still hold defaults.
        val c = skin.customization
        val fs = c.fontSettings
        val typo = c.typography
        // Only return customization if something was actually changed
        if (!typo.hasChanges() && typo.fontFamily == null &&
            !fs.hasChanges() && fs.fontFamily == null &&
            c.overrides.isEmpty()
        ) return null
        return c
    }

    // Font family from the skin, or default from style
    @JvmStatic
    val fontSettings: FontFamily get() = customOverride?.fontFamily ?: BundleExtensions.defaultFontFamily(style)

    // Raw color properties — resolve through activeScheme directly
    val backgroundColor: Color get() = activeScheme.background.color
    /**
     * Each getter resolves activeScheme again, so reading several colors in a row repeats the
     * lookup, with no rebuild while the cache keys still match.
     */
    val primaryColor: Color get() = activeScheme.card.color
    val surfaceColor: Color get() = activeScheme.surface.color
    val outlineColor: Color get() = activeScheme.focusBorder.color
    val accentColor: Color get() = activeScheme.onSurface.color
    val cardColor: Color get() = activeScheme.onSurfaceDim.color
    val errorColor: Color get() = activeScheme.onSurfaceVariant.color
    val surfaceVariantColor: Color get() = activeScheme.accent.color

    /** Active scheme: the skin's base scheme with the selected overrides applied, or the scheme for the current style. */
    @JvmStatic
    val activeScheme: SkinTokens get() {
        val skin = customOverride
        val activeFont = fontName
        // A fontName that is not a key in skin.schemes gives null here, and the skin's unmodified
        // base scheme is used.
        val override = if (skin != null && activeFont != null) skin.schemes[activeFont] else null

        val resolved = if (skin != null && activeFont != null && override != null) {
            // The skin is compared by reference, so assigning a new Skin object causes a rebuild,
            // while changes made inside the same instance keep the cached scheme. The customScheme
            // null check covers the first call.
            if (customFontKey != activeFont || customFontSettings !== skin || customScheme == null) {
                val built = applyOverrides(skin.baseScheme, override)
                customFontKey = activeFont
                customFontSettings = skin
                customScheme = built
                built
            } else {
                customScheme
            }
        } else {
            null
        }

        // Fallback order is the override scheme, then the skin's base scheme, then the built-in
        // scheme for style. For example, style CFLIX with no skin gives cflixScheme, and any loaded
        // skin hides style completely.
        return resolved ?: customOverride?.baseScheme ?: schemeFor(style)
    }

    /**
     * This is a when expression over the enum, so adding a ThemeStyle constant fails to compile
     * until it gets a scheme here. CLASSIC maps to defaultScheme.
     */
    private fun schemeFor(style: ThemeStyle): SkinTokens = when (style) {
        ThemeStyle.CLASSIC -> defaultScheme
        ThemeStyle.ARCTIC_ZEPHYR -> arcticZephyrScheme
        ThemeStyle.CFLIX -> cflixScheme
        ThemeStyle.MODERNO -> modernoScheme
    }

    /**
     * Applies the entries one at a time, each replacing the field of the same name through copy.
     * Unknown keys are ignored, and an empty map returns base itself. cardCorner, navRailWidth and
     * navRailShowsLabels have no key, so overrides never change them.
     */
    private fun applyOverrides(base: SkinTokens, overrides: Map<String, Color>): SkinTokens {
        var s = base
        for ((k, color) in overrides) {
            s = when (k) {
                "background" -> s.copy(background = color)
                "surface" -> s.copy(surface = color)
                "surfaceVariant" -> s.copy(surfaceVariant = color)
                "card" -> s.copy(card = color)
                "cardBorder" -> s.copy(cardBorder = color)
                "accent" -> s.copy(accent = color)
                "accentDark" -> s.copy(accentDark = color)
                "error" -> s.copy(error = color)
                "success" -> s.copy(success = color)
                "onBackground" -> s.copy(onBackground = color)
                "onSurface" -> s.copy(onSurface = color)
                "onSurfaceVariant" -> s.copy(onSurfaceVariant = color)
                "onSurfaceDim" -> s.copy(onSurfaceDim = color)
                "selectedItemBg" -> s.copy(selectedItemBg = color)
                "ratingStar" -> s.copy(ratingStar = color)
                "focusBorder" -> s.copy(focusBorder = color)
                "secondary" -> s.copy(secondary = color)
                "tertiary" -> s.copy(tertiary = color)
                "danger" -> s.copy(danger = color)
                else -> s
            }
        }
        return s
    }

    /** The active scheme, under the names the screens call it by. */
    @JvmStatic
    fun colors(): SkinTokens = activeScheme

    fun activeScheme(): SkinTokens = activeScheme

    /** The active scheme as Compose colours. */
    val colors: SkinColors get() = SkinColors

    /** The active dimensions, under the names the screens call them by. */
    fun spacing(): FontFamily = fontSettings

    @JvmStatic
    fun padding(): FontFamily = fontSettings

    fun contentPadding(): FontFamily = fontSettings

    fun dimens(): FontFamily = fontSettings

    /** The active dimensions as Compose sizes. */
    val dimens: ThemeDimensions get() = ThemeDimensions(fontSettings)

    /** The loaded skin's own screen layouts, if it has any. */
    val layouts: layout.ScreenLayouts? get() = customOverride?.layouts

    @JvmStatic
    fun dimensions(): FontFamily = fontSettings

    private val Long.color: Color get() = Color(toULong())

    // ===== Color Schemes =====

    private val defaultScheme = SkinTokens(
        background = Color(0xFF0F0F0F),
        surface = Color(0xFF1A1A1A),
        surfaceVariant = Color(0xFF252525),
        card = Color(0xFF1E1E1E),
        cardBorder = Color(0xFF333333),
        accent = Color(0xFF6C9FFF),
        accentDark = Color(0xFF4A7FE0),
        error = Color(0xFFEF5350),
        success = Color(0xFF66BB6A),
        onBackground = Color(0xFFE0E0E0),
        onSurface = Color(0xFFE8E8E8),
        onSurfaceVariant = Color(0xFFB0B0B0),
        onSurfaceDim = Color(0xFF808080),
        selectedItemBg = Color(0xFF1E2D4A),
        ratingStar = Color(0xFFFFD700),
        focusBorder = Color(0xFF6C9FFF),
        secondary = Color(0xFF4ECDC4),
        tertiary = Color(0xFFFFB74D),
        danger = Color(0xFFE57373),
        cardCorner = 8f,
        navRailWidth = 80f,
        navRailShowsLabels = false,
    )

    /**
     * The built-in schemes are reached only through schemeFor, so they apply only while
     * customOverride is null.
     */
    private val cflixScheme = SkinTokens(
        background = Color(0xFF141414),
        surface = Color(0xFF181818),
        surfaceVariant = Color(0xFF232323),
        card = Color(0xFF181818),
        cardBorder = Color(0xFF2F2F2F),
        accent = Color(0xFFE50914),
        accentDark = Color(0xFFB20710),
        error = Color(0xFFE50914),
        success = Color(0xFF46D369),
        onBackground = Color(0xFFFFFFFF),
        onSurface = Color(0xFFFFFFFF),
        onSurfaceVariant = Color(0xFFB3B3B3),
        onSurfaceDim = Color(0xFF808080),
        selectedItemBg = Color(0xFF2A2A2A),
        ratingStar = Color(0xFFF5C518),
        focusBorder = Color(0xFFFFFFFF),
        secondary = Color(0xFFE50914),
        tertiary = Color(0xFFF5C518),
        danger = Color(0xFFE50914),
        cardCorner = 4f,
        navRailWidth = 0f,
        navRailShowsLabels = false,
    )

    private val arcticZephyrScheme = SkinTokens(
        background = Color(0xFF0A0A0A),
        surface = Color(0xFF1B1B1B),
        surfaceVariant = Color(0xFF262626),
        card = Color(0xFF1F1F1F),
        cardBorder = Color(0xFF333333),
        accent = Color(0xFF0385B5),
        accentDark = Color(0xFF025E80),
        error = Color(0xFFE5484D),
        success = Color(0xFF46A758),
        onBackground = Color(0xFFDDDDDD),
        onSurface = Color(0xFFE8E8E8),
        onSurfaceVariant = Color(0xFFA6A6A6),
        onSurfaceDim = Color(0xFF767676),
        selectedItemBg = Color(0xFF102A33),
        ratingStar = Color(0xFFFFB020),
        focusBorder = Color(0xFF0385B5),
        secondary = Color(0xFF0385B5),
        tertiary = Color(0xFFFF4081),
        danger = Color(0xFFFF453A),
        cardCorner = 4f,
        navRailWidth = 200f,
        navRailShowsLabels = true,
    )

    private val modernoScheme = SkinTokens(
        background = Color(0xFF0B0E13),
        surface = Color(0xFF12161D),
        surfaceVariant = Color(0xFF1B212B),
        card = Color(0xFF141A22),
        cardBorder = Color(0xFF2A3340),
        accent = Color(0xFF5EEAD4),
        accentDark = Color(0xFF2DD4BF),
        error = Color(0xFFFB7185),
        success = Color(0xFF34D399),
        onBackground = Color(0xFFE9EEF5),
        onSurface = Color(0xFFF5F8FC),
        onSurfaceVariant = Color(0xFF9CA9BA),
        onSurfaceDim = Color(0xFF6C7A8C),
        selectedItemBg = Color(0xFF123B39),
        ratingStar = Color(0xFFFBBF24),
        focusBorder = Color(0xFF5EEAD4),
        secondary = Color(0xFFA78BFA),
        tertiary = Color(0xFFFBBF24),
        danger = Color(0xFFFB7185),
        cardCorner = 18f,
        navRailWidth = 0f,
        navRailShowsLabels = false,
    )

}
