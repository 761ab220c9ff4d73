/*
 * Loads the next parkometer debt page from a scroll callback, guarded by the fragment's loading
 * flag and its page counters.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Requests the next page when the list is scrolled, unless a request is already running
public final class ParkoMeterScrollLoader extends Lambda implements Function0 {

    public final ParkoMeterFragment fragment;

    public ParkoMeterScrollLoader(ParkoMeterFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ParkoMeterFragment fragment = this.fragment;
        // Example: requestId 2 and pageNumber 3 set loading, raise requestId to 3 and load page 3;
        // at 3 of 3 nothing happens. This class never clears loading.
        if (!fragment.loading && fragment.requestId < fragment.pageNumber) {
            fragment.loading = true;
            long nextId = fragment.requestId += 1L;
            fragment.loadPage(new ParkoMeterDebtPageRequest(fragment, nextId));
        }
        return Unit.INSTANCE;
    }
}
