/*
 * Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the renamed name
 * hilt.ViewModelFactory (the factory that Hilt's view-model lookup hands to viewModel()).
 */
package hilt;

import androidx.lifecycle.ViewModelProvider;

public interface ViewModelFactory extends ViewModelProvider.Factory {
}
