/*
 * Success callback for the annual-toll detail inquiry that fills the fragment's details list. It
 * reads the detail output from the wrapped response and rebuilds the list's divider. It appends
 * the response's items, then three summary rows taken from the fragment's earlier inquiryResult,
 * and installs a new adapter over the combined list. A missing response or missing parameters
 * makes it do nothing and return Unit.
 */
package app.car.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.AnnualTollDetailItem;
import com.beldenia.model.api.CarAnnualTollDetailInquiryOutput;
import com.beldenia.model.api.CarAnnualTollInquiryOutput;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.adapter.AnnualTollDetailAdapter;
import app.ui.binding.AnnualTollBinding;

import kotlin.jvm.functions.Function1;

import util.RecyclerViewUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnnualTollDetailsLoader extends Lambda implements Function1 {
    public final AnnualTollFragment this$0;

    public AnnualTollDetailsLoader(AnnualTollFragment annualTollFragment) {
        super(1);
        this.this$0 = annualTollFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CarAnnualTollDetailInquiryOutput carAnnualTollDetailInquiryOutput;
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        // The assignment inside the condition binds the output only when both the response and its
        // parameters are non-null; otherwise the whole rebuild is skipped and the previous adapter
        // stays.
        if (response != null && (carAnnualTollDetailInquiryOutput = (CarAnnualTollDetailInquiryOutput) response.getParameters()) != null) {
            int staticMarker = AnnualTollFragment.STATIC_MARKER;
            AnnualTollFragment annualTollFragment = this.this$0;
            RecyclerView recyclerView = ((AnnualTollBinding) annualTollFragment.getMainBinding()).detailsRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.detailsRv");
            // Existing decorations are cleared before the divider is added, so each successful
            // load leaves exactly one divider decoration rather than stacking another one per
            // call.
            RecyclerViewUtils.clearItemDecorations(recyclerView);
            RecyclerView recyclerView2 = ((AnnualTollBinding) annualTollFragment.getMainBinding()).detailsRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.detailsRv");
            RecyclerViewUtils.addDivider(recyclerView2, com.beldenia.R.drawable.divider);
            // Row order is fixed: every detail item from the response first, then penalties, then
            // the second total, then the payable total. For example, 4 response items give a 7-row
            // list whose last three rows are the summaries.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(carAnnualTollDetailInquiryOutput.getItems());
            CarAnnualTollInquiryOutput carAnnualTollInquiryOutput = annualTollFragment.inquiryResult;
            Long totalAmountOfPenalties = carAnnualTollInquiryOutput != null ? carAnnualTollInquiryOutput.getTotalAmountOfPenalties() : null;
            // The summary rows need the main inquiry to have completed: a null inquiryResult or a
            // null total makes checkNotNull throw a NullPointerException here. In that case no
            // adapter is set.
            Intrinsics.checkNotNull(totalAmountOfPenalties);
            // Each summary row carries only an amount, a fixed label and, for the first two, a
            // fixed second text; its first and fourth arguments are null.
            arrayList.add(new AnnualTollDetailItem(null, totalAmountOfPenalties.longValue(),
                    "\u0645\u062c\u0645\u0648\u0639 \u0639\u0648\u0627\u0631\u0636 \u062f\u06cc\u0631\u06a9\u0631\u062f",
                    null,
                    "(\u0628\u0647 \u062f\u0644\u06cc\u0644 \u0639\u062f\u0645 \u067e\u0631\u062f\u0627\u062e\u062a \u062f\u0631 \u0633\u0627\u0644\u200c\u0647\u0627\u06cc \u067e\u06cc\u0634)"));
            CarAnnualTollInquiryOutput carAnnualTollInquiryOutput2 = annualTollFragment.inquiryResult;
            Long totalAmountOfFrazzles = carAnnualTollInquiryOutput2 != null ? carAnnualTollInquiryOutput2.getTotalAmountOfFrazzles() : null;
            Intrinsics.checkNotNull(totalAmountOfFrazzles);
            arrayList.add(new AnnualTollDetailItem(null, totalAmountOfFrazzles.longValue(),
                    "\u0645\u062c\u0645\u0648\u0639 \u0639\u0648\u0627\u0631\u0636 \u062a\u0628\u0635\u0631\u0647 \u0645\u0627\u062f\u0647 43",
                    null,
                    "(10 \u062f\u0631\u0635\u062f \u0639\u0648\u0627\u0631\u0636 \u0633\u0627\u0644\u0627\u0646\u0647 \u0628\u0631\u0627\u06cc \u062e\u0648\u062f\u0631\u0648\u06cc\u06cc \u0628\u0627 \u0639\u0645\u0631 \u0628\u06cc\u0634 \u0627\u0632 \u062f\u0647 \u0633\u0627\u0644)"));
            CarAnnualTollInquiryOutput carAnnualTollInquiryOutput3 = annualTollFragment.inquiryResult;
            Long totalAmount = carAnnualTollInquiryOutput3 != null ? carAnnualTollInquiryOutput3.getTotalAmount() : null;
            Intrinsics.checkNotNull(totalAmount);
            // The payable-total row has no second text, unlike the two rows above it.
            arrayList.add(new AnnualTollDetailItem(null, totalAmount.longValue(),
                    "\u0645\u062c\u0645\u0648\u0639 \u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a",
                    null, null));
            AnnualTollBinding annualTollBinding = (AnnualTollBinding) annualTollFragment.getMainBinding();
            // A new adapter is built on each call and replaces any earlier one, so the list always
            // shows the rows from the latest response.
            AnnualTollDetailAdapter annualTollDetailAdapter = new AnnualTollDetailAdapter(arrayList);
            annualTollBinding.detailsRv.setAdapter(annualTollDetailAdapter);
        }
        return Unit.INSTANCE;
    }
}
