/*
 * Subclass of b4.i_2 whose c(Context) builds a g6.m0_2 from the context and sets its field c to a
 * y0_2 wrapping two processors, a new t5.t_2 followed by the ChannelState given at construction.
 * It then returns the builder's a() result.
 */
package app.detail2;

import android.content.Context;

import androidx.lifecycle.y0_2;

import app.data.stream.ChannelState;

public final class ImageLoaderFactory extends b4.i_2 {
    public final ChannelState loaderConfig;

    public ImageLoaderFactory(Context context, ChannelState channelState) {
        super(context);
        context.getClass();
        channelState.getClass();
        this.loaderConfig = channelState;
    }

    // Builds the audio sink with a custom audio processor chain
    @Override
    public final g6.q0_2 c(Context context) {
        context.getClass();
        g6.m0_2 audioSinkBuilder = new g6.m0_2(context);
        // The array's runtime type is t5.n_2[], so every element, the ChannelState included, must
        // be a t5.n_2; the cast changes only the static type.
        t5.m_2[] processors = (t5.m_2[]) new t5.n_2[]{new t5.t_2(), this.loaderConfig};
        audioSinkBuilder.c = new y0_2(processors);
        return audioSinkBuilder.a();
    }
}
