/*
 * Runs one of many unrelated deferred actions on whatever thread executes it, choosing the action
 * by the kind code and casting target and payload to the types that case expects. Some cases
 * enqueue further DispatchTask instances: a routed audio device is re-posted as kind 13 on the
 * monitor's handler, and each accepted proxy socket runs as kind 18 on the proxy's executor. Kind
 * 21 runs a nested task while holding a render lock. If kind and the supplied objects do not
 * match, a ClassCastException is thrown when the task runs, not when it is built.
 */
package app.tasks;

import activity.FilterFlow;
import activity.LifecycleCallback;
import activity.LifecycleOwnerHost;

import analytics.MetricsCollector;
import analytics.MetricsReporter;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Handler;
import android.util.LongSparseArray;
import android.widget.Toast;

import audio.AudioOutputState;
import audio.HdmiRouter;
import audio.HdmiState;
import audio.HdmiUtils;

import bitmaps.BitmapRenderer;

import checks.StringResources;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;

import common.EventAction;

import dispatch.PlaybackItem;

import extract.SeekTable;

import fonts.TypefaceCallback;

import games.GamesViewModel;

import hls.Controller;
import hls.Item;
import hls.MoveLogic;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

import app.logging.AppLogger;

import media.AudioFormatInfo;
import media.PeriodInfo;

import player.ErrorInfo;
import player.OverscrollState;
import player.PeriodHolder;
import player.PlaybackLock;
import player.PlaybackSnapshot;
import player.ProviderFetchScope;
import player.RendererEventListener;
import player.ShuffledTimeline;

import playlist.PlaylistBundle;
import playlist.PlaylistRefresher;

import programs.ProgressTracker;

import provider.RouterProvider;

import proxy.LoopbackProxy;

import ranking.UploadPriority;

import render.RenderLock;
import render.RenderWorker;
import render.Session;

import rendering.RenderTarget;

import routing.AudioRouteMonitor;

import shared.FrozenTable;
import shared.Snapshot;

import sound.AudioHolder;

import source.PeriodId;
import source.PlayerHost;

import surface.SurfaceUpdater;

import transport.Destination;
import transport.Dispatcher;

import util.PayloadCallback;
import util.SessionStarter;
import util.TimeConverter;

import workers.WorkerContext;

/** Runnable that performs one of several deferred actions, selected by {@link #kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. Codes 0 through 28 have their own cases, and any other value
     * falls through to the toast default.
     */
    public final int kind;
    public final Object target;
    /**
     * Target and payload are cast according to kind. For the default branch, target must be a
     * Context and payload a String.
     */
    public final Object payload;

    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The variant argument is ignored. This constructor always produces kind 23, which hands the
     * future to the view model's handleFuture.
     */
    public DispatchTask(GamesViewModel target, int variant, ListenableFuture payload) {
        this.kind = 23;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Starts true and is only cleared in case 4, when no real position jump occurred. The
        // other cases never read it.
        boolean discontinuity = true;
        switch (kind) {
            case 0:
                WorkerContext context = (WorkerContext) this.target;
                String id = ((UUID) this.payload).toString();
                ChangeKind.apply(context, id);
                return;
            case 1:
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.payload;
                int jobId = JobInfoSchedulerService.a;
                service.jobFinished(parameters, false);
                return;
            case 2:
                LifecycleOwnerHost host = (LifecycleOwnerHost) this.target;
                FilterFlow filter = (FilterFlow) this.payload;
                host.getLifecycle().a(new LifecycleCallback(0, filter, host));
                return;
            case 3:
                TypefaceCallback callback = (TypefaceCallback) this.target;
                Typeface typeface = (Typeface) this.payload;
                callback.onTypefaceLoaded(typeface);
                return;
            case 4:
                OverscrollState overscrollState = (OverscrollState) this.target;
                ProviderFetchScope info = (ProviderFetchScope) this.payload;
                // Acks are subtracted from the pending count, and the timeline work below runs
                // only when the count reaches zero. For example, pendingPeriods 2 with 1 ack
                // leaves 1 and returns without applying; a later ack of 1 brings it to 0 and the
                // snapshot is applied.
                overscrollState.pendingPeriods -= info.operationAcks;
                if (info.hasDiscontinuity) {
                    // The discontinuity reason is kept in lastSeekPositionMs and later passed to
                    // applyPlaybackState.
                    overscrollState.lastSeekPositionMs = info.discontinuityReason;
                    overscrollState.positionDiscontinuityPending = true;
                }
                if (overscrollState.pendingPeriods == 0) {
                    PeriodInfo newTimeline = ((PlaybackSnapshot) info.playbackState).timeline;
                    // When the timeline goes from non-empty to empty, the pending window index and
                    // position are reset to -1 and 0.
                    if (!overscrollState.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        overscrollState.pendingWindowIndex = -1;
                        overscrollState.pendingPositionUs = 0;
                    }
                    if (!newTimeline.isEmpty()) {
                        List timelines = Arrays.asList(((ShuffledTimeline) newTimeline).periods);
                        // Each period of the new timeline is assigned to the holder at the same
                        // index. Both lists must therefore have the same length, or checkState
                        // fails.
                        StringResources.checkState(timelines.size() == overscrollState.periodHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((PeriodHolder) overscrollState.periodHolders.get(i)).periodInfo = (PeriodInfo) timelines.get(i);
                        }
                    }
                    // Position stays at the minimum long plus one and the window index at -1
                    // unless a discontinuity below computes real values.
                    long positionUs = -9223372036854775807L;
                    int windowIndex = -1;
                    if (overscrollState.positionDiscontinuityPending) {
                        boolean bothEmpty = ((PlaybackSnapshot) info.playbackState).timeline.isEmpty() && overscrollState.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = ((PlaybackSnapshot) info.playbackState).periodId.equals(overscrollState.playbackInfo.periodId);
                        boolean samePosition = ((PlaybackSnapshot) info.playbackState).startPositionUs == overscrollState.playbackInfo.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when both
                        // the period id and the start position are unchanged.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            windowIndex = overscrollState.getCurrentWindowIndex();
                            // For a non-ad period in a non-empty timeline, getPeriod fills the
                            // shared period object and the start position is shifted by its window
                            // offset. For example, a start of 5,000,000 us with an offset of
                            // 1,000,000 us gives 6,000,000. Ads and empty timelines use the start
                            // position unchanged.
                            if (!newTimeline.isEmpty() && !((PlaybackSnapshot) info.playbackState).periodId.isAd()) {
                                PlaybackSnapshot state = (PlaybackSnapshot) info.playbackState;
                                long startPositionUs = state.startPositionUs;
                                newTimeline.getPeriod(state.periodId.uid, overscrollState.period);
                                positionUs = startPositionUs + overscrollState.period.windowOffsetUs;
                            } else {
                                positionUs = ((PlaybackSnapshot) info.playbackState).startPositionUs;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // The pending flag is cleared before applying, so the next batch of acks
                    // starts without a carried-over discontinuity.
                    overscrollState.positionDiscontinuityPending = false;
                    overscrollState.applyPlaybackState((PlaybackSnapshot) info.playbackState, 1, discontinuity, overscrollState.lastSeekPositionMs, positionUs, windowIndex, false);
                    return;
                }
                return;
            case 5:
                // Kinds 5 to 9 each forward one media metrics event to the matching static
                // MetricsReporter handler.
                MetricsReporter.onTrackChange((MetricsReporter) this.target, (TrackChangeEvent) this.payload);
                return;
            case 6:
                MetricsReporter.onNetwork((MetricsReporter) this.target, (NetworkEvent) this.payload);
                return;
            case 7:
                MetricsReporter.onPlaybackError((MetricsReporter) this.target, (PlaybackErrorEvent) this.payload);
                return;
            case 8:
                MetricsReporter.onPlaybackMetrics((MetricsReporter) this.target, (PlaybackMetrics) this.payload);
                return;
            case 9:
                MetricsReporter.onPlaybackState((MetricsReporter) this.target, (PlaybackStateEvent) this.payload);
                return;
            case 10:
                PlaybackItem playbackItem = (PlaybackItem) this.target;
                // Empty block only synchronizes with other holders of the lock object.
                synchronized ((PlaybackLock) this.payload) {
                }
                String label = TimeConverter.LABEL;
                MetricsCollector collector = ((RendererEventListener) playbackItem.listener).player.metrics;
                // Notifies the player's metrics collector, using an event time built for the
                // queue's current media period.
                collector.notifyEvent(collector.getEventTime((PeriodId) collector.queue.mediaPeriodId), 1013, new EventAction(28));
                return;
            case 11:
                PlaybackItem playbackItem2 = (PlaybackItem) this.target;
                ErrorInfo exoPlaybackException = (ErrorInfo) this.payload;
                String label2 = TimeConverter.LABEL;
                // Passes the error to the player's audio listeners through
                // PlaybackItem.handleError.
                PlaybackItem.handleError(((RendererEventListener) playbackItem2.listener).player.audioListeners, exoPlaybackException);
                return;
            case 12:
                AudioRouteMonitor monitor = (AudioRouteMonitor) this.target;
                AudioDeviceInfo deviceInfo = ((AudioRouting) this.payload).getRoutedDevice();
                // getRoutedDevice can return null, in which case nothing is posted.
                if (deviceInfo != null) {
                    ((Handler) monitor.handler).post(new DispatchTask(13, monitor, deviceInfo));
                    return;
                }
                return;
            case 13:
                AudioRouteMonitor monitor2 = (AudioRouteMonitor) this.target;
                AudioDeviceInfo deviceInfo2 = (AudioDeviceInfo) this.payload;
                AudioOutputState outputState = (AudioOutputState) monitor2.output;
                // Nothing happens if there is no output state, no HDMI state, or the device equals
                // the one already recorded. Repeated notifications for the same device therefore
                // do no work.
                if (outputState != null) {
                    HdmiState hdmiState = ((HdmiRouter) ((RouterProvider) monitor2.provider).value).hdmiState;
                    if (hdmiState != null && !deviceInfo2.equals(hdmiState.routedDevice)) {
                        hdmiState.routedDevice = deviceInfo2;
                        Context context2 = hdmiState.context;
                        AudioFormatInfo attributes = hdmiState.attributes;
                        List devices = hdmiState.getDevices();
                        FrozenTable plugTypes = HdmiUtils.PLUG_TYPES;
                        // Registering a null receiver returns the current sticky HDMI audio plug
                        // intent without subscribing. That intent, together with the attributes,
                        // device and device list, yields the new state.
                        hdmiState.applyState(HdmiUtils.createState(context2, context2.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), attributes, deviceInfo2, devices));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ProgressTracker programLoader = (ProgressTracker) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // Upload failures are ignored so that countDown always runs, and a thread waiting
                // on the latch is never left blocked.
                try {
                    UploadPriority uploadPriority = UploadPriority.HIGHEST;
                    Destination destination = ((Destination) programLoader.loader.destination).withPriority(uploadPriority);
                    Dispatcher.current().uploader.upload(destination, 1);
                } catch (Exception ignored) {
                }
                countDownLatch.countDown();
                return;
            case 15:
                BitmapRenderer renderer = (BitmapRenderer) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                BitmapRenderer.deliver(renderer, bitmap);
                return;
            case 16:
                Controller controller4 = (Controller) this.target;
                Item mediaCatalogItem = (Item) this.payload;
                Uri playlistUri = mediaCatalogItem.playlistUri;
                // Looks up the bundle by the item's playlist URI. If none is tracked the item is
                // skipped; otherwise the bundle is loaded with the flag true.
                PlaylistBundle bundle = (PlaylistBundle) ((MoveLogic) controller4.events.owner).tracker.bundles.get(playlistUri);
                if (bundle != null) {
                    PlaylistBundle.load(bundle, playlistUri, true);
                    return;
                }
                return;
            case 17:
                ServerSocket serverSocket = (ServerSocket) this.target;
                LoopbackProxy proxy = (LoopbackProxy) this.payload;
                // Blocks on accept until the server socket closes. Each connection is handed to
                // the proxy executor as kind 18, so a slow client does not hold up later accepts.
                // Any exception, including the one accept throws once the socket is closed, ends
                // the loop.
                while (!serverSocket.isClosed()) {
                    try {
                        Socket accept = serverSocket.accept();
                        proxy.executor.execute(new DispatchTask(18, proxy, accept));
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 18:
                LoopbackProxy proxy3 = (LoopbackProxy) this.target;
                Socket socket = (Socket) this.payload;
                // If handling throws, the throwable's class name is logged and the socket is
                // closed. Errors from close itself are ignored.
                try {
                    proxy3.handle(socket);
                } catch (Throwable throwable) {
                    Context loggerContext = AppLogger.context;
                    AppLogger.log("D", "LoopbackHlsProxy", "handle threw (" + throwable.getClass().getSimpleName() + "), closing");
                    try {
                        socket.close();
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 19:
                HandlerContext.b((CancellableContinuation) this.target, (HandlerContext) this.payload);
                return;
            case 20:
                PlaylistRefresher refresher = (PlaylistRefresher) this.target;
                Uri uri = (Uri) this.payload;
                // Clears the paused flag before loading, so the refresher is active again for the
                // requested URI.
                refresher.paused = false;
                refresher.loadPlaylist(uri);
                return;
            case 21:
                RenderWorker worker = (RenderWorker) this.target;
                DispatchTask runnable = (DispatchTask) this.payload;
                // prepare runs outside the lock. The lock reset and the nested task then run
                // together while holding the lock's mutex, so other holders of that mutex cannot
                // interleave with them.
                worker.delegate.prepare();
                RenderLock lock = worker.lock;
                synchronized (lock.mutex) {
                    lock.reset();
                    runnable.run();
                }
                return;
            case 22:
                Session session = (Session) this.target;
                PlaybackItem item = (PlaybackItem) this.payload;
                // Builds a state from the item, the session settings and 0, and stores it in the
                // session's pending holder.
                session.pending.set(session.buildState(item, session.settings, 0));
                return;
            case 23:
                GamesViewModel pantherViewModel = (GamesViewModel) this.target;
                ListenableFuture shortElementList = (ListenableFuture) this.payload;
                pantherViewModel.handleFuture(shortElementList);
                return;
            case 24:
                GamesViewModel viewModel = (GamesViewModel) this.target;
                Snapshot snapshot = (Snapshot) this.payload;
                viewModel.handleSnapshot(snapshot);
                return;
            case 25:
                PayloadCallback payloadCallback = (PayloadCallback) this.target;
                payloadCallback.accept(this.payload);
                return;
            case 26:
                PlayerHost playerHost = (PlayerHost) this.target;
                SeekTable seekTable = (SeekTable) this.payload;
                playerHost.setSeekTable(seekTable);
                return;
            case 27:
                RenderTarget renderTarget = (RenderTarget) this.target;
                LongSparseArray longSparseArray = (LongSparseArray) this.payload;
                SurfaceUpdater.update(renderTarget, longSparseArray);
                return;
            case 28:
                Context context3 = (Context) this.target;
                SessionStarter starter = (SessionStarter) this.payload;
                // The audio manager is stored in AudioHolder's static field before the starter
                // runs, so start can use it.
                AudioHolder.audioManager = (AudioManager) context3.getSystemService("audio");
                starter.start();
                return;
            default:
                // Fallback for any unlisted kind: shows the payload text as a toast with duration
                // 1, which is Toast.LENGTH_LONG.
                Toast.makeText((Context) this.target, (String) this.payload, 1).show();
                return;
        }
    }
}
