/*
 * Keeps cookies in memory, grouped by host, for an OkHttp client. Everything a response sets is
 * appended to that host's list, and the whole list is returned for any later request to the same
 * host.
 */
package com.app.mlounge.data.providers;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sqlite.query.LambdaFunction;

import kotlin.collections.CollectionsKt;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Per-host in-memory cookie jar. */
public final class ProviderCookieJar implements CookieJar {
    /**
     * Keyed by host only; path, expiry and secure flags are not checked when cookies are loaded.
     */
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<Cookie>> store = new ConcurrentHashMap<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        var bucket = store.get(url.host());
        return bucket != null ? bucket : CollectionsKt.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The bucket comes from MappingFunction kind 1. Cookies are appended, never replaced, so a
        // cookie saved twice appears twice.
        store.computeIfAbsent(url.host(), new MappingFunction(new LambdaFunction(23), 1)).addAll(cookies);
    }
}
