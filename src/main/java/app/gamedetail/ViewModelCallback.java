/*
 * Routes one argument into a LibraryViewModel action chosen by kind. Kinds 1 and 4 select a
 * GamePlatform. Kinds 2 and 5 store a string as the search query and refresh. Kind 3 and any kind
 * above 5 store a string as the genre and refresh. Kind 0 returns a DisposableAction bound
 * to the view model. The matching pairs let PlatformFilterContent wire kinds 4 to 6 in one branch
 * and 1 to 3 in the other with the same effect.
 */
package app.gamedetail;

import app.core.DisposableAction;
import app.coroutine2.LibraryViewModel;

import app.coroutine.l0_2;

import com.app.mlounge.data.remote.model.GamePlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda wrapper

public final class ViewModelCallback implements Function1 {
    public final int kind;

    public final LibraryViewModel viewModel;

    public ViewModelCallback(LibraryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                

                l0_2 lazyScope = (l0_2) it;

                // getClass() throws NullPointerException on a null scope, so a DisposableAction is
                // only built for a real argument.
                lazyScope.getClass();

                return new DisposableAction(viewModel, 19);

            }
            case 1: {
                

                GamePlatform platform = (GamePlatform) it;

                platform.getClass();

                viewModel.selectPlatform(platform);

                return Unit.INSTANCE;

            }
            case 2: {
                

                String query = (String) it;

                // The string is written before refreshLibrary is called, so the refresh starts
                // with the new value already in place. A null string is passed through without a
                // check.
                viewModel.mutableQuery.setValue(query);
                viewModel.refreshLibrary();
                return Unit.INSTANCE;

            }
            case 3: {
                

                String genre = (String) it;

                viewModel.mutableGenre.setValue(genre);
                viewModel.refreshLibrary();
                return Unit.INSTANCE;

            }
            case 4: {
                

                GamePlatform platform = (GamePlatform) it;

                platform.getClass();

                viewModel.selectPlatform(platform);

                return Unit.INSTANCE;

            }
            case 5: {
                

                String query = (String) it;

                viewModel.mutableQuery.setValue(query);
                viewModel.refreshLibrary();
                return Unit.INSTANCE;

            }
            default: {
                

                String genre = (String) it;

                viewModel.mutableGenre.setValue(genre);
                viewModel.refreshLibrary();
                return Unit.INSTANCE;

            }

        }
    }

}
