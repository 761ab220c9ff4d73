/*
 * Handles a failed zone-info request on the car-park location screen, branching on the failure
 * message. One exact message is treated as an invalid zone: loading stops, the invalid-zone text
 * appears, the fragment's vector element layer is cleared and the park-now button is disabled.
 * Every other failure hides that text and is passed to the common status, if one was attached to
 * the call.
 */
package app.car.handlers;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.CarParkLocationBinding;

import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.ayanModel.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.belrotro.layers.VectorElementLayer;

import unnamed.ViewUtils;

public final class ParkingZoneFailureHandler extends Lambda implements Function1 {
    public final CarParkLocationBinding binding;
    public final CarParkLocationFragment fragment;
    public final AyanCallStatus<ParkingMeterGetZoneInfoOutput> status;

    public ParkingZoneFailureHandler(CarParkLocationBinding carParkLocationBinding, CarParkLocationFragment carParkLocationFragment, AyanCallStatus<ParkingMeterGetZoneInfoOutput> ayanCallStatus) {
        super(1);
        this.binding = carParkLocationBinding;
        this.fragment = carParkLocationFragment;
        this.status = ayanCallStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Failure failure = (Failure) obj;
        Intrinsics.checkNotNullParameter(failure, "it");
        // An exact string match, so any change in wording, spacing or punctuation from the server
        // sends the failure to the generic branch instead.
        if (Intrinsics.areEqual(failure.getFailureMessage(), "شماره محدوده وارد شده معتبر نیست.")) {
            ProgressBar progressBar = this.binding.progressbar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
            ViewUtils.hide(progressBar);
            AppCompatTextView appCompatTextView = this.binding.notValidZoneIdTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "notValidZoneIdTv");
            ViewUtils.show(appCompatTextView);
            // The layer may be null; in that case clearing is skipped.
            VectorElementLayer vectorElementLayer = this.fragment.vectorElementLayer;
            if (vectorElementLayer != null) {
                vectorElementLayer.clear();
            }
            // The button is disabled here, and nothing in this handler enables it again.
            this.binding.carParkNowBt.setEnabled(false);
        } else {
            AppCompatTextView appCompatTextView2 = this.binding.notValidZoneIdTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "notValidZoneIdTv");
            // Hides any invalid-zone text left from an earlier attempt, so it does not sit next to
            // a different error.
            ViewUtils.hide(appCompatTextView2);
            // With no common status attached, these other failures produce no visible reaction
            // here.
            AyanCommonCallStatus ayanCommonCallingStatus = this.status.getAyanCommonCallingStatus();
            if (ayanCommonCallingStatus != null) {
                ayanCommonCallingStatus.dispatchFail(failure);
            }
        }
        return Unit.INSTANCE;
    }
}
