/*
 * A callback that stores the captured query in the view model's query state and then starts a
 * search; both kinds run the same steps.
 */
package app.adult.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine2.AdultViewModel;

public final class SearchQueryAction implements Function0 {
    public final int kind;
    public final AdultViewModel viewModel;
    public final String query;

    public SearchQueryAction(AdultViewModel viewModel, String query, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass makes a null query throw NullPointerException before the view model is
                // touched.
                this.query.getClass();
                AdultViewModel adultViewModel = this.viewModel;
                // The value is written before search() runs, so the search starts with the new
                // query already in place.
                adultViewModel.query.setValue(this.query);
                adultViewModel.search();
                return Unit.INSTANCE;
            default:
                this.query.getClass();
                AdultViewModel adultViewModel2 = this.viewModel;
                adultViewModel2.query.setValue(this.query);
                adultViewModel2.search();
                return Unit.INSTANCE;
        }
    }
}
