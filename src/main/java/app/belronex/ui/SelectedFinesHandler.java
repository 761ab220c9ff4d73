/*
 * Runs when the list of selected traffic fines changes. It puts the fragment into bill mode with a
 * summary of the selection, syncs the select-all check box and the action buttons with the
 * selection, and wires the online payment button to the list it was given.
 */
package app.belronex.ui;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;

import com.beldenia.ui.fragment.belronex.MotorTrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

import app.ui.binding.BillBinding;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.adapter.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import java.util.List;

public final class SelectedFinesHandler extends Lambda implements Function1 {
   public final MotorTrafficFinesFragment fragment;
   public final TrafficFinesInquiryOutput output;
   public final BillBinding binding;
   public final WrappedPackage<?, TrafficFinesInquiryOutput> response;

   public SelectedFinesHandler(MotorTrafficFinesFragment fragment, TrafficFinesInquiryOutput output, BillBinding binding, WrappedPackage<?, TrafficFinesInquiryOutput> response) {
      super(1);
      this.fragment = fragment;
      this.output = output;
      this.binding = binding;
      this.response = response;
   }

   @Override
   public final Object invoke(Object o) {
      List selectedFines = (List) o;
      Intrinsics.checkNotNullParameter(selectedFines, "selectedFines");
      // The total passed to the summary is the number of fine details in the inquiry output, which
      // can differ from the number valid for payment.
      int size = this.output.getDetails().size();
      MotorTrafficFinesFragment fragment = this.fragment;
      fragment.billMode(new SelectedFinesSummary(size, selectedFines));
      BillBinding binding = this.binding;
      CompoundButton selectAllCheckBox = binding.selectAllCheckBox;
      AyanResponse<TrafficFinesInquiryOutput> ayanResponse = this.response.getResponse();
      TrafficFinesInquiryOutput parameters;
      boolean allSelected;
      // The box is checked only when the response's valid-for-payment count equals the selection
      // size. For example, 4 valid with 4 selected checks it, while 3 selected or a missing
      // response unchecks it.
      if (ayanResponse != null && (parameters = ayanResponse.getParameters()) != null
            && parameters.getTotalValidForPaymentCount() == selectedFines.size()) {
         allSelected = true;
      } else {
         allSelected = false;
      }
      selectAllCheckBox.setChecked(allSelected);
      fragment.beginTransition(null);
      // An empty selection hides the inquiry button; a non-empty one shows it.
      boolean empty = selectedFines.isEmpty();
      AppCompatButton inquiryTv = binding.inquiryTv;
      Intrinsics.checkNotNullExpressionValue(inquiryTv, "inquiryTv");
      if (empty) {
         ViewUtils.hide(inquiryTv);
      } else {
         ViewUtils.show(inquiryTv);
      }

      // The pay button follows the same rule: it is shown for a non-empty selection and hidden for
      // an empty one.
      boolean notEmpty = !selectedFines.isEmpty();
      View onlinePayTv = binding.onlinePayTv;
      Intrinsics.checkNotNullExpressionValue(onlinePayTv, "onlinePayTv");
      if (notEmpty) {
         ViewUtils.show(onlinePayTv);
      } else {
         ViewUtils.hide(onlinePayTv);
      }

      fragment.beginTransition(null);
      ViewUtils.hide(inquiryTv);
      // The click listener captures the fragment and the list object passed to this call, so a
      // later payment click uses that list.
      onlinePayTv.setOnClickListener(new ClickHandler(15, fragment, selectedFines));
      return Unit.INSTANCE;
   }
}
