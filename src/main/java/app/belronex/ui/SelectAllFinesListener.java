/*
 * Reacts to a select-all check box change for traffic fines. It compares the count of fines valid
 * for payment in the inquiry response with the count the fines adapter has selected. Checking
 * selects all valid fines only when the two counts differ; unchecking clears the selection only
 * when they are equal. The response and binding are captured at construction and read again on
 * every change.
 */
package app.belronex.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

import app.ui.binding.BillBinding;

import app.ui.adapters.TrafficFineAdapter;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllFinesListener implements CompoundButton.OnCheckedChangeListener {
   public final WrappedPackage response;
   public final BillBinding binding;

   public SelectAllFinesListener(WrappedPackage response, BillBinding binding) {
      this.response = response;
      this.binding = binding;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      WrappedPackage response = this.response;
      Intrinsics.checkNotNullParameter(response, "$it");
      BillBinding binding = this.binding;
      Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
      RecyclerView finesRecyclerView = binding.finesRecyclerView;
      // Example: with 5 valid and 3 selected, checking calls selectAllValid. With 5 valid and 5
      // selected, checking does nothing, because the unchecked block below is skipped.
      if (isChecked) {
         AyanResponse ayanResponse = response.getResponse();
         TrafficFinesInquiryOutput parameters;
         Long validCount;
         // A null response or null parameters gives a null count, and a missing adapter also gives
         // null; two nulls count as equal, so no selection change follows.
         if (ayanResponse != null && (parameters = (TrafficFinesInquiryOutput) ayanResponse.getParameters()) != null) {
            validCount = parameters.getTotalValidForPaymentCount();
         } else {
            validCount = null;
         }
         TrafficFineAdapter adapter = (TrafficFineAdapter) finesRecyclerView.getAdapter();
         if (!Intrinsics.areEqual(validCount, adapter != null ? Long.valueOf(adapter.countSelected()) : null)) {
            // The adapter is fetched again and null-checked, so a list without an adapter is
            // skipped.
            TrafficFineAdapter currentAdapter = (TrafficFineAdapter) finesRecyclerView.getAdapter();
            if (currentAdapter != null) {
               currentAdapter.selectAllValid();
            }
            return;
         }
      }

      // Unchecking with 3 of 5 selected leaves those 3 selected; only a full selection, such as 5
      // of 5, is cleared by deselectAll.
      if (!isChecked) {
         AyanResponse ayanResponse = response.getResponse();
         TrafficFinesInquiryOutput parameters;
         Long validCount;
         if (ayanResponse != null && (parameters = (TrafficFinesInquiryOutput) ayanResponse.getParameters()) != null) {
            validCount = parameters.getTotalValidForPaymentCount();
         } else {
            validCount = null;
         }
         TrafficFineAdapter adapter = (TrafficFineAdapter) finesRecyclerView.getAdapter();
         if (Intrinsics.areEqual(validCount, adapter != null ? Long.valueOf(adapter.countSelected()) : null)) {
            TrafficFineAdapter currentAdapter = (TrafficFineAdapter) finesRecyclerView.getAdapter();
            if (currentAdapter != null) {
               currentAdapter.deselectAll();
            }
         }
      }
   }
}
