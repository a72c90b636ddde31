/*
 * Negates the Boolean held in the view model's mutableBusy flow each time it is invoked, whatever
 * the kind.
 */
package app.gamedetail;

import app.coroutine2.LibraryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

// Lambda wrapper

public final class ToggleFlowAction implements Function0 {
    public final int kind;

    public final LibraryViewModel viewModel;

    public ToggleFlowAction(LibraryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                

                MutableStateFlow mutableStateFlow1 = viewModel.mutableBusy;
                // The value is read and then written back negated, so true becomes false and false
                // becomes true; two calls return the flow to its starting value. A null value in
                // the flow would throw during unboxing.
                mutableStateFlow1.setValue(Boolean.valueOf(!((Boolean) mutableStateFlow1.getValue()).booleanValue()));
                return Unit.INSTANCE;

            }

            default: {

                MutableStateFlow mutableStateFlow1 = viewModel.mutableBusy;
                mutableStateFlow1.setValue(Boolean.valueOf(!((Boolean) mutableStateFlow1.getValue()).booleanValue()));
                return Unit.INSTANCE;

            }

        }
    }

}
