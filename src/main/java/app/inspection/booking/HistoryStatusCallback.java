/*
 * Sets up a call status for the history fragment by registering BookingSuccessHandler as its
 * success handler, so a successful response clears and reloads that fragment's history.
 */
package app.inspection.booking;

import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionHistoryFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryStatusCallback extends Lambda implements Function1 {
    public final TechnicalInspectionHistoryFragment fragment;

    public HistoryStatusCallback(TechnicalInspectionHistoryFragment technicalInspectionHistoryFragment) {
        super(1);
        this.fragment = technicalInspectionHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only success is handled here; this class registers no failure handler.
        AyanCallStatus ayanCallStatus = (AyanCallStatus) obj;
        ayanCallStatus.success(new BookingSuccessHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
