/*
 * Wires the incident report's address form to its fragment. Each of the four text fields gets a
 * text callback of its own class bound to the fragment. The map container's action view gets a
 * click listener, and the submit button gets a click handler that also holds the form binding.
 */
package app.firestation;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import app.adapter.ClickHandler;
import databinding.AddressFormBinding;
import app.ui.binding.MapContainerBinding;
import app.callbacks.ActionClickListener;
import app.caller.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ReportIncidentBinder extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;

    public ReportIncidentBinder(ReportFireStationIncidentFragment reportFireStationIncidentFragment) {
        super(1);
        this.fragment = reportFireStationIncidentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressFormBinding addressFormBinding = (AddressFormBinding) obj;
        Intrinsics.checkNotNullParameter(addressFormBinding, "$this$accessViews");
        AppCompatEditText appCompatEditText = addressFormBinding.addressEdt;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "addressEdt");
        // Each field has its own callback class, so changes to each field go to a separate handler
        // on the fragment.
        ViewFinder.addTextWatcher(appCompatEditText, new ReportIncidentTextCallbackA(this.fragment));
        EditText editText = addressFormBinding.plateEdt;
        Intrinsics.checkNotNullExpressionValue(editText, "plateEdt");
        ViewFinder.addTextWatcher(editText, new ReportIncidentTextCallbackB(this.fragment));
        EditText editText2 = addressFormBinding.floorEdt;
        Intrinsics.checkNotNullExpressionValue(editText2, "floorEdt");
        ViewFinder.addTextWatcher(editText2, new ReportIncidentTextCallbackC(this.fragment));
        EditText editText3 = addressFormBinding.apartmentNumberEdt;
        Intrinsics.checkNotNullExpressionValue(editText3, "apartmentNumberEdt");
        ViewFinder.addTextWatcher(editText3, new ReportIncidentTextCallbackD(this.fragment));
        // The map container binding can be null, and so can its action view. In either case no
        // action listener is set, while the text watchers and the submit handler are still
        // attached.
        MapContainerBinding mapContainerBinding = this.fragment.mapContainerBinding;
        if (mapContainerBinding != null) {
            View actionView = mapContainerBinding.actionView;
            if (actionView != null) {
                actionView.setOnClickListener(new ActionClickListener(27, this.fragment));
            }
        }
        // The submit handler is given the form binding as well as the fragment, so it has the
        // form's views at hand when clicked.
        addressFormBinding.submitBtn.setOnClickListener(new ClickHandler(13, this.fragment, addressFormBinding));
        return Unit.INSTANCE;
    }
}
