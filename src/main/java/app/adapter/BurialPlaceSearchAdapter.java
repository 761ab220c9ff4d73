/*
 * Shows burial-place search results as expandable card rows in a RecyclerView. The inherited
 * ExpandableAdapter holds the item list and the click handler. onCreateViewHolder builds each
 * holder through the inflater that getBindingInflater returns and registers the map link.
 * onBindViewHolder fills the texts after the superclass has bound the row, and setDetailsVisible
 * keeps the arrow icon in step with the expanded state. Row bindings come from
 * DeceasedRowInflater, which throws as soon as the layout lacks any view the row needs.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.swipe.BindingViewHolder;
import app.swipe.ExpandableAdapter;
import app.ui.binding.RowSearchDeceasedBinding;
import cemetery.BurialPlaceClickHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.beldenia.R;
import com.beldenia.model.api.BurialPlaceSearchItem;

import java.util.ArrayList;

public final class BurialPlaceSearchAdapter extends ExpandableAdapter<BurialPlaceSearchItem, RowSearchDeceasedBinding> {
    /**
     * The list and the handler go straight to ExpandableAdapter, which keeps them; this class adds
     * no state of its own.
     */
    public BurialPlaceSearchAdapter(ArrayList<BurialPlaceSearchItem> arrayList, BurialPlaceClickHandler burialPlaceClickHandler) {
        super(arrayList, burialPlaceClickHandler);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        // bindRow runs first so the superclass handles its part of the row before the fields below
        // are written.
        super.bindRow((BindingViewHolder) viewHolder, position);
        RowSearchDeceasedBinding rowSearchDeceasedBinding = (RowSearchDeceasedBinding) ((BindingViewHolder) viewHolder).rowBinding;
        // The full name is the first and last name joined by one space.
        rowSearchDeceasedBinding.nameTv.setText(currentItems.get(position).getFirstName() + ' ' + currentItems.get(position).getLastName());
        // A missing father name, birth date or death date falls back to " -", so these lines never
        // show "null". Each line is a fixed label prefix followed by the value.
        String fatherName = currentItems.get(position).getFatherName() == null ? " -" : currentItems.get(position).getFatherName();
        TextView textView = rowSearchDeceasedBinding.fatherNameTv;
        textView.setText("نام پدر: " + fatherName);
        // The location line lists part, row and number in that order after its label. These values
        // are joined as returned, with no null fallback.
        rowSearchDeceasedBinding.burialPlaceTv.setText("محل دفن: قطعه " + currentItems.get(position).getPart() + "، ردیف " + currentItems.get(position).getRow() + "، شماره " + currentItems.get(position).getNumber());
        String birthDate = currentItems.get(position).getDateOfBirth() == null ? " -" : currentItems.get(position).getDateOfBirth();
        TextView textView2 = rowSearchDeceasedBinding.birthDateTv;
        textView2.setText("تاریخ تولد:" + birthDate);
        String deathDate = currentItems.get(position).getDateOfDead() == null ? " -" : currentItems.get(position).getDateOfDead();
        TextView textView3 = rowSearchDeceasedBinding.deathDateTv;
        textView3.setText("تاریخ وفات: " + deathDate);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowSearchDeceasedBinding> getBindingInflater() {
        // Returns the shared singleton, so every holder is inflated through the same function
        // object.
        return DeceasedRowInflater.inflater;
    }

    @Override
    public final BindingViewHolder<BurialPlaceSearchItem, RowSearchDeceasedBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The superclass creates the holder; only the extra click target is added here.
        BindingViewHolder<BurialPlaceSearchItem, RowSearchDeceasedBinding> bindingViewHolder = super.onCreateViewHolder(viewGroup, viewType);
        AppCompatTextView textView = ((RowSearchDeceasedBinding) bindingViewHolder.rowBinding).seeOnMapTv;
        Intrinsics.checkNotNullExpressionValue(textView, "it.mainView.seeOnMapTv");
        // Registers the see-on-map text view with the holder through setClickListener, with null
        // as its second argument. This happens once per created holder, not on every bind.
        bindingViewHolder.setClickListener(textView, null);
        return bindingViewHolder;
    }

    @Override
    public final void prepareRow() {
    }

    @Override
    public final void setDetailsVisible(BindingViewHolder<BurialPlaceSearchItem, RowSearchDeceasedBinding> bindingViewHolder, boolean expanded) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // The superclass handles the details visibility; this override only swaps the arrow, up
        // when expanded and down when collapsed.
        super.setDetailsVisible(bindingViewHolder, expanded);
        bindingViewHolder.rowBinding.arrowIv.setImageResource(expanded ? R.drawable.ic_baseline_keyboard_arrow_up_24 : R.drawable.ic_keyboard_arrow_down_black_24dp);
    }

    @Override
    public final void updateDetails() {
    }

    /**
     * Function reference of arity 3 that stands in for the binding's inflate(LayoutInflater,
     * ViewGroup, boolean). It is built once as the static inflater instance, and the constructor
     * arguments are metadata describing that reference.
     */
    public static final class DeceasedRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final DeceasedRowInflater inflater = new DeceasedRowInflater();

        public DeceasedRowInflater() {
            super(3, RowSearchDeceasedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSearchDeceasedBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            // Starts as arrowIv because that view is checked first, so it is the id reported if
            // that lookup fails.
            int missingId = R.id.arrowIv;
            // Inflates without attaching, then adds the view to the parent only when the attach
            // flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_search_deceased, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // Each required child is looked up in a fixed order. The first one missing sets
            // missingId and ends the chain, so only that id appears in the error. For example, if
            // arrowIv and birthDateTv exist but burialPlaceTv does not, missingId becomes
            // burialPlaceTv.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.arrowIv, inflate);
            if (appCompatImageView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.birthDateTv, inflate);
                if (appCompatTextView != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(R.id.burialPlaceTv, inflate);
                    if (appCompatTextView2 != null) {
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildView(R.id.deathDateTv, inflate);
                        if (appCompatTextView3 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(R.id.detailsLl, inflate);
                            if (relativeLayout != null) {
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildView(R.id.fatherNameTv, inflate);
                                if (appCompatTextView4 != null) {
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildView(R.id.nameTv, inflate);
                                    if (appCompatTextView5 != null) {
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildView(R.id.seeOnMapTv, inflate);
                                        if (appCompatTextView6 != null) {
                                            // All eight views were found: the root is cast to
                                            // CardView and wrapped together with its children in
                                            // the binding.
                                            return new RowSearchDeceasedBinding((CardView) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6);
                                        }
                                        missingId = R.id.seeOnMapTv;
                                    } else {
                                        missingId = R.id.nameTv;
                                    }
                                } else {
                                    missingId = R.id.fatherNameTv;
                                }
                            } else {
                                missingId = R.id.detailsLl;
                            }
                        } else {
                            missingId = R.id.deathDateTv;
                        }
                    } else {
                        missingId = R.id.burialPlaceTv;
                    }
                } else {
                    missingId = R.id.birthDateTv;
                }
            }
            // Turns the missing id into its resource name so the NullPointerException message
            // names the absent view.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
