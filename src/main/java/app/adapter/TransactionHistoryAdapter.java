/*
 * Displays ticket-card usage transactions as striped rows showing date, time, location, amount
 * used and amount remaining. The nested inflater verifies eleven views and keeps the root plus six
 * text views in a TransactionRowBinding. onBindViewHolder resolves two theme colours from the
 * activity for the stripes, then formats each field from the transaction at that position. Within
 * this class, the activity is used only to resolve theme attributes.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.TransactionRowBinding;

import com.beldenia.R;
import com.beldenia.model.api.TicketCardsUsageTransactionsOutput;
import com.beldenia.ui.activity.MainActivity;

import java.util.List;

import unnamed.ViewUtils;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionHistoryAdapter extends ViewBindingAdapter<TicketCardsUsageTransactionsOutput, TransactionRowBinding> {

    /**
     * Supplies the theme for the row colours; a null value would fail on the first bind.
     */
    public final MainActivity activity;

    public TransactionHistoryAdapter(MainActivity mainActivity, List<TicketCardsUsageTransactionsOutput> list) {
        // No select handler is given to the base adapter.
        super(list, null);
        this.activity = mainActivity;
    }

    public static final class TransactionRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final TransactionRowInflater instance = new TransactionRowInflater();

        public TransactionRowInflater() {
            super(3, TransactionRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMetroTransactionHistoryBinding;", 0);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            ViewGroup viewGroup = (ViewGroup) o1;
            boolean booleanValue = (Boolean) o2;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflates detached, then adds the view to the parent only when the flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_metro_transaction_history, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // i tracks each lookup in turn, so the exception names the first absent view among the
            // eleven checked.
            int i = R.id.amount;
            if ((AppCompatTextView) ViewFinder.findView(R.id.amount, inflate) != null) {
                i = R.id.amountTv;
                AppCompatTextView amountTv = (AppCompatTextView) ViewFinder.findView(R.id.amountTv, inflate);
                if (amountTv != null) {
                    i = R.id.date;
                    if ((AppCompatTextView) ViewFinder.findView(R.id.date, inflate) != null) {
                        i = R.id.dateTv;
                        AppCompatTextView dateTv = (AppCompatTextView) ViewFinder.findView(R.id.dateTv, inflate);
                        if (dateTv != null) {
                            i = R.id.guideline;
                            if ((Guideline) ViewFinder.findView(R.id.guideline, inflate) != null) {
                                i = R.id.location;
                                if ((AppCompatTextView) ViewFinder.findView(R.id.location, inflate) != null) {
                                    i = R.id.locationTv;
                                    AppCompatTextView locationTv = (AppCompatTextView) ViewFinder.findView(R.id.locationTv, inflate);
                                    if (locationTv != null) {
                                        i = R.id.remainingAmount;
                                        if ((AppCompatTextView) ViewFinder.findView(R.id.remainingAmount, inflate) != null) {
                                            i = R.id.remainingAmountTv;
                                            AppCompatTextView remainingAmountTv = (AppCompatTextView) ViewFinder.findView(R.id.remainingAmountTv, inflate);
                                            if (remainingAmountTv != null) {
                                                i = R.id.time;
                                                // Unlike the other labels, time is kept in the
                                                // binding, so onBindViewHolder can apply
                                                // enableMarquee to it.
                                                AppCompatTextView time = (AppCompatTextView) ViewFinder.findView(R.id.time, inflate);
                                                if (time != null) {
                                                    i = R.id.timeTv;
                                                    AppCompatTextView timeTv = (AppCompatTextView) ViewFinder.findView(R.id.timeTv, inflate);
                                                    if (timeTv != null) {
                                                        // The inflated root must be a ConstraintLayout, or
                                                        // this cast fails.
                                                        return new TransactionRowBinding((ConstraintLayout) inflate, amountTv, dateTv, locationTv, remainingAmountTv, time, timeTv);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TransactionRowBinding> getBindingInflater() {
        // Returns the one shared inflater instance used for every row.
        return TransactionRowInflater.instance;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        // Both colours are resolved again on every bind. Positions 0, 2 and 4 take cardColor, and
        // positions 1, 3 and 5 take the colorPrimary_30 value.
        TypedValue typedValue = new TypedValue();
        Context context = this.activity;
        // With resolveRefs true, references are followed, so data ends up holding the final value.
        // If the attribute does not resolve, the fresh TypedValue keeps data at 0.
        context.getTheme().resolveAttribute(R.attr.colorPrimary_30, typedValue, true);
        int primaryColor = typedValue.data;
        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.cardColor, typedValue2, true);
        int cardColor = typedValue2.data;
        // Alternate row backgrounds
        bindingViewHolder.itemView.setBackgroundColor(i % 2 == 0 ? cardColor : primaryColor);
        TicketCardsUsageTransactionsOutput ticketCardsUsageTransactionsOutput = currentItems.get(i);
        TransactionRowBinding binding = (TransactionRowBinding) bindingViewHolder.rowBinding;
        // dateTv shows the date and time joined by a space, and timeTv below shows the time again
        // on its own.
        binding.dateTv.setText(ticketCardsUsageTransactionsOutput.getUDate() + " " + ticketCardsUsageTransactionsOutput.getUTime());
        TextView textView = binding.timeTv;
        textView.setText(ticketCardsUsageTransactionsOutput.getUTime());
        // Both time views are checked for null and passed through ViewUtils.enableMarquee.
        Intrinsics.checkNotNullExpressionValue(textView, "holder.mainView.timeTv");
        ViewUtils.enableMarquee(textView);
        AppCompatTextView appCompatTextView = binding.time;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "holder.mainView.time");
        ViewUtils.enableMarquee(appCompatTextView);
        binding.locationTv.setText(ticketCardsUsageTransactionsOutput.getEtUsageTypeName() + " " + ticketCardsUsageTransactionsOutput.getLocationName());
        // The usage amount passes through ViewUtils.toPersianDigits before display.
        binding.amountTv.setText(ViewUtils.toPersianDigits(ticketCardsUsageTransactionsOutput.getUsageAmount()));
        // remainAmount may be null, and setText(null) then leaves the field empty. A value such as
        // 5000 is unboxed and passed through toPersianDigits.
        Long remainAmount = ticketCardsUsageTransactionsOutput.getRemainAmount();
        binding.remainingAmountTv.setText(remainAmount != null ? ViewUtils.toPersianDigits(remainAmount.longValue()) : null);
    }
}
