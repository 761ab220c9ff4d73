package core.app.ui.fragment.callback;

import com.beldenia.model.api.VehicleItem;
import com.beldenia.model.api.VehicleOutput;
import com.beldenia.ui.fragment.book_plan.SelectPlanFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The answer of the Vehicle call of the plan screen: the user's first vehicle is the one the plan is
 * booked for until another is picked; with no vehicle the screen stays without one.
 */
public final class VehicleCallStatusHandler extends Lambda implements Function1 {
    public final SelectPlanFragment fragment;

    public VehicleCallStatusHandler(SelectPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        AyanCallStatus status = (AyanCallStatus) obj;
        fragment.requestInProgress = true;
        status.success(new Function1<WrappedPackage<?, ?>, Object>() {
            @Override
            public Object invoke(WrappedPackage<?, ?> wrappedPackage) {
                fragment.requestInProgress = false;
                AyanResponse<?> response = wrappedPackage.getResponse();
                VehicleOutput output = response == null ? null : (VehicleOutput) response.getParameters();
                if (output != null && !output.getItems().isEmpty() && fragment.selectedVehicle == null) {
                    PlanSteps.select(fragment, output.getItems().get(SelectPlanFragment.INITIAL_INDEX));
                }
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
