/*
 * Shows place search results as rows with a title and an address. The adapter starts empty and is
 * filled through setPlaces, which replaces the data and redraws. onBindViewHolder reads
 * currentItems for each position, and SearchPlaceRowInflater builds the rows, throwing if either
 * text view is missing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowSearchPlaceBinding;
import app.ui.listeners.PlaceClickListener;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.EmptyList;

import com.beldenia.R;
import com.beldenia.model.SearchPlaceItem;

import java.util.List;

public final class SearchPlaceAdapter extends ViewBindingAdapter<SearchPlaceItem, RowSearchPlaceBinding> {
    public SearchPlaceAdapter(PlaceClickListener placeClickListener) {
        // Starts with the shared empty list, so no rows appear until setPlaces runs.
        super(EmptyList.INSTANCE, placeClickListener);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        RowSearchPlaceBinding rowSearchPlaceBinding = (RowSearchPlaceBinding) ((BindingViewHolder) viewHolder).rowBinding;
        // The title goes to placeTv and the address to addressTv.
        rowSearchPlaceBinding.placeTv.setText(currentItems.get(position).getTitle());
        TextView textView = rowSearchPlaceBinding.addressTv;
        textView.setText(currentItems.get(position).getAddress());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowSearchPlaceBinding> getBindingInflater() {
        return SearchPlaceRowInflater.inflater;
    }

    /**
     * Sets both the full items and the current items to the same list, then calls
     * notifyDataSetChanged so the visible rows rebind. The notify call comes after both setters;
     * placed earlier, rows would rebind against the old data.
     */
    public final void setPlaces(List<SearchPlaceItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        setItems(list);
        setCurrentItems(list);
        notifyDataSetChanged();
    }

    /**
     * Arity-3 function reference matching RowSearchPlaceBinding's inflate signature, held as one
     * static instance.
     */
    public static final class SearchPlaceRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final SearchPlaceRowInflater inflater = new SearchPlaceRowInflater();

        public SearchPlaceRowInflater() {
            super(3, RowSearchPlaceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSearchPlaceBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            // Preset to addressTv because that view is checked first. A missing placeTv replaces
            // it.
            int missingId = R.id.addressTv;
            // Inflated detached and added to the parent only when the attach flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_search_place, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.addressTv, inflate);
            if (appCompatTextView != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(R.id.placeTv, inflate);
                if (appCompatTextView2 != null) {
                    // The root is cast to LinearLayout and wrapped together with the two text
                    // views.
                    return new RowSearchPlaceBinding((LinearLayout) inflate, appCompatTextView, appCompatTextView2);
                }
                missingId = R.id.placeTv;
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
