/*
 * Adapts one of several composable lambdas to a three-argument call, and caseIndex picks how the
 * arguments are unpacked. The index-value cases split an IndexedValue into its index and element
 * and forward them with the composer and a fixed flag word. The movie, TV show and default cases
 * read the incoming int flags, consult the composer, and either invoke the delegate or skip the
 * group. The delegate must accept the arguments of the case it is paired with.
 */
package app.ui.compose;

import app.coroutine.Composer;

import app.lambda.ComposableLambda;

import app.ui.scope.FloatUtils;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function3;

public final class MediaItemContent implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 takes the default branch, which
     * expects a FloatUtils first argument.
     */
    public final int caseIndex;
    public final ComposableLambda delegate;

    public MediaItemContent(ComposableLambda delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                // obj must be an IndexedValue and obj2 a Composer; obj3 is ignored here, and 384
                // is always sent as the delegate's flag word.
                final IndexedValue indexedValue = (IndexedValue) obj;
                final Composer composer = (Composer) obj2;
                Integer index = indexedValue.getIndex();
                final Object value = indexedValue.getValue();
                this.delegate.invoke(index, value, composer, 384);
                return Unit.INSTANCE;
            }
            case 1: {
                final IndexedValue indexedValue = (IndexedValue) obj;
                final Composer composer = (Composer) obj2;
                Integer index = indexedValue.getIndex();
                final Object value = indexedValue.getValue();
                this.delegate.invoke(index, value, composer, 384);
                return Unit.INSTANCE;
            }
            case 2: {
                final TmdbMovie tmdbMovie = (TmdbMovie) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // When bits 6 say nothing about the movie, the composer is asked whether it
                // changed, by instance comparison when bit 8 is set; a change ORs in 4, no change
                // ORs in 2. Example: changed 0 with a changed movie gives 4.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(tmdbMovie) : composer.changedInstance(tmdbMovie)) ? 4 : 2;
                }
                // With changed 4, changed & 19 is 0, not 18, so true is passed as the second
                // argument; only bits 16 and 2 set with bit 1 clear give 18.
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    // Only the movie's own bits (changed & 14) are kept, combined with
                    // TmdbMovie.$stable and 48.
                    this.delegate.invoke(tmdbMovie, composer, Integer.valueOf((changed & 14) | (TmdbMovie.$stable | 48)));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final TmdbTvShow tmdbTvShow = (TmdbTvShow) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(tmdbTvShow) : composer.changedInstance(tmdbTvShow)) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 19) != 18)) {
                    this.delegate.invoke(tmdbTvShow, composer, Integer.valueOf((changed & 14) | (TmdbTvShow.$stable | 48)));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final IndexedValue indexedValue = (IndexedValue) obj;
                final Composer composer = (Composer) obj2;
                Integer index = indexedValue.getIndex();
                final Object value = indexedValue.getValue();
                this.delegate.invoke(index, value, composer, 384);
                return Unit.INSTANCE;
            }
            case 5: {
                final IndexedValue indexedValue = (IndexedValue) obj;
                final Composer composer = (Composer) obj2;
                Integer index = indexedValue.getIndex();
                final Object value = indexedValue.getValue();
                this.delegate.invoke(index, value, composer, 384);
                return Unit.INSTANCE;
            }
            default: {
                final FloatUtils floatUtils = (FloatUtils) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // Mask 17 is used here because this branch computes no parameter bits; changed 16
                // makes the comparison false.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    this.delegate.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
