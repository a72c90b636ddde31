/*
 * Switches the view model to the captured DurationFilter when it is not already the current
 * provider, clearing the selection and reloading; both kinds behave alike.
 */
package app.adult.ui;

import com.app.mlounge.data.providers.DurationFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.coroutine2.AdultViewModel;

public final class ProviderSelectAction implements Function0 {
    public final int kind;
    public final AdultViewModel viewModel;
    public final DurationFilter provider;

    public ProviderSelectAction(AdultViewModel viewModel, DurationFilter provider, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AdultViewModel adultViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = adultViewModel.provider;
                // The check uses reference inequality, so invoking with the provider already in
                // place does nothing: no selection reset and no reload.
                if (mutableStateFlow.getValue() != this.provider) {
                    mutableStateFlow.setValue(this.provider);
                    // The selection is cleared after the provider is set and before reload, so
                    // nothing selected under the old provider is left in place when the reload
                    // starts.
                    adultViewModel.selection.setValue(null);
                    adultViewModel.reload();
                }
                return Unit.INSTANCE;
            default:
                AdultViewModel adultViewModel2 = this.viewModel;
                MutableStateFlow mutableStateFlow2 = adultViewModel2.provider;
                if (mutableStateFlow2.getValue() != this.provider) {
                    mutableStateFlow2.setValue(this.provider);
                    adultViewModel2.selection.setValue(null);
                    adultViewModel2.reload();
                }
                return Unit.INSTANCE;
        }
    }
}
