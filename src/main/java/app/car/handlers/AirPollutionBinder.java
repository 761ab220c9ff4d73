/*
 * Fills the air-pollution panel of a view binding from the first entry of a list of readings. It
 * starts an AutoTransition on the fragment, makes the panel visible, then writes the spring,
 * summer, fall and winter values of that entry as text into their four text views. It is invoked
 * with the binding as its only argument and returns Unit.
 */
package app.car.handlers;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.model.api.VehicleAirPollutionUsedOutput;
import com.beldenia.ui.fragment.car.TrafficListFragment;

import app.ui.binding.AirPollutionViewBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

public final class AirPollutionBinder extends Lambda implements Function1 {
    public final TrafficListFragment fragment;
    public final List<VehicleAirPollutionUsedOutput> items;

    @Override
    public final Object invoke(Object obj) {
        AirPollutionViewBinding airPollutionViewBinding = (AirPollutionViewBinding) obj;
        Intrinsics.checkNotNullParameter(airPollutionViewBinding, "$this$accessViews");
        // The transition is begun before any view is changed, so the show call and all four text
        // updates come after it.
        this.fragment.beginTransition(new androidx.transition.AutoTransition());

        ConstraintLayout constraintLayout = airPollutionViewBinding.airPollutionCl;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "airPollutionCl");
        ViewUtils.show(constraintLayout);
        List<VehicleAirPollutionUsedOutput> list = this.items;
        // Only index 0 is read, and the list is not checked first. An empty list throws
        // IndexOutOfBoundsException here, after the panel has already been shown.
        String valueOf = String.valueOf(list.get(0).getSpring());
        airPollutionViewBinding.springTv.setText(valueOf);
        String valueOf2 = String.valueOf(((VehicleAirPollutionUsedOutput) list.get(0)).getSummer());
        airPollutionViewBinding.summerTv.setText(valueOf2);
        String valueOf3 = String.valueOf(((VehicleAirPollutionUsedOutput) list.get(0)).getFall());
        airPollutionViewBinding.fallTv.setText(valueOf3);
        String valueOf4 = String.valueOf(((VehicleAirPollutionUsedOutput) list.get(0)).getWinter());
        airPollutionViewBinding.winterTv.setText(valueOf4);
        return Unit.INSTANCE;
    }

    public AirPollutionBinder(TrafficListFragment trafficListFragment, List<VehicleAirPollutionUsedOutput> list) {
        // Arity 1 matches invoke, which takes the binding as its single argument.
        super(1);
        this.fragment = trafficListFragment;
        this.items = list;
    }
}
