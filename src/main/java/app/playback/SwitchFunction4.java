/*
 * A single Function4 class whose $id picks what invoke does. Ids 0 and 1 render a screen's Content
 * with the third argument as the Composer and return Unit. Any other id builds a ResourceLoader
 * from the four arguments in order.
 */
package app.playback;

import android.content.Context;

import app.coroutine.Composer;

import debrid.DebridUi;

import loader.LoaderOptions;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

import resource.ResourceLoader;
import resource.ResourceSource;

import settings.SettingsScreen;

public final class SwitchFunction4 implements Function4 {
    public final int $id;

    public SwitchFunction4(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch ($id) {
            case 0:
                DebridUi.Content(null, (Composer) p3, 0);
                return Unit.INSTANCE;
            case 1:
                SettingsScreen.Content(null, null, null, (Composer) p3, 0);
                return Unit.INSTANCE;
            default:
                // Each argument is cast to its expected type, so a mismatched argument throws
                // ClassCastException here.
                CoroutineContext coroutineContext = (CoroutineContext) p1;
                Context context = (Context) p2;
                ResourceSource resourceSource = (ResourceSource) p3;
                LoaderOptions loaderOptions = (LoaderOptions) p4;
                return new ResourceLoader(coroutineContext, context, resourceSource, loaderOptions);
        }
    }
}
