package app.booking;

import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Success handler for buying a traffic plan package.
 */
public final class TrafficPlanPackageSuccess extends ka.j_2 implements Function1 {
    public final SelectTrafficPlanPackageFragment fragment;

    public TrafficPlanPackageSuccess(SelectTrafficPlanPackageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage)obj);
        // The response is not inspected; any success shows the message and then closes the screen.
        this.fragment.showMessage("بسته مورد نظر با موفقیت خریداری شد.");
        this.fragment.pop();
        return y9.k_2.a;
    }
}
