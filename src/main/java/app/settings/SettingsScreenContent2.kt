/*
 * Renders one block of settings rows (language, skin, skin manifest URL with a refresh row, an
 * update-on-startup switch, and card size, text size and interface layout dropdowns) from a
 * three-argument function that receives composer and change flags only when called. Each row reads
 * its current value from constructor fields or from the .value of holder objects, then passes its
 * title, value, icon and callback to a ServerLabels helper. A callback is built only when
 * composer.P returns the shared empty marker, or when a watched input reports a change, and is
 * then handed to composer.j0. The four vector icons are built on first use and stored in static
 * holders.
 */
package app.settings

import android.content.Context
import app.detail.ManagerSettingsAction
import app.locale.StringResources
import app.logging.LanguageOption
import app.theme.AppTheme
import app.theme.EmulatorSettings
import app.theme.Language
import app.viewmodel.SyncHost
import app.coroutine.f1_2
import app.coroutine.k3_2
import app.coroutine.u_2
import app.util.t1_2
import com.app.mlounge.R
import kotlinx.coroutines.CoroutineScope
import s.y0_2

/**
 * Most fields are read once per call; the f1_2 and k3_2 holders are read through .value, and
 * several are also captured by callbacks. The code uses them as follows: skinDir supplies the
 * selected card size label, orientation the selected text size label, and currentDialogType the
 * switch state. bootState gives the layout value, showLogDialog the refresh status, and
 * terminalLabel labels both size dropdowns.
 */
class SettingsScreenContent2(
    val context: Context,
    val selectedSkinKey: String?,
    val panelUrlInput: String?,
    val viewModel: SyncHost,
    val scope: CoroutineScope,
    val skinDir: Language,
    val terminalLabel: Map<String, Int>,
    val orientation: EmulatorSettings,
    val scaleLabels: Map<String, Int>,
    val showDevSettings: f1_2<Boolean>,
    val isAuthenticated: f1_2<Boolean>,
    val showPanelDialog: f1_2<String?>,
    val showLogDialog: f1_2<String?>,
    val currentDialogType: k3_2<Boolean>,
    val bootState: k3_2<String?>
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 must be a b0.v_2, p2 the u_2 composer and p3 an Int of change flags; any other type makes
     * the matching cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as b0.v_2
        val composer = p2 as u_2
        val changed = p3 as Int
        // Rows are emitted only when composer.S returns true. Its inputs are bit 0 of changed and
        // whether bits 0x11 differ from 16. For example, changed = 17 passes (1, true) and changed
        // = 16 passes (0, false).
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val language = StringResources.getLanguage(context)
            val languageTitle = t1_2.e0(R.string.settings_language, composer)
            // The system option shows the language_system string; any other option shows its own
            // displayName. Each branch uses its own integer key, one passed to y0_2.i and the
            // other to a0, and the else branch closes with p(false).
            val languageValue = if (language == LanguageOption.SYSTEM) {
                y0_2.i(composer, -350398910, R.string.language_system, composer, false)
            } else {
                composer.a0(-350396283)
                composer.p(false)
                language.displayName
            }
            // Icon vectors are built once and cached in their static holders.
            var languageIcon = w0.c_2.f
            // w0.c_2.f is null only until the assignment below runs, so the path is built at most
            // once while that static stays set.
            if (languageIcon == null) {
                // d2.e_2 receives the icon name and four 24.0 sizes. The path commands form
                // several subpaths, each ended by h(), and d2.e_2.a attaches them with fill. The
                // result of .b() is what gets stored and drawn.
                languageIcon = d2.e_2("Filled.Language", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).apply {
                    val fill = x1.s0_2(x1.u_2.b)
                    // Unlike the other three icons, this path builder comes from y0_2.f with the
                    // start point already given, not from d2.g_2(0) followed by q.
                    val pathBuilder = y0_2.f(11.99F, 2.0F)
                    pathBuilder.i(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F)
                    pathBuilder.s(4.47F, 10.0F, 9.99F, 10.0F)
                    pathBuilder.i(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F)
                    pathBuilder.r(17.52F, 2.0F, 11.99F, 2.0F)
                    pathBuilder.h()
                    pathBuilder.q(18.92F, 8.0F)
                    pathBuilder.n(-2.95F)
                    pathBuilder.j(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F)
                    pathBuilder.j(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F)
                    pathBuilder.h()
                    pathBuilder.q(12.0F, 4.04F)
                    pathBuilder.j(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F)
                    pathBuilder.n(-3.82F)
                    pathBuilder.j(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F)
                    pathBuilder.h()
                    pathBuilder.q(4.26F, 14.0F)
                    pathBuilder.i(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F)
                    pathBuilder.s(0.1F, -1.36F, 0.26F, -2.0F)
                    pathBuilder.n(3.38F)
                    pathBuilder.j(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F)
                    pathBuilder.j(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F)
                    pathBuilder.o(4.26F, 14.0F)
                    pathBuilder.h()
                    pathBuilder.q(5.08F, 16.0F)
                    pathBuilder.n(2.95F)
                    pathBuilder.j(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F)
                    pathBuilder.j(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F)
                    pathBuilder.h()
                    pathBuilder.q(8.03F, 8.0F)
                    pathBuilder.o(5.08F, 8.0F)
                    pathBuilder.j(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F)
                    pathBuilder.i(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F)
                    pathBuilder.h()
                    pathBuilder.q(12.0F, 19.96F)
                    pathBuilder.j(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F)
                    pathBuilder.n(3.82F)
                    pathBuilder.j(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F)
                    pathBuilder.h()
                    pathBuilder.q(14.34F, 14.0F)
                    pathBuilder.o(9.66F, 14.0F)
                    pathBuilder.j(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F)
                    pathBuilder.j(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F)
                    pathBuilder.n(4.68F)
                    pathBuilder.j(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F)
                    pathBuilder.j(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F)
                    pathBuilder.h()
                    pathBuilder.q(14.59F, 19.56F)
                    pathBuilder.j(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F)
                    pathBuilder.n(2.95F)
                    pathBuilder.j(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F)
                    pathBuilder.h()
                    pathBuilder.q(16.36F, 14.0F)
                    pathBuilder.j(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F)
                    pathBuilder.j(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F)
                    pathBuilder.n(3.38F)
                    pathBuilder.j(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F)
                    pathBuilder.s(-0.1F, 1.36F, -0.26F, 2.0F)
                    pathBuilder.n(-3.38F)
                    pathBuilder.h()
                    d2.e_2.a(this, pathBuilder.b, 0, fill)
                }.b()
                w0.c_2.f = languageIcon
            }
            // Unlike the manifest and refresh callbacks, this one has no change check. It is built
            // only when P returns the empty marker, so the ManagerSettingsAction made then keeps
            // the showDevSettings holder it captured.
            var onLanguageClick = composer.P()
            // The same marker object is compared by identity (===) for every callback in this
            // method.
            val empty = c1.p_2.a
            if (onLanguageClick === empty) {
                onLanguageClick = ManagerSettingsAction(showDevSettings, 15)
                composer.j0(onLanguageClick)
            }
            ServerLabels.actionItem(
                languageTitle, languageValue, languageIcon, null, onLanguageClick as () -> Unit, composer, 24576, 8
            )
            val skinTitle = t1_2.e0(R.string.set_skin, composer)
            // A non-null selectedSkinKey is shown as-is and skips the lookup. When it is null, the
            // name comes from AppTheme.style's ordinal: 1 gives arctic, 2 cflix, 3 moderno,
            // and any other ordinal classic. For example, ordinal 0 or 7 shows skin_classic.
            var skinName = selectedSkinKey
            if (skinName == null) {
                composer.a0(-350386777)
                val ordinal = AppTheme.style.ordinal
                val skinRes = when (ordinal) {
                    1 -> R.string.skin_arctic
                    2 -> R.string.skin_cflix
                    3 -> R.string.skin_moderno
                    else -> R.string.skin_classic
                }
                skinName = t1_2.e0(skinRes, composer)
                composer.p(false)
            } else {
                composer.a0(-350387397)
                composer.p(false)
            }
            var dashboardIcon = w0.j_2.b
            // Built and cached the same way as the language icon, but in the static w0.j_2.b.
            if (dashboardIcon == null) {
                dashboardIcon = d2.e_2("Filled.Dashboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).apply {
                    val fill = x1.s0_2(x1.u_2.b)
                    val pathBuilder = d2.g_2(0)
                    pathBuilder.q(3.0F, 13.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.o(11.0F, 3.0F)
                    pathBuilder.o(3.0F, 3.0F)
                    pathBuilder.u(10.0F)
                    pathBuilder.h()
                    pathBuilder.q(3.0F, 21.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.u(-6.0F)
                    pathBuilder.o(3.0F, 15.0F)
                    pathBuilder.u(6.0F)
                    pathBuilder.h()
                    pathBuilder.q(13.0F, 21.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.o(21.0F, 11.0F)
                    pathBuilder.n(-8.0F)
                    pathBuilder.u(10.0F)
                    pathBuilder.h()
                    pathBuilder.q(13.0F, 3.0F)
                    pathBuilder.u(6.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.o(21.0F, 3.0F)
                    pathBuilder.n(-8.0F)
                    pathBuilder.h()
                    d2.e_2.a(this, pathBuilder.b, 0, fill)
                }.b()
                w0.j_2.b = dashboardIcon
            }
            // Same action class as the language row, distinguished by isAuthenticated and the
            // integer 16 instead of showDevSettings and 15.
            var onSkinClick = composer.P()
            if (onSkinClick === empty) {
                onSkinClick = ManagerSettingsAction(isAuthenticated, 16)
                composer.j0(onSkinClick)
            }
            ServerLabels.actionItem(skinTitle, skinName, dashboardIcon, null, onSkinClick as () -> Unit, composer, 24576, 8)
            val manifestUrlTitle = t1_2.e0(R.string.skin_manifest_url, composer)
            // composer.h(viewModel) runs before P on every pass. When it returns true, the
            // callback is rebuilt around the current viewModel even if one is already held, so it
            // never keeps a stale view model reference.
            val viewModelChanged = composer.h(viewModel)
            var onManifestUrlChange = composer.P()
            if (viewModelChanged || onManifestUrlChange === empty) {
                onManifestUrlChange = paddingModifiers(viewModel, showPanelDialog, 0)
                composer.j0(onManifestUrlChange)
            }
            // paddingModifiers must return a (String) -> Unit; anything else fails this cast at
            // runtime.
            val onManifestUrlChangeFn = onManifestUrlChange as (String) -> Unit
            val linkIcon = w0.d_2.e()
            val fieldModifier = b0.b_2.s(q1.o_2.b, 16.0F, 0.0F, 2)
            val keyboardOptions = j0.p0_2(5, 123)
            val toolHint = t1_2.e0(R.string.skin_tool_hint, composer)
            val experimentalLabel = t1_2.e0(R.string.skin_experimental, composer)
            // The field displays panelUrlInput, which this class only reads. Typed text reaches
            // only onManifestUrlChangeFn, and the literal URL is passed in the placeholder
            // position.
            ServerLabels.textFieldItem(
                manifestUrlTitle,
                panelUrlInput,
                onManifestUrlChangeFn,
                linkIcon,
                fieldModifier,
                "https://example.com/cinemahq/skins.json",
                null,
                keyboardOptions,
                toolHint,
                experimentalLabel,
                composer,
                12804096,
                64
            )
            val refreshTitle = t1_2.e0(R.string.skin_manifest_refresh, composer)
            // showLogDialog.value is the status shown under the refresh title. Only null falls
            // back to skin_manifest_empty; an empty string is shown as it is.
            var manifestStatus = showLogDialog.value
            if (manifestStatus == null) {
                manifestStatus = y0_2.i(composer, -350339642, R.string.skin_manifest_empty, composer, false)
            } else {
                composer.a0(-350340324)
                composer.p(false)
            }
            val refreshIcon = w0.b_2.e()
            // The checks are joined with or, not ||, so all four h/f calls run on every pass even
            // after one returns true. panelUrlInput, a nullable String, goes through f, while the
            // other three go through h.
            val refreshInputsChanged = composer.h(scope) or
                    composer.h(context) or
                    composer.f(panelUrlInput) or
                    composer.h(viewModel)
            var onRefreshClick = composer.P()
            if (refreshInputsChanged || onRefreshClick === empty) {
                // Rebuilding on any of those changes means the refresh always captures the current
                // URL. It also receives showLogDialog, the same holder whose value this row shows
                // as its status.
                onRefreshClick = SettingsSaveCoroutine(scope, context, panelUrlInput, viewModel, showLogDialog)
                composer.j0(onRefreshClick)
            }
            ServerLabels.actionItem(
                refreshTitle,
                manifestStatus,
                refreshIcon,
                null,
                onRefreshClick as () -> Unit,
                composer,
                0,
                8
            )
            val startupTitle = t1_2.e0(R.string.skin_update_startup, composer)
            val startupDesc = t1_2.e0(R.string.skin_update_startup_desc, composer)
            // The switch shows currentDialogType.value; this method only reads it and sends
            // toggles to the callback.
            val updateOnStartup = currentDialogType.value
            val startupViewModelChanged = composer.h(viewModel)
            var onStartupToggle = composer.P()
            if (startupViewModelChanged || onStartupToggle === empty) {
                // ActionHandler serves the switch and all three dropdowns, told apart by the
                // second argument. It is 1 here, 2 for card size, 3 for text size and 4 for
                // layout.
                onStartupToggle = ActionHandler(viewModel, 1)
                composer.j0(onStartupToggle)
            }
            ServerLabels.switchItem(
                startupTitle, startupDesc, updateOnStartup, onStartupToggle as (Boolean) -> Unit,
                w0.d_2.h(), false, composer, 0, 32
            )
            val cardSizeTitle = t1_2.e0(R.string.set_card_size, composer)
            val cardSizeDesc = t1_2.e0(R.string.set_card_size_desc, composer)
            // The field w0.d_2.e caches this icon. It is a different member from the w0.d_2.e()
            // call that supplies the link icon above.
            var gridIcon = w0.d_2.e
            if (gridIcon == null) {
                gridIcon = d2.e_2("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).apply {
                    val fill = x1.s0_2(x1.u_2.b)
                    val pathBuilder = d2.g_2(0)
                    pathBuilder.q(3.0F, 3.0F)
                    pathBuilder.u(8.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.o(11.0F, 3.0F)
                    pathBuilder.o(3.0F, 3.0F)
                    pathBuilder.h()
                    pathBuilder.q(9.0F, 9.0F)
                    pathBuilder.o(5.0F, 9.0F)
                    pathBuilder.o(5.0F, 5.0F)
                    pathBuilder.n(4.0F)
                    pathBuilder.u(4.0F)
                    pathBuilder.h()
                    pathBuilder.q(3.0F, 13.0F)
                    pathBuilder.u(8.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.u(-8.0F)
                    pathBuilder.o(3.0F, 13.0F)
                    pathBuilder.h()
                    pathBuilder.q(9.0F, 19.0F)
                    pathBuilder.o(5.0F, 19.0F)
                    pathBuilder.u(-4.0F)
                    pathBuilder.n(4.0F)
                    pathBuilder.u(4.0F)
                    pathBuilder.h()
                    pathBuilder.q(13.0F, 3.0F)
                    pathBuilder.u(8.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.o(21.0F, 3.0F)
                    pathBuilder.n(-8.0F)
                    pathBuilder.h()
                    pathBuilder.q(19.0F, 9.0F)
                    pathBuilder.n(-4.0F)
                    pathBuilder.o(15.0F, 5.0F)
                    pathBuilder.n(4.0F)
                    pathBuilder.u(4.0F)
                    pathBuilder.h()
                    pathBuilder.q(13.0F, 13.0F)
                    pathBuilder.u(8.0F)
                    pathBuilder.n(8.0F)
                    pathBuilder.u(-8.0F)
                    pathBuilder.n(-8.0F)
                    pathBuilder.h()
                    pathBuilder.q(19.0F, 19.0F)
                    pathBuilder.n(-4.0F)
                    pathBuilder.u(-4.0F)
                    pathBuilder.n(4.0F)
                    pathBuilder.u(4.0F)
                    pathBuilder.h()
                    // This is the only icon that passes 1 instead of 0 as the third argument to
                    // d2.e_2.a.
                    d2.e_2.a(this, pathBuilder.b, 1, fill)
                }.b()
                w0.d_2.e = gridIcon
            }
            // The option list is rebuilt on every pass from the label of each Language.options
            // entry, in order. The shown selection is skinDir.label.
            val cardSizeOptions = Language.options.map { it.label }
            val selectedCardSize = skinDir.label
            val cardViewModelChanged = composer.h(viewModel)
            var onCardSizeSelect = composer.P()
            if (cardViewModelChanged || onCardSizeSelect === empty) {
                onCardSizeSelect = ActionHandler(viewModel, 2)
                composer.j0(onCardSizeSelect)
            }
            val onCardSizeSelectFn = onCardSizeSelect as (String) -> Unit
            // terminalLabel is passed as labels to both the card size and text size dropdowns; the
            // layout dropdown gets scaleLabels instead.
            val labels = terminalLabel
            ServerLabels.dropdownItem(
                cardSizeTitle, cardSizeDesc, gridIcon, cardSizeOptions, selectedCardSize, labels,
                onCardSizeSelectFn, composer, 0, 0
            )
            val textSizeTitle = t1_2.e0(R.string.set_text_size, composer)
            val textSizeDesc = t1_2.e0(R.string.set_text_size_desc, composer)
            var textFieldsIcon = w0.g_2.j
            if (textFieldsIcon == null) {
                textFieldsIcon = d2.e_2("Filled.TextFields", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).apply {
                    val fill = x1.s0_2(x1.u_2.b)
                    val pathBuilder = d2.g_2(0)
                    pathBuilder.q(2.5F, 4.0F)
                    pathBuilder.u(3.0F)
                    pathBuilder.n(5.0F)
                    pathBuilder.u(12.0F)
                    pathBuilder.n(3.0F)
                    pathBuilder.t(7.0F)
                    pathBuilder.n(5.0F)
                    pathBuilder.t(4.0F)
                    pathBuilder.m(2.5F)
                    pathBuilder.h()
                    pathBuilder.q(21.5F, 9.0F)
                    pathBuilder.n(-9.0F)
                    pathBuilder.u(3.0F)
                    pathBuilder.n(3.0F)
                    pathBuilder.u(7.0F)
                    pathBuilder.n(3.0F)
                    pathBuilder.u(-7.0F)
                    pathBuilder.n(3.0F)
                    pathBuilder.t(9.0F)
                    pathBuilder.h()
                    d2.e_2.a(this, pathBuilder.b, 0, fill)
                }.b()
                w0.g_2.j = textFieldsIcon
            }
            // Same construction as card size, but with EmulatorSettings.options, orientation.label
            // and handler code 3.
            val textSizeOptions = EmulatorSettings.options.map { it.label }
            val selectedTextSize = orientation.label
            val textViewModelChanged = composer.h(viewModel)
            var onTextSizeSelect = composer.P()
            if (textViewModelChanged || onTextSizeSelect === empty) {
                onTextSizeSelect = ActionHandler(viewModel, 3)
                composer.j0(onTextSizeSelect)
            }
            ServerLabels.dropdownItem(
                textSizeTitle, textSizeDesc, textFieldsIcon, textSizeOptions, selectedTextSize, labels,
                onTextSizeSelect as (String) -> Unit, composer, 0, 0
            )
            val layoutTitle = t1_2.e0(R.string.set_interface_layout, composer)
            val layoutDesc = t1_2.e0(R.string.set_interface_layout_desc, composer)
            val layoutIcon = w0.j_2.g()
            // The value starts as "TV" and is overwritten unless bootState.value is exactly "tv".
            // "mobile" gives "Mobile", and null or anything else gives "Auto". For example, "TV"
            // in capitals is not equal to "tv", so it shows "Auto".
            var selectedLayout = "TV"
            // The options are capitalised, while bootState is compared against lowercase values,
            // so the two spellings differ.
            val layoutOptions = listOf("Auto", "TV", "Mobile")
            val layoutValue = bootState.value
            if (layoutValue != "tv") {
                selectedLayout = if (layoutValue == "mobile") "Mobile" else "Auto"
            }
            val layoutViewModelChanged = composer.h(viewModel)
            var onLayoutSelect = composer.P()
            if (layoutViewModelChanged || onLayoutSelect === empty) {
                onLayoutSelect = ActionHandler(viewModel, 4)
                composer.j0(onLayoutSelect)
            }
            val onLayoutSelectFn = onLayoutSelect as (String) -> Unit
            ServerLabels.dropdownItem(
                layoutTitle,
                layoutDesc,
                layoutIcon,
                layoutOptions,
                selectedLayout,
                scaleLabels,
                onLayoutSelectFn,
                composer,
                3072,
                0
            )
        } else {
            // Taken when composer.S returns false; no rows are emitted on this pass.
            composer.V()
        }
    }
}
