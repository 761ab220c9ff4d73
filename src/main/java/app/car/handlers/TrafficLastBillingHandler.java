/*
 * Success callback that shows the last update date on the traffic list screen. It reads the
 * response parameters as a string. When present, it makes the date view visible and sets its text
 * to a fixed label followed by that string. A null response or null parameters leave the view as
 * it was.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.AirPollutionViewBinding;

import com.beldenia.ui.fragment.car.TrafficListFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficLastBillingHandler extends Lambda implements Function1 {
    public final TrafficListFragment trafficFragment;

    public TrafficLastBillingHandler(TrafficListFragment trafficListFragment) {
        super(1);
        trafficFragment = trafficListFragment;
    }

    @Override
    public Object invoke(Object o) {
        WrappedPackage it = (WrappedPackage) o;
        Intrinsics.checkNotNullParameter(it, "it");

        AyanResponse response = it.getResponse();
        // The parameters are cast to String, so a reply carrying any other type throws
        // ClassCastException here.
        String parameters = (String) (response != null ? response.getParameters() : null);
        if (parameters != null) {
            int defaultIndex = TrafficListFragment.DEFAULT_INDEX;
            AppCompatTextView appCompatTextView = ((AirPollutionViewBinding) trafficFragment.getMainBinding()).lastBillingDateTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.lastBillingDateTv");
            ViewUtils.show(appCompatTextView);
            ((AirPollutionViewBinding) trafficFragment.getMainBinding()).lastBillingDateTv.setText("تاریخ آخرین به روز\u200cرسانی: ".concat(parameters));
        }
        return Unit.INSTANCE;
    }
}
