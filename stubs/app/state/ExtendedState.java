/*
 * Stand-in for the state element that carries a response (SwitchFunction kind 28), under the
 * renamed name app.state.ExtendedState.
 */
package app.state;

import app.download.DownloadResponse;

public class ExtendedState extends Element2 {
    public DownloadResponse response;
}
