/*
 * On a successful document upload it ignores its argument, records selectedId as the fragment's
 * title, shows a Persian message saying the vehicle document was uploaded, and relabels actionTv
 * with the Persian word for "view".
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleDetailsSuccessHandler extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;
    public final String selectedId;

    public VehicleDetailsSuccessHandler(VehicleDetailsFragment fragment, String selectedId) {
        super(1);
        this.fragment = fragment;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object it) {
        this.fragment.title = this.selectedId;
        this.fragment.getMainActivity().showMessage("سند خودرو با موفقیت بارگذاری شد");
        VehicleDetailsFragment.getBinding(this.fragment).actionTv.setText("مشاهده");
        return Unit.INSTANCE;
    }
}
