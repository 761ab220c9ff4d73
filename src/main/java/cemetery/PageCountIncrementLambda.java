/*
 * Loads the next page of deceased locations when a list position is reported, guarded by the
 * fragment's isLoading and hasMorePages flags.
 */
package cemetery;

import com.beldenia.ui.fragment.cemetry.DeceasedInformationFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PageCountIncrementLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final DeceasedInformationFragment $tmp0;

    public PageCountIncrementLambda(DeceasedInformationFragment deceasedInformationFragment) {
        super(1);
        this.$tmp0 = deceasedInformationFragment;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxes the position, so a null Integer would throw here; the value itself does not
        // affect the request.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    // Requests the next page unless a load is already running or no more pages are expected.
    public final void invoke(int p0) {
        DeceasedInformationFragment deceasedInformationFragment = this.$tmp0;
        if (!deceasedInformationFragment.isLoading && deceasedInformationFragment.hasMorePages) {
            // isLoading is set before the call so that further position reports cannot start a
            // second load while this one is marked as running.
            deceasedInformationFragment.isLoading = true;
            deceasedInformationFragment.pageIndex++;
            deceasedInformationFragment.callTopDeceasedLocations();
        }
    }
}
