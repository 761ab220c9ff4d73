/*
 * Fills the emergency history screen from a successful response. With no requests it shows a fixed
 * message in place of the list. Otherwise it hides that message, gives the list a linear layout
 * and fills it through a FireStationHistoryAdapter.
 */
package app.firestation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.FireStationsEmergencyRequestHistoryOutput;

import app.adapter.FireStationHistoryAdapter;
import app.ui.binding.EmergencyHistoryBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.RecyclerViewUtils;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.Collection;

public final class EmergencyHistorySuccess extends Lambda implements Function1 {
    public final EmergencyHistoryBinding binding;

    public EmergencyHistorySuccess(EmergencyHistoryBinding emergencyHistoryBinding) {
        super(1);
        this.binding = emergencyHistoryBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        // A missing response, or missing parameters, give null here, and then the screen is left
        // unchanged.
        FireStationsEmergencyRequestHistoryOutput fireStationsEmergencyRequestHistoryOutput = (FireStationsEmergencyRequestHistoryOutput) (response != null ? response.getParameters() : null);
        if (fireStationsEmergencyRequestHistoryOutput != null) {
            Collection requests = fireStationsEmergencyRequestHistoryOutput.getRequests();
            // z starts true and is cleared only for a list that is non-null and non-empty. A null
            // list and an empty list are both treated as having no history.
            boolean z = true;
            if (requests != null && !requests.isEmpty()) {
                z = false;
            }
            EmergencyHistoryBinding emergencyHistoryBinding = this.binding;
            if (z) {
                // The message text is set from code each time the empty case is reached.
                emergencyHistoryBinding.noTransactionTv.setText("شما تاکنون حادثه‌ای گزارش نداده‌اید.");
                AppCompatTextView appCompatTextView = emergencyHistoryBinding.noTransactionTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "noTransactionTv");
                ViewUtils.showView(appCompatTextView);
            } else {
                AppCompatTextView appCompatTextView2 = emergencyHistoryBinding.noTransactionTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "noTransactionTv");
                // The message is hidden when there are requests, so a message shown by an earlier
                // empty response does not stay visible.
                ViewUtils.hideView(appCompatTextView2);
                RecyclerView recyclerView = emergencyHistoryBinding.transactionRv;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "transactionRv");
                // The layout manager is set before the adapter. Each success builds a new adapter
                // over the latest requests, replacing the old one.
                RecyclerViewUtils.setLinearLayout(recyclerView);
                recyclerView.setAdapter(new FireStationHistoryAdapter(fireStationsEmergencyRequestHistoryOutput.getRequests()));
            }
        }
        return Unit.INSTANCE;
    }
}
