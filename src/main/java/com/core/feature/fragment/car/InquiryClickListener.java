package com.core.feature.fragment.car;

import android.view.View;

import com.beldenia.R;
import com.beldenia.ui.fragment.car.AddVehicleFragment;
import com.beldenia.ui.fragment.car.TrafficTollFragment;
import com.goodiebag.pinview.Pinview;

/**
 * The inquiry button of the toll screen: with a mobile number and a whole plate (two digits, letter,
 * three digits) it asks the first page of the plate's toll debts; otherwise it says what is missing.
 */
public final class InquiryClickListener implements View.OnClickListener {
    public final TrafficTollFragment fragment;

    public InquiryClickListener(TrafficTollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String mobile = com.common.util.request.RequestHelper.textOf((android.widget.EditText) fragment.findCachedView(R.id.mobileEdt), "mobileEdt");
        String first = ((Pinview) fragment.findCachedView(R.id.carPlateFirstPartEdt)).getValue();
        String third = ((Pinview) fragment.findCachedView(R.id.carPlateThirdPartEdt)).getValue();
        if (!mobile.matches("09[0-9]{9}")) {
            fragment.showMessage("شماره موبایل را درست وارد کنید");
            return;
        }
        if (first.length() != 2 || third.length() != 3) {
            fragment.showMessage("پلاک خودرو را کامل وارد کنید");
            return;
        }
        fragment.plateId = AddVehicleFragment.plateNumberOf(first, Long.parseLong(fragment.plateLetter), third, "");
        fragment.debtItems.clear();
        fragment.pageNumber = 1;
        TrafficTollFragment.access$setLoaded$p(fragment, true);
        TrafficTollFragment.access$requestDebtInquiry(fragment, 1L);
    }
}
