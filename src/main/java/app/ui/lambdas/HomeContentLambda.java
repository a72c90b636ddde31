/*
 * One Function2 serving three composable bodies, fixed by the constructor used. Variant 0 builds a
 * movies row followed by a TV shows row, variant 1 forwards to AppUtils.TitleSubtitleCard, and the
 * default forwards action arguments and two colors to b_2.a. The Object fields first to fourth
 * hold different types per variant, and invoke casts them back by variant, so each field only
 * makes sense alongside the constructor that filled it.
 */
package app.ui.lambdas;

import app.navigation.NavItem;
import app.compat.AppHelpers;
import app.detail2.MediaDispatcher;
import app.rows.CursorUtil;
import app.theme.AppTheme;
import app.util.AppUtils;

import app.ui.layout.o1_2;
import app.ui.layout.t_2;

import app.coroutine.k;
import app.coroutine.p_2;
import app.coroutine.u_2;

import com.app.mlounge.R;

import java.util.ArrayList;

import k1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p2.i_2;

import q1.o_2;
import q1.r_2;

import v1.x_2;

public final class HomeContentLambda implements Function2 {
	public final int variant;

	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	/**
	 * Holds isTv in variant 0 and the enabled value in the other two.
	 */
	public final boolean flag;

	public HomeContentLambda(ArrayList movies, boolean isTv, ArrayList tvShows, Function1 onMovieClick, Function1 onTvClick) {
		this.variant = 0;
		this.first = movies;
		this.flag = isTv;
		this.second = tvShows;
		this.third = onMovieClick;
		this.fourth = onTvClick;
	}

	public HomeContentLambda(String title, String subtitle, String contentDescription, r_2 modifier, boolean enabled, int i) {
		this.variant = 1;
		this.first = title;
		this.second = subtitle;
		this.third = contentDescription;
		this.fourth = modifier;
		this.flag = enabled;
	}

	public HomeContentLambda(NavItem args, boolean enabled, Function0 onAction, x_2 primaryColor, x_2 secondaryColor, int i) {
		this.variant = 2;
		this.first = args;
		this.flag = enabled;
		this.second = onAction;
		this.third = primaryColor;
		this.fourth = secondaryColor;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0: {
				ArrayList movies = (ArrayList) this.first;
				ArrayList tvShows = (ArrayList) this.second;
				Function1 onMovieClick = (Function1) this.third;
				Function1 onTvClick = (Function1) this.fourth;
				u_2 composer = (u_2) obj;
				int changed = (Integer) obj2;
				// Example: changed = 2 gives (2 & 3) == 2, so S gets false as its second argument,
				// while 0, 1 or 3 give true; if S returns false, only V runs.
				if (composer.S(changed & 1, (changed & 3) != 2)) {
					b0.u_2 measurePolicy = t_2.a(b0.h_2.c, q1.c_2.m, composer, 0);
					int compositeKeyHash = Long.hashCode(composer.T);
					s_2 localMap = composer.l();
					r_2 modifierMaterialized = q1.a_2.c(composer, o_2.b);
					p2.h_2 constructorFactory = i_2.b;
					composer.d0();
					if (composer.S) {
						composer.k(constructorFactory);
					} else {
						composer.m0();
					}
					k.r(composer, measurePolicy, i_2.f);
					k.r(composer, localMap, i_2.e);
					k.l(composer, compositeKeyHash, i_2.g);
					k.o(composer, i_2.h);
					k.r(composer, modifierMaterialized, i_2.d);
					boolean isTv = this.flag;
					c1.g_2 emptyMarker = p_2.a;
					// With an empty movies list only an a0 and p(false) pair runs, so no caption
					// or row is added. Every a0 in this body is paired with a p(false) in the same
					// branch, and edits must keep that pairing.
					if (!movies.isEmpty()) {
						composer.a0(376888316);
						// With isTv the caption is SectionCaption with the string alone; otherwise
						// LabeledIconRow also receives the w0.i_2.e() value.
						if (isTv) {
							composer.a0(376895570);
							AppHelpers.SectionCaption(AppUtils.stringResource(R.string.nav_movies, composer), null, composer, 0);
							composer.p(false);
						} else {
							composer.a0(377030575);
							AppUtils.LabeledIconRow(AppUtils.stringResource(R.string.nav_movies, composer), w0.i_2.e(), null, composer, 0);
							composer.p(false);
						}
						// A new MediaDispatcher is built and handed to j0 only when P returns the
						// p_2.a marker; otherwise the object P returned is used.
						Object obj4 = composer.P();
						if (obj4 == emptyMarker) {
							obj4 = new MediaDispatcher(17);
							composer.j0(obj4);
						}
						Function1 function1 = (Function1) obj4;
						// Width and spacing use the tv-prefixed font settings when isTv and the
						// plain ones otherwise.
						float itemWidth = isTv ? AppTheme.getFontSettings().tvItemWidth : AppTheme.getFontSettings().itemWidth;
						float itemSpacing = isTv ? AppTheme.getFontSettings().tvItemSpacing : AppTheme.getFontSettings().itemSpacing;
						m3.f_2 spacing = new m3.f_2(itemSpacing);
						float padding = 0;
						// Movie cards go through ResultItemLambda variant 1, which titles them
						// from getTitle before getName; the padding is zero on all four sides.
						CursorUtil.MediaRow(movies, function1, null, itemWidth, spacing, null, 0, new o1_2(padding, padding, padding, padding),
								k1.t_2.c(-1777411891, new ResultItemLambda(1, onMovieClick), composer), composer, 113246256, 100);
						composer.p(false);
					} else {
						composer.a0(378171251);
						composer.p(false);
					}
					// The TV section always follows the movies section and mirrors it, but uses
					// nav_tv_shows, w0.j_2.g(), MediaDispatcher(18) and ResultItemLambda variant
					// 2, which prefers getName over getTitle.
					if (!tvShows.isEmpty()) {
						composer.a0(378269118);
						if (isTv) {
							composer.a0(378276496);
							AppHelpers.SectionCaption(AppUtils.stringResource(R.string.nav_tv_shows, composer), null, composer, 0);
							composer.p(false);
						} else {
							composer.a0(378413392);
							AppUtils.LabeledIconRow(AppUtils.stringResource(R.string.nav_tv_shows, composer), w0.j_2.g(), null, composer, 0);
							composer.p(false);
						}
						Object obj5 = composer.P();
						if (obj5 == emptyMarker) {
							obj5 = new MediaDispatcher(18);
							composer.j0(obj5);
						}
						Function1 function2 = (Function1) obj5;
						float itemWidth = isTv ? AppTheme.getFontSettings().tvItemWidth : AppTheme.getFontSettings().itemWidth;
						float itemSpacing = isTv ? AppTheme.getFontSettings().tvItemSpacing : AppTheme.getFontSettings().itemSpacing;
						m3.f_2 spacing = new m3.f_2(itemSpacing);
						float padding = 0;
						CursorUtil.MediaRow(tvShows, function2, null, itemWidth, spacing, null, 0, new o1_2(padding, padding, padding, padding),
								k1.t_2.c(-383889098, new ResultItemLambda(2, onTvClick), composer), composer, 113246256, 100);
						composer.p(false);
					} else {
						composer.a0(379550131);
						composer.p(false);
					}
					composer.p(true);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				String title = (String) this.first;
				String subtitle = (String) this.second;
				String contentDescription = (String) this.third;
				r_2 modifier = (r_2) this.fourth;
				u_2 composer4 = (u_2) obj;
				((Integer) obj2).getClass();
				AppUtils.TitleSubtitleCard(title, subtitle, contentDescription, modifier, this.flag, composer4, k.v(24577));
				return Unit.INSTANCE;
			}
			default: {
				NavItem args = (NavItem) this.first;
				Function0 onAction = (Function0) this.second;
				x_2 primaryColor = (x_2) this.third;
				x_2 secondaryColor = (x_2) this.fourth;
				u_2 composer5 = (u_2) obj;
				((Integer) obj2).getClass();
				// Every variant other than 0 and 1 lands here.
				android.support.v4.media.session.b_2.a(args, this.flag, onAction, primaryColor, secondaryColor, composer5, k.v(1));
				return Unit.INSTANCE;
			}
		}
	}
}
