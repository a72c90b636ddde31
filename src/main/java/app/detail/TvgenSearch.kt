/*
 * The "tvgen" tab's search (LiveTvContent): searches the portals for the query and keeps the
 * channels that answer, as MultiTaskLambda's case 9 does in the view model's scope.
 */
package app.detail

import androidx.lifecycle.viewModelScope
import app.coroutine.MultiTaskLambda
import app.coroutine2.LiveTvViewModel
import kotlinx.coroutines.launch

fun LiveTvViewModel.searchTvgen(query: String) {
    viewModelScope.launch { MultiTaskLambda(this@searchTvgen, query, null, 9).invoke(this) }
}
