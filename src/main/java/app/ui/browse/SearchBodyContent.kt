/*
 * SearchScreenContent under the name SearchScreen calls its results body by (the same 28 states
 * and callbacks, in the same order): it draws through a SearchScreenContent of those arguments.
 */
package app.ui.browse

import app.coroutine2.SearchViewModel
import grid.GridScrollState
import runtime.MutableValueState

class SearchBodyContent(
    viewModel: SearchViewModel, gridState: GridScrollState, categoryIndex: MutableValueState<*>,
    resultItems: MutableValueState<*>, onSourceClick: Function1<*, *>, firstItems: MutableValueState<*>,
    onFirstItemSelect: Function1<*, *>, secondItems: MutableValueState<*>, onTabChange: Function1<*, *>,
    onQueryChange: Function2<*, *, *>, filterItems: MutableValueState<*>, onFilterSelect: Function3<*, *, *, *>,
    sourceItems: MutableValueState<*>, onRetry: Function1<*, *>, genreItems: MutableValueState<*>,
    onSortSelect: Function1<*, *>, onSortChange: Function1<*, *>, expandedState: MutableValueState<*>,
    showProviders: MutableValueState<*>, selectedTab: MutableValueState<*>, selectedSite: MutableValueState<*>,
    selectedSource: MutableValueState<*>, selectedGenre: MutableValueState<*>, query: MutableValueState<*>,
    isLoading: MutableValueState<*>, snesResults: MutableValueState<*>, genesisResults: MutableValueState<*>,
    nesResults: MutableValueState<*>,
) : Function2<Any?, Any?, Any?> by SearchScreenContent(
    viewModel, gridState, categoryIndex, resultItems, onSourceClick, firstItems, onFirstItemSelect, secondItems,
    onTabChange, onQueryChange, filterItems, onFilterSelect, sourceItems, onRetry, genreItems, onSortSelect, onSortChange,
    expandedState, showProviders, selectedTab, selectedSite, selectedSource, selectedGenre, query, isLoading, snesResults,
    genesisResults, nesResults,
)
