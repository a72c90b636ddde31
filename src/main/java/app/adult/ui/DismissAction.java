/*
 * A no-argument callback that passes the captured CategoryRequest to the view model's
 * selectCategory and returns Unit; both kinds do the same.
 */
package app.adult.ui;

import app.anime.provider.CategoryRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutine2.AdultViewModel;

public final class DismissAction implements Function0 {
    public final int kind;
    public final AdultViewModel viewModel;
    public final CategoryRequest item;

    public DismissAction(AdultViewModel viewModel, CategoryRequest item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call forwards the same item, so repeated invocations repeat the
                // selectCategory call.
                this.viewModel.selectCategory(this.item);
                return Unit.INSTANCE;
            default:
                this.viewModel.selectCategory(this.item);
                return Unit.INSTANCE;
        }
    }
}
