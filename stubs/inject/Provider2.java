/*
 * Stand-in for Dagger's provider type under its second renamed name; it extends the first so that
 * one provider passes as both.
 */
package inject;

public interface Provider2 extends di.Provider2 {
}
