/*
 * Shows annual toll detail items as rows, each with a description, a formatted debit amount and an
 * optional extra description. The base adapter gets each row's binding from getBindingInflater,
 * which returns the shared BindingInflater. onBindViewHolder then fills that row from currentItems
 * at the given position. BindingInflater throws a NullPointerException naming the first child view
 * it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.AnnualTollDetailBinding;

import com.beldenia.R;
import com.beldenia.model.api.AnnualTollDetailItem;

import unnamed.ViewUtils;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnnualTollDetailAdapter extends ViewBindingAdapter<AnnualTollDetailItem, AnnualTollDetailBinding> {

    /**
     * The list and a null click handler go straight to the base adapter.
     */
    public AnnualTollDetailAdapter(ArrayList<AnnualTollDetailItem> list) {
        super(list, null);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, AnnualTollDetailBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        final BindingViewHolder<AnnualTollDetailItem, AnnualTollDetailBinding> it = (BindingViewHolder<AnnualTollDetailItem, AnnualTollDetailBinding>) holder;
        bindItem(it, position);
        final AnnualTollDetailItem fault = currentItems.get(position);

        it.rowBinding.keyTv.setText(fault.getDescription());
        String fd = ViewUtils.formatAmount(fault.getDebit());
        it.rowBinding.valueTv.setText(fd);

        TextView descriptionTv = it.rowBinding.descriptionTv;
        String moreDesc = fault.getMoreDescription();

        // Visible only for a non-null, non-empty extra description; for example "" hides the view
        // and "x" shows it.
        boolean toVisible = !(moreDesc == null || moreDesc.length() == 0);
        ViewUtils.setVisible(descriptionTv, toVisible);

        // The text is set even when the view is hidden, and TextView shows null as empty text.
        descriptionTv.setText(fault.getMoreDescription());

    }

    /**
     * Inflates a row_annual_toll_detail row and binds its child views.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        /**
         * One shared instance is returned by getBindingInflater, since the inflater holds no
         * state.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        /**
         * Describes a three-argument function reference named inflate on the binding class; invoke
         * below does the inflation itself.
         */
        public BindingInflater() {
            super(3, AnnualTollDetailBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowAnnualTollDetailBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            // Inflates with attach false and adds the view by hand when asked, so the returned
            // view is always the row itself and never the parent.
            View view = inflater.inflate(R.layout.row_annual_toll_detail, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // missingId always holds the ID being looked up, so a null lookup makes the exception
            // name that view; e.g. if descriptionTv exists but keyTv does not, the message names
            // keyTv.
            int missingId = R.id.descriptionTv;
            AppCompatTextView descriptionTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.descriptionTv, view);
            if (descriptionTv != null) {
                missingId = R.id.keyTv;
                AppCompatTextView keyTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.keyTv, view);
                if (keyTv != null) {
                    missingId = R.id.valueTv;
                    AppCompatTextView valueTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.valueTv, view);
                    if (valueTv != null) {
                        // The root is cast to LinearLayout, so the layout's top view must be one.
                        return new AnnualTollDetailBinding((LinearLayout) view, descriptionTv, keyTv, valueTv);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
