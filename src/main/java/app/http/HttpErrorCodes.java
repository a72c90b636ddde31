/*
 * Holds a read-only set of seven HTTP status codes, exposed as NON_RETRYABLE_CODES.
 */
package app.http;

import java.util.Set;

import kotlin.collections.SetsKt;

import network.NetworkErrorCodes;

public final class HttpErrorCodes implements NetworkErrorCodes {
    public static final Set<Integer> NON_RETRYABLE_CODES = SetsKt.setOf(
            300, 301, 404,
            405, 410, 414, 501
    );
}
