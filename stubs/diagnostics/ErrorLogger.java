/*
 * Stand-in for the R8-outlined helper of q8.ErrorLogger under its other renamed name
 * diagnostics.ErrorLogger: logs "prefix + message" at the given level under the tag.
 */
package diagnostics;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logDebug(String prefix, String message, String level, String tag) {
        q8.ErrorLogger.logWithPrefix(prefix, message, level, tag);
    }
}
