/*
 * Stand-in for lifecycle's HasDefaultViewModelProviderFactory under the obfuscated name
 * androidx.lifecycle.k: its creation extras come back under their renamed type.
 */
package androidx.lifecycle;

public interface k extends HasDefaultViewModelProviderFactory {
    @Override
    o5.c_2 getDefaultViewModelCreationExtras();
}
