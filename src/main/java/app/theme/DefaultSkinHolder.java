/*
 * Holds one shared default skin, a SkinWrapper built from SkinConfig(14): the composition local
 * of the card size setting (a Language) that the theme provides and the grids read.
 */
package app.theme;

import app.coroutine.SkinWrapper;

import app.session.SkinConfig;

public abstract class DefaultSkinHolder {
   public static final SkinWrapper<Language> DEFAULT_SKIN = new SkinWrapper(new SkinConfig(14));
}
