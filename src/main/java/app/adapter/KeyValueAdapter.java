/*
 * Shows key and value pairs as rows whose background colours alternate, taken from the activity
 * theme. BindingInflater builds each row from row_estate_bill_detail with its keyTv and valueTv.
 * onBindViewHolder fills both texts from currentItems and picks the background by position parity.
 * The constructor's activity is needed on every bind, since both colours are resolved from its
 * theme each time.
 */
package app.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.EstateBillDetailBinding;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyValueAdapter extends ViewBindingAdapter<KeyValueItem, EstateBillDetailBinding> {

    /**
     * Source of the theme attributes read on every bind.
     */
    public final MainActivity activity;

    // Not usable; always fails.
    public KeyValueAdapter() {
        super(null, null);
        throw new NullPointerException();
    }

    /**
     * Items go to the base adapter with no click handler.
     */
    public KeyValueAdapter(MainActivity activity, ArrayList<KeyValueItem> items) {
        super(items, null);
        this.activity = activity;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, EstateBillDetailBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder<KeyValueItem, EstateBillDetailBinding> it = (BindingViewHolder<KeyValueItem, EstateBillDetailBinding>) holder;
        bindItem(it, position);

        it.rowBinding.keyTv.setText(currentItems.get(position).getKey());
        final String value = currentItems.get(position).getValue();
        it.rowBinding.valueTv.setText(value);

        final TypedValue cardColor = new TypedValue();
        // With resolveRefs true the attribute is followed to its final value, and data is then
        // used as a colour, so the attribute must end in a colour.
        activity.getTheme().resolveAttribute(R.attr.cardColor, cardColor, true);

        final TypedValue callToAction10 = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.callToAction_10, callToAction10, true);

        View itemView = it.itemView;

        // Even positions use callToAction_10 and odd ones cardColor; e.g. position 3 gives 3 % 2 =
        // 1 and the card colour. Both branches set a colour, so a recycled row never keeps the
        // other shade.
        if (position % 2 == 0) {
            itemView.setBackgroundColor(callToAction10.data);
        } else {
            itemView.setBackgroundColor(cardColor.data);
        }
    }

    /**
     * Inflates a row_estate_bill_detail row and binds its child views.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, EstateBillDetailBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowEstateBillDetailBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            View view = inflater.inflate(R.layout.row_estate_bill_detail, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // missingId tracks the current lookup, so the exception names keyTv or valueTv,
            // whichever is absent first.
            int missingId = R.id.keyTv;
            AppCompatTextView keyTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.keyTv, view);
            if (keyTv != null) {
                missingId = R.id.valueTv;
                AppCompatTextView valueTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.valueTv, view);
                if (valueTv != null) {
                    // The root must be a LinearLayout for this cast to hold.
                    return new EstateBillDetailBinding((LinearLayout) view, keyTv, valueTv);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
