/*
 * Four consent kinds with no extra data; only their name and ordinal tell them apart.
 */
package app.core2;

public enum ConsentType {
    CONSENT,
    LEGITIMATE_INTEREST,
    FLEXIBLE_CONSENT,
    FLEXIBLE_LEGITIMATE_INTEREST
}
