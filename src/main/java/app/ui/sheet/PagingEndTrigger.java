/*
 * Kotlin function that pages a StationSelectDialog's list when it is given a scrolled-to position.
 * It reads and updates the dialog's items, loading flag and page counters, and asks the dialog for
 * the next page.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PagingEndTrigger extends Lambda implements Function1 {

	final public StationSelectDialog sheet;

	public PagingEndTrigger(final StationSelectDialog sheet) {
		super(1);
		this.sheet = sheet;
	}

	@Override public final Object invoke(final Object position) {
		final int position2 = ((Number) position).intValue();
		final StationSelectDialog sheet = this.sheet;
		// load the next page once the last item is reached
		if (position2 >= sheet.items.size() - 1 && !sheet.loading) {
			final long currentPage = sheet.currentPage;
			if (currentPage < sheet.totalPages) {
				// loading is set and currentPage advanced before loadPage, so calls made while
				// loading stays true request nothing more.
				sheet.loading = true;
				final long loadPage = currentPage + 1;
				sheet.currentPage = loadPage;
				sheet.loadPage(loadPage);
			}
		}
		return Unit.INSTANCE;
	}
}
