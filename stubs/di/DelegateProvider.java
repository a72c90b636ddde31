/*
 * Stand-in for Dagger's dagger.internal.DelegateFactory under its renamed name: a provider whose
 * delegate is set once after construction, so that a cycle of singletons can be wired. The
 * component assigns the delegate field itself.
 */
package di;

public final class DelegateProvider implements Provider2 {
    public Provider2 delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
