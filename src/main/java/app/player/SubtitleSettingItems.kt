/*
 * The items of the subtitle settings dialog's list (SectionListBuilder): the text size stepper,
 * the sync offset editor and the two colour pickers, each drawing its row with the current value
 * and handing changes to the player's command.
 */
package app.player

import androidx.compose.foundation.layout.Column
import app.coroutine.ComposerKt

/** The text size row (SubtitleSizeContent). */
class FloatSettingItem(val sizeSp: Float, val onChange: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        SubtitleSizeContent(sizeSp, onChange).invoke(scope, composer, flags)
    }
}

/** The sync offset row (SyncOffsetContent), in milliseconds. */
class ColorSettingItem(val offsetMs: Long, val onChange: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        val c = composer as c1.u_2
        val dirty = flags as Int
        if (c.S(dirty and 1, (dirty and 17) != 16)) {
            ComposerKt.call(c) { Column { SyncOffsetContent(offsetMs, onChange as (Long) -> Unit) } }
        } else {
            c.V()
        }
    }
}

/** A colour picker row (ColorOptionContent): kind 0 the text colour, 1 the background. */
class TvDetailSource(val color: Int, val kind: Int, val onChange: Function1<*, *>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        ColorOptionContent(color, kind, onChange).invoke(scope, composer, flags)
    }
}
