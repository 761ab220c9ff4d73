/*
 * Binds a list of Bill objects to estate bill rows built by BillRowInflater. When a holder is
 * created, click handlers are attached to its delete image, show text and PDF image. When a row is
 * bound, its title and type icon are filled, and the bill type decides whether the PDF image or
 * the delete image is visible. The PDF image is enabled only when the bill has an attachment, and
 * its tint comes from the activity theme, so the activity must be usable whenever rows are bound.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.estate.BillItemClickListener;
import app.estate.ConfirmBillRemoveAction;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowEstateBillBinding;
import unnamed.ViewUtils;

import com.beldenia.R;
import com.beldenia.model.BillItem;
import com.beldenia.model.api.Bill;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

public final class BillAdapter extends ViewBindingAdapter<Bill, RowEstateBillBinding> {
    /**
     * Read in onBindViewHolder for its theme, to resolve the enabled and disabled tint colours of
     * the PDF image.
     */
    public final MainActivity activity;
    /**
     * Holds the removal action passed to the constructor, typed as a one-argument function on a
     * Bill; the item click listener goes to the base adapter instead.
     */
    public final Function1<? super Bill, Unit> listener;

    public BillAdapter(MainActivity activity, List<Bill> items, ConfirmBillRemoveAction listener, BillItemClickListener clickListener) {
        super(items, clickListener);
        Intrinsics.checkNotNullParameter(items, "items");
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, RowEstateBillBinding> getBindingInflater() {
        return BillRowInflater.INSTANCE;
    }

    @Override
    public BindingViewHolder<Bill, RowEstateBillBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder<Bill, RowEstateBillBinding> viewHolder = super.onCreateViewHolder(parent, viewType);
        final RowEstateBillBinding binding = viewHolder.rowBinding;
        AppCompatImageView deleteImage = binding.deleteIv;
        Intrinsics.checkNotNullExpressionValue(deleteImage, "holder.mainView.deleteIv");
        // Handlers are attached once per holder here, not on every bind. The delete handler gets
        // the holder and this adapter, the show text gets a null handler argument, and the PDF
        // image gets its own listener.
        viewHolder.setClickListener(deleteImage, new ClickHandler(0, viewHolder, this));
        AppCompatTextView showText = binding.showTv;
        Intrinsics.checkNotNullExpressionValue(showText, "holder.mainView.showTv");
        viewHolder.setClickListener(showText, null);
        AppCompatImageView pdfImage = binding.pdfIv;
        Intrinsics.checkNotNullExpressionValue(pdfImage, "holder.mainView.pdfIv");
        viewHolder.setClickListener(pdfImage, new ViewClickListener(2, viewHolder, this));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder1, int position) {
        BindingViewHolder holder = (BindingViewHolder) holder1;
        super.bindItem(holder, position);
        Bill bill = currentItems.get(position);
        final RowEstateBillBinding binding = (RowEstateBillBinding) holder.rowBinding;
        binding.titleTv.setText(bill.getTitle());
        int billIcon = BillItem.INSTANCE.getBillIcon(bill.getIcon());
        binding.billIv.setImageResource(billIcon);
        binding.titleTv.setSelected(true);
        AppCompatImageView pdfIv = binding.pdfIv;
        Intrinsics.checkNotNullExpressionValue(pdfIv, "holder.mainView.pdfIv");
        // Bill types 5 to 8 show the PDF button instead of the delete button.
        ViewUtils.setVisible(pdfIv, this.items.get(position).getBillTypeID() == 5 || this.items.get(position).getBillTypeID() == 6 || this.items.get(position).getBillTypeID() == 7 || this.items.get(position).getBillTypeID() == 8);
        // The enabled flag set here decides the tint chosen at the end of this method, so this
        // step must run before that one.
        pdfIv.setEnabled(this.items.get(position).getAttachment() != null);
        AppCompatImageView deleteIv = binding.deleteIv;
        Intrinsics.checkNotNullExpressionValue(deleteIv, "holder.mainView.deleteIv");
        // For example, a type 6 bill with no attachment shows a disabled PDF image and hides
        // delete. A type 3 bill hides the PDF image and shows delete.
        ViewUtils.setVisible(deleteIv, this.items.get(position).getBillTypeID() != 5 && this.items.get(position).getBillTypeID() != 6 && this.items.get(position).getBillTypeID() != 7 && this.items.get(position).getBillTypeID() != 8);
        // Both colours are resolved on every bind; with resolveRefs true, resolveAttribute follows
        // references, so data holds the final colour value.
        TypedValue callToAction = new TypedValue();
        TypedValue grayText = new TypedValue();
        this.activity.getTheme().resolveAttribute(R.attr.callToAction, callToAction, true);
        this.activity.getTheme().resolveAttribute(R.attr.greyText, grayText, true);
        Intrinsics.checkNotNullExpressionValue(pdfIv, "holder.mainView.pdfIv");
        // An enabled PDF image is tinted with callToAction and a disabled one with greyText, so a
        // type 6 bill without an attachment appears grey.
        ViewUtils.setTint(pdfIv, pdfIv.isEnabled() ? callToAction.data : grayText.data);
    }
}
