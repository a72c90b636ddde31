/*
 * Stand-in for the state holder that SwitchFunction kind 28 reads from an ExtendedState, under the
 * renamed name app.download.DownloadResponse: its content, and resolve, which its subclass gives
 * to turn that content into the element's value.
 */
package app.download;

public abstract class DownloadResponse {
    public Object content;

    public abstract Object resolve(Object content);
}
