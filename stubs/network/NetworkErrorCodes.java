/*
 * Stand-in for the type that app.http.HttpErrorCodes (the HTTP cache's codes that are cacheable by
 * default) implements under the renamed name network.NetworkErrorCodes; the files call no member
 * of it.
 */
package network;

public interface NetworkErrorCodes {
}
