/*
 * Keeps cookies in memory, grouped by host, for an OkHttp client. A cookie that a response sets
 * replaces the host's cookie of the same name, domain and path, and a later request to the same
 * host gets the cookies that are unexpired and match its path and scheme.
 */
package com.app.mlounge.data.providers;

import java.util.List;
import java.util.stream.Collectors;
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
     * Keyed by host; path, expiry and secure flags are checked when cookies are loaded.
     */
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<Cookie>> store = new ConcurrentHashMap<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        var bucket = store.get(url.host());
        long now = System.currentTimeMillis();
        return bucket != null
                ? bucket.stream().filter(c -> c.expiresAt() >= now && c.matches(url)).collect(Collectors.toList())
                : CollectionsKt.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // The bucket comes from MappingFunction kind 1. A cookie with the same name, domain and
        // path replaces the stored one; expired ones are dropped.
        CopyOnWriteArrayList<Cookie> bucket = store.computeIfAbsent(url.host(), new MappingFunction(new LambdaFunction(23), 1));
        for (Cookie c : cookies) {
            bucket.removeIf(old -> old.name().equals(c.name()) && old.domain().equals(c.domain())
                    && old.path().equals(c.path()));
            bucket.add(c);
        }
        long now = System.currentTimeMillis();
        bucket.removeIf(old -> old.expiresAt() < now);
    }
}
