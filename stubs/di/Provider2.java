/*
 * Stand-in for Dagger's provider type (javax.inject.Provider, as dagger.internal.Provider) under
 * its renamed name; it extends the other name so that one provider passes as both.
 */
package di;

public interface Provider2 extends app.inject.MegaProducer {
}
