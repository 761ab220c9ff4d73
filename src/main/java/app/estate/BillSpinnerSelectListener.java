/*
 * Handles selection changes in the new-bill type spinner by reconfiguring the form held in
 * NewBillBinding. Position 0 means no type is chosen: both inputs are cleared and the bill id
 * label and its row are hidden. Any other position looks up the matching Type in the fragment's
 * billTypes list, so that list must line up index for index with the spinner entries, position 0
 * included.
 */
package app.estate;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.model.api.Type;
import com.beldenia.ui.fragment.estate.NewBillFragment;

import app.ui.binding.NewBillBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class BillSpinnerSelectListener extends Lambda implements Function1 {
    public final NewBillBinding binding;
    public final NewBillFragment fragment;

    public BillSpinnerSelectListener(NewBillBinding newBillBinding, NewBillFragment newBillFragment) {
        super(1);
        this.binding = newBillBinding;
        this.fragment = newBillFragment;
    }

    @Override
    public Object invoke(Object object) {
        int position = ((Number) object).intValue();
        // Only non-zero positions read billTypes, so billTypes.get(0) is never used as a real
        // type.
        if (position != 0) {
            AppCompatTextView appCompatTextView = this.binding.billId;
            Type type = (Type)this.fragment.billTypes.get(position);
            // The label and the hint both come from the selected type, so the inquiry field
            // describes what to enter for that type.
            appCompatTextView.setText(type.getInquiryDescription());
            this.binding.inquiryEt.setHint(type.getInquiryPlaceHolder());
            // Both inputs are emptied on every change so that a value typed for one type is not
            // submitted under another. getText may return null, hence the checks.
            Editable editable = this.binding.secondInputEt.getText();
            if (editable != null) {
                editable.clear();
            }
            editable = this.binding.inquiryEt.getText();
            if (editable != null) {
                editable.clear();
            }
            Intrinsics.checkNotNullExpressionValue(this.binding.billId, "billId");
            ViewUtils.show(this.binding.billId);
            Intrinsics.checkNotNullExpressionValue(this.binding.billIdRl, "billIdRl");
            ViewUtils.show(this.binding.billIdRl);
            AppCompatImageView appCompatImageView = this.binding.scanIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "scanIv");
            // The scan icon shows only for type ids 1 and 3; for example, id 2 hides it.
            boolean bl = type.getID() == 1L || type.getID() == 3L;
            ViewUtils.showIf(appCompatImageView, bl);
        } else {
            // The clearing is the same as above, but here the scan icon's visibility is left as it
            // was.
            Editable editable = this.binding.secondInputEt.getText();
            if (editable != null) {
                editable.clear();
            }
            editable = this.binding.inquiryEt.getText();
            if (editable != null) {
                editable.clear();
            }
            Intrinsics.checkNotNullExpressionValue(this.binding.billId, "billId");
            ViewUtils.hide(this.binding.billId);
            Intrinsics.checkNotNullExpressionValue(this.binding.billIdRl, "billIdRl");
            ViewUtils.hide(this.binding.billIdRl);
        }
        return Unit.INSTANCE;
    }
}
