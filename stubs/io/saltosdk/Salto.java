/*
 * Plain stand-in for the resource-sharing SDK's entry object (io.saltosdk.Salto), which is not
 * served by a registry and is not rebuilt: setConsent keeps the user's answer and shares nothing.
 */
package io.saltosdk;

public final class Salto {
    private boolean consent;

    public void setConsent(boolean consent) {
        this.consent = consent;
    }
}
