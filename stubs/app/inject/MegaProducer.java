/*
 * Stand-in for javax.inject.Provider under a renamed name; the other provider names extend it.
 */
package app.inject;

public interface MegaProducer extends javax.inject.Provider<Object> {
}
