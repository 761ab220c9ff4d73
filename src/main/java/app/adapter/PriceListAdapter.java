/*
 * Shows price list entries as cards with an image, a title and a date line. onBindViewHolder takes
 * each entry from currentItems and either starts an image load for its photo link or resets the
 * image view to the placeholder. It then fills the title and date, where a null title or date
 * gives empty text. Clicks go to the PriceListClickHandler handed to the base adapter.
 * BindingInflater builds each card from row_nerkhname and throws a NullPointerException naming the
 * first of its three child views it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.dalvora.PriceListClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.NerkhnameBinding;

import com.beldenia.R;
import com.beldenia.model.api.PriceLists;
import com.bumptech.glide.Glide;

import unnamed.ViewUtils;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class PriceListAdapter extends ViewBindingAdapter<PriceLists, NerkhnameBinding> {

    public PriceListAdapter(List<PriceLists> items, PriceListClickHandler clickHandler) {
        super(items, clickHandler);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, NerkhnameBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder<PriceLists, NerkhnameBinding> it = (BindingViewHolder<PriceLists, NerkhnameBinding>) holder;
        bindItem(it, position);
        final PriceLists priceList = currentItems.get(position);

        final String link = priceList.getPhotoLink();
        // A null link starts no image load and shows the placeholder.
        if (link != null) {
            final AppCompatImageView categoryIv = it.rowBinding.categoryIv;

            ViewUtils.loadImage(categoryIv, link, R.drawable.placeholder, null, false, 12);
        } else {
            // A load still running for the row's previous item would land over the placeholder.
            Glide.with(it.rowBinding.categoryIv).clear(it.rowBinding.categoryIv);
            // Set after the clear, so the card ends up showing the placeholder instead of an
            // earlier item's image.
            it.rowBinding.categoryIv.setImageResource(R.drawable.placeholder);
        }

        String title = priceList.getTitle();
        // A null title clears the title view.
        it.rowBinding.titleTv.setText(title != null ? title : "");

        String dt = priceList.getDate();
        // For example a date "A B" gives "A" after the label, and a date with no space keeps the
        // whole string, since split then returns one element.
        if (dt != null) {
            // Only element 0 of the result for the space delimiter follows the fixed label. A null
            // date clears the date view.
            it.rowBinding.dateTv.setText("تاریخ ابلاغ: " + StringsKt.split(dt, new String[]{" "}, false, 0).get(0));
        } else {
            // Cleared explicitly so a recycled card doesn't keep the earlier entry's date.
            it.rowBinding.dateTv.setText("");
        }
    }

    /**
     * Inflates a row_nerkhname row and binds its child views.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, NerkhnameBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowNerkhnameBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            View view = inflater.inflate(R.layout.row_nerkhname, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // missingId tracks the current lookup, so the exception names the first absent view
            // among categoryIv, dateTv and titleTv, in that order.
            int missingId = R.id.categoryIv;
            AppCompatImageView categoryIv = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.categoryIv, view);
            if (categoryIv != null) {
                missingId = R.id.dateTv;
                AppCompatTextView dateTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.dateTv, view);
                if (dateTv != null) {
                    missingId = R.id.titleTv;
                    AppCompatTextView titleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view);
                    if (titleTv != null) {
                        // The root must be a CardView for this cast to hold.
                        return new NerkhnameBinding((CardView) view, categoryIv, dateTv, titleTv);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
