/*
 * Renders GenreContent from three state holders, title, genre and subtitle, with three change
 * callbacks bound to the view model. Each callback is rebuilt as a ReceiverDispatchReference only
 * when composer.h reports true for the view model or composer.P returns the c1.p_2.a marker; a new
 * reference is passed to j0. The two kinds differ only in their dispatch codes: 11, 12 and 13 for
 * kind 0, and 14, 15 and 16 for the default.
 */
package app.detail2;

import app.coroutine2.AlbumDownloadViewModel;
import app.ui.ReceiverDispatchReference;
import app.ui3.UiComponentsKt;

import com.app.mlounge.data.remote.model.MusicGenre;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class GenreScreen implements Function2 {
    public final c1.k3_2 genreState;
    /**
     * View model that receives every callback and supplies the genres and searchResults lists.
     */
    public final AlbumDownloadViewModel scope;
    public final c1.k3_2 subtitleState;
    public final c1.k3_2 titleState;
    public final int kind;

    /**
     * The constructor takes c1.f1_2 values but stores them in c1.k3_2 fields, so f1_2 must be
     * assignable to k3_2.
     */
    public GenreScreen(AlbumDownloadViewModel scope, c1.f1_2 titleState, c1.f1_2 genreState, c1.f1_2 subtitleState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.titleState = titleState;
        this.genreState = genreState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object input, Object changedArg) {
      switch (this.kind) {
         case 0: {
            c1.u_2 composer = (c1.u_2)input;
            int changed = (Integer)changedArg;
            // Passes bit 0 of changed and whether its low two bits differ from 2. With changed = 2
            // that is 0 and false, and if S returns false the body is skipped and V is called
            // instead.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               String title = (String)this.titleState.getValue();
               AlbumDownloadViewModel viewModel = this.scope;
               boolean titleCallbackStale = composer.h(viewModel);
               // The three P and j0 sequences always run in the same order, title then genre then
               // subtitle, each tied to its own dispatch code.
               Object titleCallback = composer.P();
               c1.g_2 empty = c1.p_2.a;
               if (titleCallbackStale || titleCallback == empty) {
                  titleCallback = new ReceiverDispatchReference(viewModel, 11);
                  composer.j0(titleCallback);
               }

               // Whether it was reused or newly built, the callback must implement both KFunction
               // and Function1 or this cast throws.
               Function1 onTitleChange = (Function1)((KFunction)titleCallback);
               MusicGenre genre = (MusicGenre)this.genreState.getValue();
               boolean genreCallbackStale = composer.h(viewModel);
               Object genreCallback = composer.P();
               if (genreCallbackStale || genreCallback == empty) {
                  genreCallback = new ReceiverDispatchReference(viewModel, 12);
                  composer.j0(genreCallback);
               }

               Function1 onGenreChange = (Function1)((KFunction)genreCallback);
               String subtitle = (String)this.subtitleState.getValue();
               // genres and searchResults are read straight from view model fields, not from state
               // holders.
               List genres = viewModel.genres;
               boolean subtitleCallbackStale = composer.h(viewModel);
               Object subtitleCallback = composer.P();
               if (subtitleCallbackStale || subtitleCallback == empty) {
                  subtitleCallback = new ReceiverDispatchReference(viewModel, 13);
                  composer.j0(subtitleCallback);
               }

               Function1 onSubtitleChange = (Function1)((KFunction)subtitleCallback);
               // Passes null for the eighth parameter. The last argument is MusicGenre.$stable
               // shifted left by six bits, so a $stable of 1 gives 64.
               UiComponentsKt.GenreContent(title, onTitleChange, genre, onGenreChange, subtitle, genres, onSubtitleChange, (Function1)null, viewModel.searchResults, composer, MusicGenre.$stable << 6);
            } else {
               composer.V();
            }

            return Unit.INSTANCE;
         }
         // Same rendering as kind 0, but with dispatch codes 14, 15 and 16.
         default: {
            c1.u_2 composer = (c1.u_2)input;
            int changed = (Integer)changedArg;
            if (composer.S(changed & 1, (changed & 3) != 2)) {
               String title = (String)this.titleState.getValue();
               AlbumDownloadViewModel viewModel = this.scope;
               boolean titleCallbackStale = composer.h(viewModel);
               Object callback = composer.P();
               c1.g_2 empty = c1.p_2.a;
               if (titleCallbackStale || callback == empty) {
                  callback = new ReceiverDispatchReference(viewModel, 14);
                  composer.j0(callback);
               }

               Function1 onTitleChange = (Function1)((KFunction)callback);
               MusicGenre genre = (MusicGenre)this.genreState.getValue();
               boolean genreCallbackStale = composer.h(viewModel);
               Object genreCallback = composer.P();
               if (genreCallbackStale || genreCallback == empty) {
                  genreCallback = new ReceiverDispatchReference(viewModel, 15);
                  composer.j0(genreCallback);
               }

               Function1 onGenreChange = (Function1)((KFunction)genreCallback);
               String subtitle = (String)this.subtitleState.getValue();
               List genres = viewModel.genres;
               boolean subtitleCallbackStale = composer.h(viewModel);
               // Reusing callback is harmless here because its earlier value was already cast into
               // onTitleChange.
               callback = composer.P();
               if (subtitleCallbackStale || callback == empty) {
                  callback = new ReceiverDispatchReference(viewModel, 16);
                  composer.j0(callback);
               }

               UiComponentsKt.GenreContent(title, onTitleChange, genre, onGenreChange, subtitle, genres, (Function1)((KFunction)callback), (Function1)null, viewModel.searchResults, composer, MusicGenre.$stable << 6);
               return Unit.INSTANCE;
            }

            // Skip path, taken when S returns false.
            composer.V();
            return Unit.INSTANCE;
         }
      }
   }
}
