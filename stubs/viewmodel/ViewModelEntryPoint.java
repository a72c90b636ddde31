/*
 * Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
 * .ActivityCreatorEntryPoint marker under its renamed name.
 */
package viewmodel;

public interface ViewModelEntryPoint {
}
