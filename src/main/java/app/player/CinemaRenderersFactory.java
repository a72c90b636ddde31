/*
 * Extends the base renderers factory by appending optional software renderers after the ones super
 * adds: an FFmpeg audio renderer and an AV1 video renderer. Each is added only when
 * PlayerComposables.isDecoderEnabled reports its name as enabled. The availability of both
 * libraries is logged once, on the first audio build. Any failure while building an extra renderer
 * is logged and skipped, so the list keeps the defaults. Building text renderers also sets
 * forceEnabled on every VideoRenderer found in the list passed in.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.y0_2;
import androidx.media3.decoder.ffmpeg.FfmpegAudioRenderer;
import androidx.media3.decoder.ffmpeg.FfmpegLibrary;

import app.logging.AppLogger;
import audio.AudioSink;
import audio.AudioSinkBuilder;
import audio.DefaultAudioSink;
import av1.Av1VideoRenderer;
import av1.Gav1Library;
import diagnostics.ErrorLogger;
import events.RendererEventListener;
import playback.RenderersFactory;
import processors.AudioProcessor;
import video.VideoRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public final class CinemaRenderersFactory extends RenderersFactory {
    // Set once the availability of the software decoders has been logged.
    public static volatile boolean decodersLogged;

    @Override
    public final void buildAudioRenderers(Context context, AudioSink audioSink, Handler handler, RendererEventListener eventListener, ArrayList arrayList) {
        context.getClass();
        super.buildAudioRenderers(context, audioSink, handler, eventListener, arrayList);
        // The flag is set before probing, so later calls skip both probes and the log line even if
        // a probe fails here.
        if (!decodersLogged) {
            decodersLogged = true;
            boolean ffmpegOk = false;
            // Throwable is caught so that Errors as well as exceptions from the probe leave the
            // result false instead of stopping renderer construction.
            try {
                ffmpegOk = FfmpegLibrary.a.a();
            } catch (Throwable t) {
                // Treated as unavailable.
            }
            boolean gav1Ok = false;
            try {
                gav1Ok = Gav1Library.a.a();
            } catch (Throwable t) {
                // Treated as unavailable.
            }
            Context appContext = AppLogger.appContext;
            AppLogger.log("D", "CinemaHQ-Player", "Software decoders ffmpeg=" + ffmpegOk + " gav1=" + gav1Ok);
        }
        // When disabled, the list keeps only the renderers super added.
        if (!PlayerComposables.isDecoderAvailable("ffmpeg")) {
            return;
        }
        try {
            AudioProcessor[] formattingAudioProcessors = new AudioProcessor[0];
            // The FFmpeg renderer gets its own DefaultAudioSink, built here with an empty
            // processor array, rather than the audioSink passed in.
            AudioSinkBuilder audioSinkBuilder = new AudioSinkBuilder();
            y0_2 processorChain = new y0_2(formattingAudioProcessors);
            audioSinkBuilder.audioProcessorChain = processorChain;
            DefaultAudioSink defaultAudioSink = audioSinkBuilder.build();
            FfmpegAudioRenderer decodeAudioRenderer = new FfmpegAudioRenderer(null, null, defaultAudioSink);
            arrayList.add(decodeAudioRenderer);
        } catch (Throwable t2) {
            Context appContext = AppLogger.appContext;
            ErrorLogger.logDebug("FFmpeg audio renderer skipped: ", t2.getMessage(), "D", "CinemaHQ-Player");
        }
    }

    public CinemaRenderersFactory(Context context) {
        super(context);
    }

    @Override
    public final void buildVideoRenderers(Context context, Handler handler, RendererEventListener eventListener, ArrayList arrayList) {
        context.getClass();
        super.buildVideoRenderers(context, handler, eventListener, arrayList);
        // Same gating as audio: a disabled gav1 leaves only the default video renderers.
        if (!PlayerComposables.isDecoderAvailable("gav1")) {
            return;
        }
        try {
            Av1VideoRenderer av1Renderer = new Av1VideoRenderer();
            arrayList.add(av1Renderer);
        } catch (Throwable t) {
            Context appContext = AppLogger.appContext;
            ErrorLogger.logDebug("gav1 video renderer skipped: ", t.getMessage(), "D", "CinemaHQ-Player");
        }
    }

    @Override
    public final void buildTextRenderers(Context context, RendererEventListener eventListener, Looper looper, ArrayList arrayList) {
        context.getClass();
        looper.getClass();
        super.buildTextRenderers(context, eventListener, looper, arrayList);
        // Matches are collected first and flagged in a second pass. Only VideoRenderer instances
        // already present in this list are affected.
        ArrayList videoRenderers = new ArrayList();
        for (Object next : arrayList) {
            if (next instanceof VideoRenderer) {
                videoRenderers.add(next);
            }
        }
        Iterator it = videoRenderers.iterator();
        while (it.hasNext()) {
            ((VideoRenderer) it.next()).forceEnabled = true;
        }
    }
}
