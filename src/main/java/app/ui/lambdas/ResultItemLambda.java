/*
 * Function3 that hands one list item to UiComponentsKt.MediaCard, with a click callback held
 * through the composer. Variants 0 to 3 take a TmdbMultiResult and variant 4 takes a video item.
 * Any other variant does no card work and instead passes a Throwable, a value and a
 * CoroutineContext on to CancellableContinuationImpl.a. HomeContentLambda uses variant 1 for
 * movies and variant 2 for TV shows.
 */
package app.ui.lambdas;

import app.ui3.UiComponentsKt;
import app.ui.browse.EpornerVideoCallback;

import app.coroutine.p_2;
import app.coroutine.u_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.EpornerThumb;
import com.app.mlounge.data.remote.model.EpornerVideo;
import com.app.mlounge.data.remote.model.TmdbMultiResult;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import coroutines.CancellableContinuationImpl;

import s.y0_2;

public final class ResultItemLambda implements Function3 {
	public final int variant;

	/**
	 * In the default variant this goes to CancellableContinuationImpl.a as the first argument
	 * instead.
	 */
	public final Function1 onClick;

	public ResultItemLambda(int i, Function1 onClick) {
		this.variant = i;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		switch (this.variant) {
			case 0: {
				TmdbMultiResult item = (TmdbMultiResult) obj;
				u_2 composer = (u_2) obj2;
				int changed = (Integer) obj3;
				// When changed & 6 is 0, 4 is added if the item check returns true and 2 if it
				// returns false; the check is f(item) with bit 8 clear and h(item) with it set.
				if ((changed & 6) == 0) {
					changed |= ((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
				}
				// Example: changed = 16 with f false gives 16 | 2 = 18 and 18 & 19 = 18, so S gets
				// false and only V runs; with f true, 20 & 19 = 16 and S gets true.
				if (composer.S(changed & 1, (changed & 19) != 18)) {
					// Variants 0 and 1 try getTitle, then getName, then the empty string, so the
					// title is never null.
					String title = item.getTitle();
					if (title == null) {
						title = item.getName();
						if (title == null) {
							title = "";
						}
					}
					String posterPath = item.getPosterPath();
					// A missing poster path gives a null URL, not the bare base string.
					String posterUrl = posterPath != null ? "https://image.tmdb.org/t/p/w500".concat(posterPath) : null;
					String mediaType = item.getMediaType();
					Function1 function1 = this.onClick;
					// The | operator does not short-circuit, so f(onClick) always runs; h(item)
					// runs only when changed & 14 is not 4 and bit 8 is set.
					boolean invalid = composer.f(function1)
							| ((changed & 14) == 4 || (changed & 8) != 0 && composer.h(item));
					Object callback = composer.P();
					// A fresh callback replaces the stored one when onClick or item counts as
					// changed, or when P returns the p_2.a marker; otherwise the stored one is
					// reused.
					if (invalid || callback == p_2.a) {
						// The variant numbers differ across cases (1, 2, 0, 3), but every
						// MultiResultCallback branch behaves the same.
						callback = new MultiResultCallback(function1, item, 1);
						composer.j0(callback);
					}
					UiComponentsKt.MediaCard(title, posterUrl, (Function0) callback, null, null, mediaType, null, null, null, 0.0f, false, false, false, 0.0f, null, false, null, composer, 0, 0, 131032);
				} else {
					composer.V();
				}
				break;
			}
			case 1: {
				TmdbMultiResult item = (TmdbMultiResult) obj;
				u_2 composer = (u_2) obj2;
				int changed = (Integer) obj3;
				if ((changed & 6) == 0) {
					changed |= ((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
				}
				if (composer.S(changed & 1, (changed & 19) != 18)) {
					String title = item.getTitle();
					if (title == null) {
						title = item.getName();
						if (title == null) {
							title = "";
						}
					}
					String posterPath = item.getPosterPath();
					String posterUrl = posterPath != null ? "https://image.tmdb.org/t/p/w500".concat(posterPath) : null;
					String mediaType = item.getMediaType();
					Function1 function1 = this.onClick;
					boolean invalid = composer.f(function1)
							| ((changed & 14) == 4 || (changed & 8) != 0 && composer.h(item));
					Object callback = composer.P();
					if (invalid || callback == p_2.a) {
						callback = new MultiResultCallback(function1, item, 2);
						composer.j0(callback);
					}
					UiComponentsKt.MediaCard(title, posterUrl, (Function0) callback, null, null, mediaType, null, null, null, 0.0f, false, false, false, 0.0f, null, false, null, composer, 0, 0, 131032);
				} else {
					composer.V();
				}
				break;
			}
			case 2: {
				TmdbMultiResult item = (TmdbMultiResult) obj;
				u_2 composer = (u_2) obj2;
				int changed = (Integer) obj3;
				if ((changed & 6) == 0) {
					changed |= ((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
				}
				if (composer.S(changed & 1, (changed & 19) != 18)) {
					// Variants 2 and 3 reverse the order: getName, then getTitle, then the empty
					// string.
					String title = item.getName();
					if (title == null) {
						title = item.getTitle();
						if (title == null) {
							title = "";
						}
					}
					String posterPath = item.getPosterPath();
					String posterUrl = posterPath != null ? "https://image.tmdb.org/t/p/w500".concat(posterPath) : null;
					String mediaType = item.getMediaType();
					Function1 function1 = this.onClick;
					boolean invalid = composer.f(function1)
							| ((changed & 14) == 4 || (changed & 8) != 0 && composer.h(item));
					Object callback = composer.P();
					if (invalid || callback == p_2.a) {
						callback = new MultiResultCallback(function1, item, 0);
						composer.j0(callback);
					}
					UiComponentsKt.MediaCard(title, posterUrl, (Function0) callback, null, null, mediaType, null, null, null, 0.0f, false, false, false, 0.0f, null, false, null, composer, 0, 0, 131032);
				} else {
					composer.V();
				}
				break;
			}
			case 3: {
				TmdbMultiResult item = (TmdbMultiResult) obj;
				u_2 composer = (u_2) obj2;
				int changed = (Integer) obj3;
				if ((changed & 6) == 0) {
					changed |= ((changed & 8) == 0 ? composer.f(item) : composer.h(item)) ? 4 : 2;
				}
				if (composer.S(changed & 1, (changed & 19) != 18)) {
					String title = item.getName();
					if (title == null) {
						title = item.getTitle();
						if (title == null) {
							title = "";
						}
					}
					String posterPath = item.getPosterPath();
					String posterUrl = posterPath != null ? "https://image.tmdb.org/t/p/w500".concat(posterPath) : null;
					String mediaType = item.getMediaType();
					Function1 function1 = this.onClick;
					boolean invalid = composer.f(function1)
							| ((changed & 14) == 4 || (changed & 8) != 0 && composer.h(item));
					Object callback = composer.P();
					if (invalid || callback == p_2.a) {
						callback = new MultiResultCallback(function1, item, 3);
						composer.j0(callback);
					}
					UiComponentsKt.MediaCard(title, posterUrl, (Function0) callback, null, null, mediaType, null, null, null, 0.0f, false, false, false, 0.0f, null, false, null, composer, 0, 0, 131032);
				} else {
					composer.V();
				}
				break;
			}
			case 4: {
				EpornerVideo video = (EpornerVideo) obj;
				u_2 composer = (u_2) obj2;
				int changed = (Integer) obj3;
				if ((changed & 6) == 0) {
					changed |= ((changed & 8) == 0 ? composer.f(video) : composer.h(video)) ? 4 : 2;
				}
				if (composer.S(changed & 1, (changed & 19) != 18)) {
					String title = video.getTitle();
					// Unlike the poster URL, a missing thumb or thumb URL leaves the empty string,
					// never null.
					String thumbUrl = "";
					if (title == null) {
						title = "";
					}
					EpornerThumb thumb = video.getThumb();
					if (thumb != null) {
						String url = thumb.getUrl();
						if (url != null) {
							thumbUrl = url;
						}
					}
					String label = video.getLabel();
					String typeLabel;
					if (label == null) {
						composer.a0(-2020957091);
						composer.p(false);
						typeLabel = null;
					} else {
						composer.a0(-2020957090);
						typeLabel = UiComponentsKt.localizeLabel(label, composer);
						composer.p(false);
					}
					// typeLabel is null here when the label was null or when localizeLabel
					// returned null; both cases fall back to y0_2.i with search_type_adult.
					if (typeLabel == null) {
						typeLabel = y0_2.i(composer, 211904690, R.string.search_type_adult, composer, false);
					} else {
						composer.a0(211902055);
						composer.p(false);
					}
					c2.b_2 icon = android.support.v4.media.session.b_2.S(R.drawable.ic_menu_adult_xxx, composer, 0);
					Function1 function1 = this.onClick;
					boolean invalid = composer.f(function1)
							| ((changed & 14) == 4 || (changed & 8) != 0 && composer.h(video));
					Object callback = composer.P();
					if (invalid || callback == p_2.a) {
						callback = new EpornerVideoCallback(function1, video, 0);
						composer.j0(callback);
					}
					// This card alone passes an icon and 1.7777778f, about 16/9, in the slots
					// where the TMDB cards pass null and 0.0f.
					UiComponentsKt.MediaCard(title, thumbUrl, (Function0) callback, null, null, typeLabel, null, null, icon, 0.0f, false, false, false, 1.7777778f, null, false, null, composer, 134217728, 3072, 122584);
				} else {
					composer.V();
				}
				break;
			}
			default: {
				// The arguments take a different shape here, and obj2 is passed through untouched;
				// this branch returns that call's result, not Unit.
				Throwable cause = (Throwable) obj;
				CoroutineContext context = (CoroutineContext) obj3;
				return CancellableContinuationImpl.a(this.onClick, cause, obj2, context);
			}
		}
		// Only variants 0 to 4 reach here, after their break.
		return Unit.INSTANCE;
	}
}
