/*
 * Binding block for the new-bill screen that wires three inputs: a click listener on the scan
 * icon, a selection listener on the type spinner and a click listener on the submit button. The
 * scan icon is reached through getMainBinding(), while the other two views come from the receiver
 * binding.
 */
package app.estate;

import android.view.View;

import com.beldenia.ui.fragment.estate.NewBillFragment;

import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.media.SpinnerExtensionsKt;
import app.ui.binding.NewBillBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewBillViewBinder extends Lambda implements Function1 {
    public final NewBillFragment fragment;

    public NewBillViewBinder(NewBillFragment newBillFragment) {
        super(1);
        this.fragment = newBillFragment;
    }

    @Override
    public Object invoke(Object object) {
        NewBillBinding $this$accessViews = (NewBillBinding) object;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        ((NewBillBinding)this.fragment.getMainBinding()).scanIv.setOnClickListener((View.OnClickListener)new ViewClickListener(16, this.fragment, $this$accessViews));
        // The spinner gets a BillSpinnerSelectListener over this binding and fragment, so every
        // type selection clears both inputs and updates the label, hint and scan icon.
        Intrinsics.checkNotNullExpressionValue($this$accessViews.billSpinner, "billSpinner");
        SpinnerExtensionsKt.setItemSelectedListener($this$accessViews.billSpinner, (Function1)new BillSpinnerSelectListener($this$accessViews, this.fragment));
        // The submit listener receives the same binding and fragment. The values 14 here and 16
        // for the scan icon are passed as given.
        $this$accessViews.submitBtn.setOnClickListener((View.OnClickListener)new ActionClickListener(14, $this$accessViews, this.fragment));
        return Unit.INSTANCE;
    }
}
