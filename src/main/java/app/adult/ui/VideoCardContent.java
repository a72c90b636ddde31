/*
 * Renders one video as a card: invoke gets the video, a composer and change bits, derives the
 * title, thumbnail URL and optional duration label, and passes them to UiComponentsKt.videoCard.
 * Two callbacks are kept across passes with rememberedValue: one wraps onClick and the video in an
 * EpornerVideoCallback, the other writes the video into the selectedVideo state holder. The two
 * kinds differ only in group keys and in the kind numbers given to those callbacks.
 */
package app.adult.ui;

import app.ui.browse.EpornerVideoCallback;

import com.app.mlounge.data.remote.model.EpornerThumb;
import com.app.mlounge.data.remote.model.EpornerVideo;

import app.ui3.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import painter.IconPainter;

import app.coroutine.ComposerCompanion;
import app.coroutine.EmptyMarker;
import runtime.StateHolder;
import runtime.UiComposer;

import app.util.AppUtils;

public final class VideoCardContent implements Function3 {
    public final int kind;
    public final Function1 onClick;
    /**
     * Shared state holder that the card's second callback sets to this card's video.
     */
    public final StateHolder selectedVideo;

    public VideoCardContent(Function1 onClick, StateHolder selectedVideo, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.selectedVideo = selectedVideo;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object videoArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                EpornerVideo epornerVideo = (EpornerVideo) videoArg;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // getClass throws NullPointerException at once when the video is null, before any
                // composer call.
                epornerVideo.getClass();
                // When bits 1-2 (mask 6) hold no result yet, the video is compared, with changed
                // when bit 8 is clear and with changedInstance when it is set, and the result is
                // stored as 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(epornerVideo) : composer.changedInstance(epornerVideo)) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16. With an incoming 16 and an unchanged video,
                // intValue is 18, 18 & 19 equals 18 and the second argument is false; an incoming
                // 0 with a changed video gives 4, so the body runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String title = epornerVideo.getTitle();
                    if (title != null) {
                        // unescapeHtml undoes HTML escapes in the title; a null title skips this
                        // and becomes an empty string below.
                        title = AdultScreenKt.unescapeHtml(title);
                    }
                    if (title == null) {
                        title = "";
                    }
                    EpornerThumb thumb = epornerVideo.getThumb();
                    // A missing thumb yields a null URL rather than an exception.
                    String thumbUrl = thumb != null ? thumb.getUrl() : null;
                    String duration = epornerVideo.getDuration();
                    String formatStringResource = null;
                    // A null or blank duration leaves the label null, so videoCard gets no
                    // duration text; otherwise the raw duration is formatted with the
                    // adult_duration resource.
                    if (duration == null || StringsKt.isBlank(duration)) {
                        composer.startReplaceGroup(-529991535);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1229830884);
                        formatStringResource = AppUtils.formatStringResource(com.app.alnezo.R.string.adult_duration, new Object[]{epornerVideo.getDuration()}, composer);
                        composer.endGroup(false);
                    }
                    IconPainter icon = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_menu_adult_xxx, composer, 0);
                    Function1 onClick = this.onClick;
                    boolean clickChanged = composer.changed(onClick);
                    // True when the mask-6 check above recorded a change (bits 1-3 equal 4), or
                    // when instance comparison is in use and changedInstance reports a change.
                    boolean videoChanged = (intValue & 14) == 4 || ((intValue & 8) != 0 && composer.changedInstance(epornerVideo));
                    EmptyMarker emptyMarker = ComposerCompanion.empty;
                    // rememberedValue reads the next stored slot, so the click callback and the
                    // select callback must be read in this order; an empty slot or a changed input
                    // causes a new object to be stored.
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || videoChanged || remembered == emptyMarker) {
                        remembered = new EpornerVideoCallback(onClick, epornerVideo, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSelect = (Function0) remembered;
                    // The select callback is rebuilt only for a changed video or an empty slot;
                    // onClick plays no part here.
                    boolean selectChanged = (intValue & 14) == 4 || ((intValue & 8) != 0 && composer.changedInstance(epornerVideo));
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged || rememberedSelect == emptyMarker) {
                        rememberedSelect = new VideoSelectAction(epornerVideo, this.selectedVideo, 1);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    // The card gets onSelect as its third argument and the select callback as its
                    // last lambda; 1.7777778f equals 16/9, and the remaining arguments are fixed
                    // values and flag masks.
                    UiComponentsKt.videoCard(title, thumbUrl, onSelect, null, null, formatStringResource, null, null, icon, 0.0f, false, false, false, 1.7777778f, null, false, (Function0) rememberedSelect, composer, 134217728, 3072, 57048);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                EpornerVideo epornerVideo2 = (EpornerVideo) videoArg;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                epornerVideo2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(epornerVideo2) : composer2.changedInstance(epornerVideo2)) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    String title2 = epornerVideo2.getTitle();
                    if (title2 != null) {
                        title2 = AdultScreenKt.unescapeHtml(title2);
                    }
                    if (title2 == null) {
                        title2 = "";
                    }
                    EpornerThumb thumb2 = epornerVideo2.getThumb();
                    String thumbUrl2 = thumb2 != null ? thumb2.getUrl() : null;
                    String duration2 = epornerVideo2.getDuration();
                    String formatStringResource2 = null;
                    if (duration2 == null || StringsKt.isBlank(duration2)) {
                        composer2.startReplaceGroup(-1121183749);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-313260870);
                        formatStringResource2 = AppUtils.formatStringResource(com.app.alnezo.R.string.adult_duration, new Object[]{epornerVideo2.getDuration()}, composer2);
                        composer2.endGroup(false);
                    }
                    IconPainter icon2 = android.support.v4.media.session.b_2.S(com.app.alnezo.R.drawable.ic_menu_adult_xxx, composer2, 0);
                    Function1 onClick2 = this.onClick;
                    boolean clickChanged2 = composer2.changed(onClick2);
                    boolean videoChanged2 = (intValue2 & 14) == 4 || ((intValue2 & 8) != 0 && composer2.changedInstance(epornerVideo2));
                    EmptyMarker emptyMarker2 = ComposerCompanion.empty;
                    Object remembered2 = composer2.rememberedValue();
                    if (clickChanged2 || videoChanged2 || remembered2 == emptyMarker2) {
                        // Kind 2 here instead of 3, and kind 0 instead of 1 for VideoSelectAction
                        // below, are the only inputs besides group keys that differ from the first
                        // branch.
                        remembered2 = new EpornerVideoCallback(onClick2, epornerVideo2, 2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onSelect2 = (Function0) remembered2;
                    boolean selectChanged2 = (intValue2 & 14) == 4 || ((intValue2 & 8) != 0 && composer2.changedInstance(epornerVideo2));
                    Object rememberedSelect2 = composer2.rememberedValue();
                    if (selectChanged2 || rememberedSelect2 == emptyMarker2) {
                        rememberedSelect2 = new VideoSelectAction(epornerVideo2, this.selectedVideo, 0);
                        composer2.updateRememberedValue(rememberedSelect2);
                    }
                    UiComponentsKt.videoCard(title2, thumbUrl2, onSelect2, null, null, formatStringResource2, null, null, icon2, 0.0f, false, false, false, 1.7777778f, null, false, (Function0) rememberedSelect2, composer2, 134217728, 3072, 57048);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
