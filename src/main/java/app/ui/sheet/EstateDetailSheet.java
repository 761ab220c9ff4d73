/*
 * Shows one estate's details in a bottom sheet. populate fills the value views from the
 * EstateLandInfoItem given at construction and wires the confirm button, while onConfirm is only
 * stored here.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.ui.activity.MainActivity;

import app.callbacks.DispatchClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.binding.BottomSheetEstateDetailBinding;

public final class EstateDetailSheet extends BindingBottomSheet<BottomSheetEstateDetailBinding> {
    public final EstateLandInfoItem estateInfo;
    public final Function0<Unit> onConfirm;

    public EstateDetailSheet(MainActivity activity, EstateLandInfoItem estateInfo, Function0<Unit> onConfirm) {
        super(activity);
        this.estateInfo = estateInfo;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetEstateDetailBinding> getInflater() {
        return EstateDetailInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        // Listener case 3 receives the sheet itself.
        getBinding().confirmBtn.setOnClickListener(new DispatchClickListener(3, this));
        BottomSheetEstateDetailBinding binding = getBinding();
        TextView addressTv = binding.addressTv;
        EstateLandInfoItem estateLandInfoItem = this.estateInfo;
        addressTv.setText(estateLandInfoItem.getAddress());
        // Area, floor and postal code pass through String.valueOf, so values that are not strings
        // are shown in their string form. Address and land ID are set as returned.
        binding.areaTv.setText(String.valueOf(estateLandInfoItem.getArea()));
        binding.floorTv.setText(String.valueOf(estateLandInfoItem.getFloor()));
        binding.postalCodeTv.setText(String.valueOf(estateLandInfoItem.getPostalCode()));
        binding.landIdTv.setText(estateLandInfoItem.getLandID());
    }
}
