/*
 * Stand-in for Hilt's generated-component marker of the activity component
 * (dagger.hilt.android.components.ActivityComponent) under its renamed name.
 */
package viewmodel;

public interface ViewModelComponent extends dagger.hilt.android.components.ActivityComponent {
}
