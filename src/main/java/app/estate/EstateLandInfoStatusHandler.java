/*
 * Sets up the status of the land info call. Invoked with the AyanCallStatus, it registers an
 * EstateLandInfoResponseHandler for the same map fragment as the success handler. Nothing else on
 * the status is changed.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateLandInfoStatusHandler extends Lambda implements Function1 {
    public final EstateMapFragment fragment;
    public EstateLandInfoStatusHandler(final EstateMapFragment estateMapFragment) {
        super(1);
        this.fragment = estateMapFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final AyanCallStatus ayanCallStatus = (AyanCallStatus)o;
        ayanCallStatus.success(new EstateLandInfoResponseHandler(this.fragment));
        return Unit.INSTANCE;
    }
}
