/*
 * Draws one list row for a given index, with `kind` choosing between two layouts and with the
 * constructor fields recast to suit each one. Kind 0 treats each item as an IptvChannel and passes
 * it to channelRow, along with a subtitle built from the current provider string. Any other kind
 * treats items as ActionArgs and draws an ItemRow whose colors come from the theme. Both branches
 * fold change bits into the flags, let the composer decide whether to run, and open a replace
 * group that they close at the end. They keep click handlers in remembered slots, which are
 * rebuilt only when their inputs change.
 */
package app.detail

import app.coroutine.BooleanState
import app.coroutine.Composer
import app.coroutine.ComposerCompanion
import app.coroutine.StateHolder
import app.coroutine2.LiveTvViewModel
import app.gestures.clickable
import app.graphics.Color2
import app.grid.ItemScope
import app.lambdas.ComposableLambdas
import app.lazylist.LazyItemScope
import app.material.Emitter
import app.material.ItemDefaults
import app.material.ItemRow
import app.material.Store
import app.material.ThemeScheme
import app.modifier.ModifierCompanion
import app.navigation.NavItem as ActionArgs
import app.tokens.ItemTokens
import app.ui3.CurrentLabelContent
import app.ui3.ToggleLabelContent
import app.ui3.channelRow
import app.ui3.isSelected
import com.app.alnezo.data.remote.model.IptvChannel

/**
 * `source`, `onAction` and `providerState` are stored untyped and cast per branch: kind 0 expects
 * a LiveTvViewModel and a five-argument function, while other kinds expect a nullable String, a
 * one-argument function and a StateHolder.
 */
class ChannelRowContent(val channels: List<Any?>, val source: Any?, val onAction: Function<*>, val providerState: BooleanState, val kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Each argument is cast to the type the chosen branch needs, so an argument of the wrong type
     * throws ClassCastException instead of drawing a row.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Unit {
        when (kind) {
            0 -> {
                val scope = scope as ItemScope
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                val selectedId1 = source as LiveTvViewModel
                val provider1 = onAction as Function5<*, *, *, *, *, *>
                // Fold the change state of the scope and the index into the flags
                var changed1 = changed
                // When the caller has set neither bit of this pair, the composer's own comparison
                // of `scope` picks which bit is added; bits the caller already supplied are kept
                // as they are.
                if (changed1 and 0b110 == 0) changed1 = changed1 or (if (composer.changed(scope)) 0b100 else 0b10)
                if (changed1 and 0b110000 == 0) changed1 = changed1 or (if (composer.changedInt(index)) 0b100000 else 0b10000)
                // When shouldExecute returns false, the body is skipped through skipToGroupEnd and
                // no replace group is opened.
                if (composer.shouldExecute(changed1 and 1, changed1 and 0x93 != 146)) {
                    // `index` must lie within `channels`, and the element there must be an
                    // IptvChannel.
                    val ch1 = channels[index] as IptvChannel
                    composer.startReplaceGroup(-1613955492)
                    val title1 = ch1.name
                    val logo1 = ch1.logo
                    val fallback = ch1.fallbackLogo
                    // Example: with provider "iptvorg" and splitTags returning News and Sports,
                    // the subtitle is "News, Sports". An empty split falls back to the group, or
                    // to "" when the group is null. For any other provider, or a null one, the raw
                    // group is used and may be null.
                    val subtitle1 = (providerState.value as String?).let { pr ->
                        when (pr) {
                            "plutotv" -> LiveTvViewModel.countryDisplayName(ch1.group)
                            "iptvorg" -> LiveTvViewModel.splitTags(ch1.group).let {
                                if (it.isEmpty()) ch1.group ?: "" else it.joinToString(", ")
                            }
                            else -> ch1.group
                        }
                    }
                    val channel1 = ch1.provider
                    // Because `or` does not short-circuit, all three change checks run on every
                    // pass, even after one has already returned true.
                    val channel2 = composer.changedInstance(selectedId1) or composer.changed(ch1) or composer.changed(provider1)
                    var argument1 = composer.rememberedValue()
                    // ComposerCompanion.Empty marks a slot that has never been written, so the
                    // handler is built on the first pass and again whenever an input changes.
                    if (channel2 || argument1 === ComposerCompanion.Empty) {
                        argument1 = MatchClickHandler(1, selectedId1, ch1, provider1)
                        composer.updateRememberedValue(argument1)
                    }
                    val value1 = argument1 as () -> Unit
                    // This handler is keyed on the view model and the channel only, so a change to
                    // `provider1` alone keeps the cached ItemClickHandler.
                    val channel3 = composer.changedInstance(selectedId1) or composer.changed(ch1)
                    var argument2 = composer.rememberedValue()
                    if (channel3 || argument2 === ComposerCompanion.Empty) {
                        argument2 = ItemClickHandler(0, selectedId1, ch1)
                        composer.updateRememberedValue(argument2)
                    }
                    // The remembered MatchClickHandler is passed third and the ItemClickHandler
                    // eighth.
                    channelRow(title1, logo1, value1, null, subtitle1, channel1, fallback, argument2 as () -> Unit, 0.0f, null, composer, 0, 776)
                    // This closes the group that was opened only on the executing path.
                    composer.endGroup(false)
                } else composer.skipToGroupEnd()
            }
            else -> {
                val scope = scope as LazyItemScope
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                val provider1 = onAction as Function1<*, *>
                // Fold the change state of the scope and the index into the flags
                var changed1 = changed
                if (changed1 and 0b110 == 0) changed1 = changed1 or (if (composer.changed(scope)) 0b100 else 0b10)
                if (changed1 and 0b110000 == 0) changed1 = changed1 or (if (composer.changedInt(index)) 0b100000 else 0b10000)
                if (composer.shouldExecute(changed1 and 1, changed1 and 0x93 != 146)) {
                    val name1 = channels[index] as ActionArgs
                    composer.startReplaceGroup(1016139637)
                    // The selected id may be null, since the cast allows it; the resulting flag
                    // feeds both label lambdas below.
                    val argument = isSelected(source as String?, name1)
                    val channel = ItemDefaults.elevation
                    val channel1 = Color2.Transparent
                    val channel2 = Color2.Unspecified
                    val instance1 = composer.consume(Store.LocalTheme) as ThemeScheme
                    // Default item colors are built once from the theme and cached on it
                    var property = instance1.cachedItemColors
                    // On the first pass, nine colors are read from theme tokens, and the three
                    // disabled ones are blended with their opacity tokens. Later passes reuse the
                    // Emitter stored on the theme.
                    if (property == null) {
                        val value = Store.colorOf(instance1, ItemTokens.containerColor)
                        val color1 = Store.colorOf(instance1, ItemTokens.headlineColor)
                        val color2 = Store.colorOf(instance1, ItemTokens.leadingIconColor)
                        val color3 = Store.colorOf(instance1, ItemTokens.overlineColor)
                        val color4 = Store.colorOf(instance1, ItemTokens.supportingColor)
                        val color5 = Store.colorOf(instance1, ItemTokens.trailingIconColor)
                        val value1 = Store.colorOf(instance1, ItemTokens.disabledHeadlineColor)
                        val value2 = Color2.blend(ItemTokens.disabledHeadlineOpacity, value1)
                        val value3 = Store.colorOf(instance1, ItemTokens.disabledLeadingIconColor)
                        val value4 = Color2.blend(ItemTokens.disabledLeadingIconOpacity, value3)
                        val value5 = Store.colorOf(instance1, ItemTokens.disabledTrailingIconColor)
                        val argument1 = Color2.blend(ItemTokens.disabledTrailingIconOpacity, value5)
                        val instance = Emitter(value, color1, color2, color3, color4, color5, value2, value4, argument1)
                        instance1.cachedItemColors = instance
                        property = instance
                    }
                    // Each override is compared with the same constant. When it matches, the
                    // cached theme color is used instead, so only `channel1` can replace the
                    // container color and only `channel2` can replace the other eight.
                    val color6 = if (channel1 != 0b10000L) channel1 else property.container
                    val color7 = if (channel2 != 0b10000L) channel2 else property.headline
                    val color8 = if (channel2 != 0b10000L) channel2 else property.leadingIcon
                    val color9 = if (channel2 != 0b10000L) channel2 else property.overline
                    val color10 = if (channel2 != 0b10000L) channel2 else property.supporting
                    val color11 = if (channel2 != 0b10000L) channel2 else property.trailingIcon
                    val color12 = if (channel2 != 0b10000L) channel2 else property.disabledHeadline
                    val color13 = if (channel2 != 0b10000L) channel2 else property.disabledLeadingIcon
                    val color14 = if (channel2 != 0b10000L) channel2 else property.disabledTrailingIcon
                    // The colors are listed in the same order as in the cached Emitter.
                    val instance2 = Emitter(color6, color7, color8, color9, color10, color11, color12, color13, color14)
                    // Only `provider1` and `name1` key this handler, so the StateHolder it
                    // captures is the one present when it was last built.
                    val channel5 = composer.changed(provider1) or composer.changed(name1)
                    var argument2 = composer.rememberedValue()
                    if (channel5 || argument2 === ComposerCompanion.Empty) {
                        val holder = providerState as StateHolder<Any?>
                        argument2 = MatchClickHandler(3, provider1, name1, holder)
                        composer.updateRememberedValue(argument2)
                    }
                    val value6 = argument2 as () -> Unit
                    // The remembered handler is attached to the base modifier and passed to
                    // ItemRow.
                    val argument3 = clickable(0b1111, null, value6, ModifierCompanion.Instance, false)
                    // The content lambdas are remembered under fixed keys. ToggleLabelContent
                    // takes the item and the selection flag in both orders, and
                    // CurrentLabelContent takes only the flag.
                    ItemRow.render(ComposableLambdas.rememberLambda(1658776214, ToggleLabelContent(name1, argument), composer), argument3, ComposableLambdas.rememberLambda(-724540262, ToggleLabelContent(argument, name1), composer), ComposableLambdas.rememberLambda(827114267, CurrentLabelContent(argument), composer), instance2, 0.0f, 0.0f, composer, 221190)
                    composer.endGroup(false)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
