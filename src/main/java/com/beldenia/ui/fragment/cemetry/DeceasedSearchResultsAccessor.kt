package com.beldenia.ui.fragment.cemetry

import adapter.SearchDeceasedAdapter
import com.beldenia.model.api.BeheshtZahraBurialPlaceSearchOutput
import com.beldenia.model.api.BurialPlaceSearchItem
import app.ui.binding.DeceasedSearchBinding
import unnamed.hide
import unnamed.show
import app.media.getSpanCount

/**
 * Renders one page of burial-place search results and may request the next page. Only rows with
 * part, row and number present and none equal to "0" are shown.
 */
class DeceasedSearchResultsAccessor(
    val output: BeheshtZahraBurialPlaceSearchOutput,
    val fragment: DeceasedInformationFragment
) : (DeceasedSearchBinding) -> Unit {
    override fun invoke(binding: DeceasedSearchBinding) {

        // Determine where in the RecyclerView to start inserting items.
        // This index equals the current number of items before adding the new page.
        val start = binding.resultsRv.adapter?.itemCount ?: 0

        // Keep only results that have part, row and number set
        val filteredItems = output.items
            .filter { item ->
                item.part != null && item.row != null && item.number != null
            }
            // Drop results where any of part, row or number is "0"
            .filter { item ->
                item.part != "0" && item.row != "0" && item.number != "0"
            }

        // Later pages are appended even when they are empty. So the "nothing found" text appears
        // only when the first page (pageIndex 0) has no usable rows.
        if (filteredItems.isNotEmpty() || fragment.pageIndex != 0L) {
            binding.nothingFoundTv.hide()
            // The adapter must already be a SearchDeceasedAdapter. If it is null or another type,
            // this cast throws.
            val adapter = binding.resultsRv.adapter as SearchDeceasedAdapter
            (adapter.items as MutableList<BurialPlaceSearchItem>).addAll(
                output.items.filter { item ->
                    item.part != null && item.row != null && item.number != null
                }.filter { item ->
                    item.part != "0" && item.row != "0" && item.number != "0"
                }
            )
        } else {
            binding.nothingFoundTv.show()
        }

        binding.resultsRv.adapter?.notifyItemRangeInserted(start, (binding.resultsRv.adapter?.itemCount ?: 0) - start)

        // Request the next page when nothing is visible yet or the last item is visible
        if (!fragment.isLoading && fragment.hasMore) {
            if (binding.resultsRv.getSpanCount() == -1) {
                // isLoading and pageIndex change before loadNextPage is called. The guard above
                // then skips any further request until loading clears, and loadNextPage runs with
                // the advanced index.
                fragment.isLoading = true
                fragment.pageIndex++
                fragment.loadNextPage()
            } else {
                if (binding.resultsRv.getSpanCount() == (binding.resultsRv.adapter?.itemCount
                        ?: 0) - 1
                ) {
                    fragment.isLoading = true
                    fragment.pageIndex++
                    fragment.loadNextPage()
                }
            }
        }
    }
}
