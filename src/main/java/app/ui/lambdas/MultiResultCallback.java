/*
 * Zero-argument callback that, when invoked, reads the id from the captured TmdbMultiResult,
 * passes it to onResult and returns Unit. All four branches are identical, so the variant number
 * chosen by ResultItemLambda does not change behaviour.
 */
package app.ui.lambdas;

import com.app.mlounge.data.remote.model.TmdbMultiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiResultCallback implements Function0 {
    public final TmdbMultiResult result;

    /**
     * Any value above 2, or negative, takes the default branch.
     */
    public final int variant;

    public final Function1 onResult;

    public MultiResultCallback(Function1 onResult, TmdbMultiResult result, int i) {
        this.variant = i;
        this.onResult = onResult;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The id is read when invoke runs, not when the callback is built, and a null
                // Integer is passed on unchanged.
                Integer id = this.result.getId();
                this.onResult.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                Integer id = this.result.getId();
                this.onResult.invoke(id);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer id = this.result.getId();
                this.onResult.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                Integer id = this.result.getId();
                this.onResult.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
