/*
 * Acts as a checked-change listener whose behaviour is chosen by kind: kind 0 adds or removes one
 * product name in the stored chosen-product list, and any other kind switches an annual-toll form
 * between two check boxes. The two payload objects are untyped and are cast according to kind. For
 * kind 0 a caller must pass a ProductChooserAdapter and a String. For any other kind it must pass
 * an AnnualTollBinding and an AnnualTollFragment. A wrong pairing fails with ClassCastException on
 * the first check change.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.widget.CompoundButton;

import app.caller.ViewFinder;
import app.ui.binding.AnnualTollBinding;

import com.beldenia.ui.fragment.car.AnnualTollFragment;

import java.util.ArrayList;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CompoundChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which listener behaviour this instance implements
    public final int kind;

    /**
     * Holds the adapter for kind 0, or the view binding for any other kind.
     */
    public final Object first;

    /**
     * Holds the product name for kind 0, or the fragment for any other kind.
     */
    public final Object second;

    public CompoundChangeListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        Object obj2 = this.second;
        Object obj = this.first;
        switch (kind) {
            case 0: {
                ProductChooserAdapter productChooserAdapter = (ProductChooserAdapter) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(productChooserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$it");
                Context context = productChooserAdapter.context;
                ArrayList chosenProducts;
                // Checking adds the name only if it is absent, and unchecking removes it only if
                // it is present. In either no-op case the method returns before saving, so this
                // path adds no duplicates and skips needless writes.
                if (z) {
                    if (ViewFinder.getChosenProducts(context).contains(str)) {
                        return;
                    }
                    chosenProducts = ViewFinder.getChosenProducts(context);
                    chosenProducts.add(str);
                } else {
                    if (!ViewFinder.getChosenProducts(context).contains(str)) {
                        return;
                    }
                    chosenProducts = ViewFinder.getChosenProducts(context);
                    chosenProducts.remove(str);
                }
                // Persists the changed list; without this the add or remove would not be seen by
                // the next read through ViewFinder.
                ViewFinder.saveChosenProducts(context, chosenProducts);
                return;
            }
            default: {
                AnnualTollBinding annualTollBinding = (AnnualTollBinding) obj;
                AnnualTollFragment annualTollFragment = (AnnualTollFragment) obj2;
                Intrinsics.checkNotNullParameter(annualTollBinding, "$this_accessViews");
                Intrinsics.checkNotNullParameter(annualTollFragment, "this$0");
                // Sets the binding's other check box to the opposite state, so checking one box
                // clears the other. When unchecked, only this line runs, and carId, the message
                // and the input are left as they were.
                annualTollBinding.checkBox.setChecked(!z);
                if (z) {
                    // Copies plateId into carId. It then shows a fixed message built around carId,
                    // rendered through ViewUtils.toPersianDigits, and clears the input field.
                    annualTollFragment.carId = annualTollFragment.plateId;
                    String message = "\u06a9\u0633\u0631 " + ViewUtils.toPersianDigits(annualTollFragment.carId)
                            + " \u0627\u0632 \u06a9\u06cc\u0641\u200c\u067e\u0648\u0644 \u0634\u0647\u0631\u0648\u0646\u062f\u06cc";
                    annualTollBinding.messageTv.setText(message);
                    Editable text = annualTollBinding.inputEt.getText();
                    // getText may return null, so the clear is guarded.
                    if (text != null) {
                        text.clear();
                    }
                }
                return;
            }
        }
    }
}
