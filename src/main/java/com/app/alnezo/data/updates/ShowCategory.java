/*
 * Two fixed categories, TV and ANIME, whose ordinals follow declaration order.
 */
package com.app.mlounge.data.updates;

/** Category of a show that got new episodes. */
public enum ShowCategory {
	TV, ANIME
}
