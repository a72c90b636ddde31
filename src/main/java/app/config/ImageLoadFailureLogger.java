/*
 * Counts image download failures per host and logs them sparingly, so repeated failures from one
 * host don't flood the log. The host is parsed from the request data's string form as a URI and
 * falls back to unknown. Per-host counters live in the shared PendingRequests.requestMap. The
 * shared PendingRequests.counter limits detailed URL and stack trace entries to the first 12
 * failures across all hosts.
 */
package app.config;

import android.content.Context;
import android.util.Log;

import java.net.URI;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ExceptionsKt;
import kotlin.text.StringsKt;

import listener.RequestListener;

import app.logging.AppLogger;
import app.logging.PendingRequests;

import request.DownloadRequest;
import request.ErrorResult;

import text.TextUtil;

public final class ImageLoadFailureLogger extends RequestListener {
    @Override
    public final void onError(DownloadRequest downloadRequest, ErrorResult errorResult) {
        ConcurrentHashMap<String, AtomicInteger> concurrentHashMap;
        String host;
        String uri;
        AtomicInteger counter = PendingRequests.counter;
        try {
            uri = downloadRequest.data.toString();
        } catch (Throwable th) {
            // If the request data can't be turned into a string, an empty string is used, which
            // parses to a null host and so becomes unknown.
            uri = "";
        }
        try {
            host = new URI(uri).getHost();
        } catch (Throwable th) {
            host = null;
        }
        if (host == null) {
            host = "unknown";
        }
        Throwable cause = errorResult.throwable;
        concurrentHashMap = PendingRequests.requestMap;
        AtomicInteger atomicInteger = concurrentHashMap.get(host);
        // Checking with get and then putIfAbsent lets threads race safely: if another thread
        // inserted a counter first, that counter is used, so no increment is lost.
        if (atomicInteger == null) {
            atomicInteger = new AtomicInteger(0);
            AtomicInteger putIfAbsent = concurrentHashMap.putIfAbsent(host, atomicInteger);
            if (putIfAbsent != null) {
                atomicInteger = putIfAbsent;
            }
        }
        int incrementAndGet = atomicInteger.incrementAndGet();
        // Per-host failures are logged only at the 1st, 10th, 100th and 1000th occurrence.
        if (incrementAndGet == 1 || incrementAndGet == 10 || incrementAndGet == 100 || incrementAndGet == 1000) {
            Context context = AppLogger.context;
            String simpleName = cause.getClass().getSimpleName();
            String message = cause.getMessage();
            // For example, the tenth failure from host h logs failure host=h n=10, then the
            // exception class name and up to 180 characters of its message.
            String text = "failure host=" + host + " n=" + incrementAndGet + " " + simpleName + ": "
                    + (message != null ? StringsKt.take(message, 180) : null);
            Log.i("ImageLoad", text);
            AppLogger.log("I", "ImageLoad", text);
        }
        // This listener never resets the global counter, so after the twelfth failure from any
        // host no more detailed entries are written.
        if (PendingRequests.counter.incrementAndGet() <= 12) {
            Context context = AppLogger.context;
            // The URL is clipped to 140 characters and the stack trace to 700.
            AppLogger.log("D", "ImageLoad", TextUtil.concat("url=", AppLogger.clip(140, uri), " cause=",
                    StringsKt.take(ExceptionsKt.stackTraceToString(cause), 700)));
        }
    }
}
