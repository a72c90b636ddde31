/*
 * A second per-host in-memory cookie jar that behaves like ProviderCookieJar. The only difference
 * is that it creates buckets through MappingFunction kind 0 with a different LambdaFunction
 * argument.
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
public final class ProviderCookieJarAlt implements CookieJar {
    /**
     * Host name maps to that host's cookies, read without locking.
     */
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<Cookie>> store = new ConcurrentHashMap<>();

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        var bucket = store.get(url.host());
        if (bucket != null) {
            long now = System.currentTimeMillis();
            bucket.removeIf(old -> old.expiresAt() < now);
        }
        // An unknown host gets an empty list, never null; a cookie goes only where its path and
        // scheme match.
        return bucket != null ? bucket.stream().filter(c -> c.matches(url)).collect(Collectors.toList()) : CollectionsKt.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A cookie with the same name, domain and path replaces the stored one; expired ones are dropped.
        CopyOnWriteArrayList<Cookie> bucket = store.computeIfAbsent(url.host(), new MappingFunction(new LambdaFunction(17), 0));
        for (Cookie c : cookies) {
            bucket.removeIf(old -> old.name().equals(c.name()) && old.domain().equals(c.domain())
                    && old.path().equals(c.path()));
            bucket.add(c);
        }
        long now = System.currentTimeMillis();
        bucket.removeIf(old -> old.expiresAt() < now);
    }
}
