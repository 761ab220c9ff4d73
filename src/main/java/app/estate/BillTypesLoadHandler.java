/*
 * Fills the new-bill spinner once the bill types response arrives. The response parameters are
 * read as EstateBillTypesOutput, a placeholder Type is appended to the fragment's billTypes list
 * followed by each returned type in order, and the whole list is then bound to the spinner through
 * a BillTypesDropDownAdapter.
 */
package app.estate;

import androidx.appcompat.widget.AppCompatSpinner;

import app.adapter.BillTypesDropDownAdapter;

import app.ui.binding.NewBillBinding;

import com.beldenia.model.api.EstateBillTypesOutput;
import com.beldenia.model.api.Type;
import com.beldenia.ui.fragment.estate.NewBillFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BillTypesLoadHandler extends Lambda implements Function1 {
    public final NewBillFragment this$0;
    public BillTypesLoadHandler(NewBillFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        // A null response yields null here, so the block below is skipped.
        EstateBillTypesOutput estateBillTypesOutput = (EstateBillTypesOutput) (response != null ? response.getParameters() : null);
        // Missing output leaves the list and the spinner exactly as they were.
        if (estateBillTypesOutput != null) {
            NewBillFragment fragment = this.this$0;
            // Appended before the server types, so on a list that starts empty the placeholder
            // with its Persian prompt label sits at position 0 of the spinner.
            fragment.billTypes.add(new Type(555L, "", "", "", "انتخاب کنید"));

            Iterator<Type> it = estateBillTypesOutput.getTypes().iterator();
            while (it.hasNext()) {
                fragment.billTypes.add(it.next());
            }

            // The spinner is taken from the fragment's main binding, cast to NewBillBinding.
            AppCompatSpinner spinner = ((NewBillBinding) fragment.getMainBinding()).spinner;
            // When the binding has no spinner, the list is still filled but not shown.
            if (spinner != null) {
                spinner.setAdapter(new BillTypesDropDownAdapter(fragment.getMainActivity(), fragment.billTypes));
            }
        }
        return Unit.INSTANCE;
    }
}
