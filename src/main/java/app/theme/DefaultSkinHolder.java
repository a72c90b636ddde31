/*
 * Holds one shared default skin, a SkinWrapper built from SkinConfig(14).
 */
package app.theme;

import app.coroutine.SkinWrapper;

import app.session.SkinConfig;

public abstract class DefaultSkinHolder {
   public static final SkinWrapper DEFAULT_SKIN = new SkinWrapper(new SkinConfig(14));
}
