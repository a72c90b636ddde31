/*
 * Stand-in for Hilt's dagger.hilt.android.components.ActivityRetainedComponent under its renamed
 * name.
 */
package scope;

public interface ScopeComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
