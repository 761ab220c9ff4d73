/*
 * Pages the parking meter tolls list as the user scrolls. It asks for the next page only when no
 * load is running and the last requested page is below the fragment's pageNumber.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.ParkoMeterTollsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParkoMeterTollsScrollLoader extends Lambda implements Function0 {
    public final ParkoMeterTollsFragment tollsFragment;

    public ParkoMeterTollsScrollLoader(ParkoMeterTollsFragment parkoMeterTollsFragment) {
        super(0);
        tollsFragment = parkoMeterTollsFragment;
    }

    @Override
    public Object invoke() {
        boolean canLoad = true;
        // Example: with loading false, requestId 2 and pageNumber 3, page 3 is requested and
        // requestId becomes 3. The next call then stops, because 3 >= 3.
        if (tollsFragment.loading || tollsFragment.requestId >= tollsFragment.pageNumber) {
            canLoad = false;
        }
        if (canLoad) {
            // The flag is set before sending, so repeated scroll events cannot start a second
            // request while this one runs.
            tollsFragment.loading = true;
            long page = ++tollsFragment.requestId;
            tollsFragment.withBinding(new ParkingMeterDebtRequest(tollsFragment, page));
        }
        return Unit.INSTANCE;
    }
}
