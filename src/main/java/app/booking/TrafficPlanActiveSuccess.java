/*
 * Fills one day row from the active traffic plan packages response. With no active package the
 * buy-plan area is shown and the active-plan area hidden; otherwise the buy-plan area is made
 * invisible, the active-plan area shown, and its end date and type text taken from the first
 * package.
 */
package app.booking;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.DayItemBinding;

import com.beldenia.model.api.Package;
import com.beldenia.model.api.TrafficPlanPackagesActiveOutput;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.Collection;

public final class TrafficPlanActiveSuccess extends Lambda implements Function1 {
    public final DayItemBinding $this_applyOnTrafficPlanList;

    public TrafficPlanActiveSuccess(DayItemBinding dayItemBinding) {
        super(1);
        this.$this_applyOnTrafficPlanList = dayItemBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        // Without a response or its parameters the row keeps whatever state it already had.
        if (response != null) {
            TrafficPlanPackagesActiveOutput trafficPlanPackagesActive = (TrafficPlanPackagesActiveOutput) response.getParameters();
            if (trafficPlanPackagesActive != null) {
                DayItemBinding binding = this.$this_applyOnTrafficPlanList;
                View buyPlanRl = binding.buyPlanRl;
                Intrinsics.checkNotNullExpressionValue(buyPlanRl, "buyPlanRl");
                Collection packages = trafficPlanPackagesActive.getPackages();
                if (packages == null || packages.isEmpty()) {
                    ViewUtils.show(buyPlanRl);
                } else {
                    // INVISIBLE hides the buy-plan area but keeps its space in the layout.
                    buyPlanRl.setVisibility(View.INVISIBLE);
                }
                RelativeLayout activePlanRl = binding.activePlanRl;
                Intrinsics.checkNotNullExpressionValue(activePlanRl, "activePlanRl");
                Collection packages1 = trafficPlanPackagesActive.getPackages();
                // The active-plan area follows the opposite test to the buy-plan area: it is shown
                // only when at least one package exists.
                ViewUtils.setVisible(activePlanRl, !(packages1 == null || packages1.isEmpty()));
                Collection packages2 = trafficPlanPackagesActive.getPackages();
                if (!(packages2 == null || packages2.isEmpty())) {
                    // Only the first package is read: the end-date label is a fixed prefix, that
                    // package's Persian end date and two trailing spaces, and the type text is its
                    // display name.
                    String endDate = "\u062a\u0627\u0631\u06cc\u062e \u0627\u062a\u0645\u0627\u0645: "
                            + ((Package) trafficPlanPackagesActive.getPackages().get(0)).getDateTimeEnd().getPersian() + "  ";
                    binding.endDateTv.setText(endDate);
                    ((Package) trafficPlanPackagesActive.getPackages().get(0)).getDateTimeStart().getPersian();
                    String typeShowName = ((Package) trafficPlanPackagesActive.getPackages().get(0)).getTypeShowName();
                    binding.typeTv.setText(typeShowName);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
