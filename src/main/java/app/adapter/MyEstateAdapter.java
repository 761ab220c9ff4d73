/*
 * Lists estate items, each with a title, an address and a radio button, for picking an estate
 * through an EstateSelectHandler. The nested inflater checks the row layout and builds a
 * MyEstateBinding. onBindViewHolder fills that binding from currentItems, shows a placeholder when
 * the title is empty, and drives the radio button from the item's selected flag.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.MyEstateBinding;
import app.ui.sheet.EstateSelectHandler;

import com.beldenia.R;
import com.beldenia.model.api.EstateListItem;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MyEstateAdapter extends ViewBindingAdapter<EstateListItem, MyEstateBinding> {
    public MyEstateAdapter(List<EstateListItem> list, EstateSelectHandler estateSelectHandler) {
        super(list, estateSelectHandler);
        // A null list throws here, but only after the base constructor has already received it.
        Intrinsics.checkNotNullParameter(list, "items");
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        String title = ((EstateListItem) currentItems.get(i)).getTitle();
        // Example: a title of null or "" leaves isTitleEmpty true and shows the fixed placeholder,
        // while a title "A" is shown as is.
        boolean isTitleEmpty = true;
        if (!(title == null || title.length() == 0)) {
            isTitleEmpty = false;
        }
        // The placeholder keeps the title from showing blank. Each bind then wires a
        // HolderTouchListener2 of kind 1 to the radio button and sets its checked state from the
        // item's selected flag, so a recycled row shows its own item's state.
        if (isTitleEmpty) {
            ((MyEstateBinding) bindingViewHolder.rowBinding).estateTitleTv.setText("نامشخص");
        } else {
            ((MyEstateBinding) bindingViewHolder.rowBinding).estateTitleTv.setText(((EstateListItem) currentItems.get(i)).getTitle());
        }
        ((MyEstateBinding) bindingViewHolder.rowBinding).addressTv.setText(((EstateListItem) currentItems.get(i)).getAddress());
        ((MyEstateBinding) bindingViewHolder.rowBinding).rb.setOnTouchListener(new HolderTouchListener2(bindingViewHolder, 1));
        ((MyEstateBinding) bindingViewHolder.rowBinding).rb.setChecked(((EstateListItem) currentItems.get(i)).getSelected());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, MyEstateBinding> getBindingInflater() {
        // Returns the one shared inflater instance used for every row.
        return MyEstateRowInflater.instance;
    }

    public static final class MyEstateRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final MyEstateRowInflater instance = new MyEstateRowInflater();

        public MyEstateRowInflater() {
            // Describes this object to Kotlin as an arity-3 reference to the binding class's
            // inflate method.
            super(3, MyEstateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSelectMyEstateBinding;", 0);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            ViewGroup viewGroup = (ViewGroup) o1;
            boolean booleanValue = (Boolean) o2;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflates detached, then adds the view to the parent only when the flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_select_my_estate, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // i tracks the current lookup so the exception names the first absent view; the order
            // is addressTv, estateTitleTv, rb.
            int i = R.id.addressTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.addressTv, inflate);
            if (appCompatTextView != null) {
                i = R.id.estateTitleTv;
                TextView textView = (TextView) ViewFinder.findView(R.id.estateTitleTv, inflate);
                if (textView != null) {
                    i = R.id.rb;
                    AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewFinder.findView(R.id.rb, inflate);
                    if (appCompatRadioButton != null) {
                        // The inflated root must be a ConstraintLayout, or this cast fails.
                        return new MyEstateBinding(textView, appCompatRadioButton, appCompatTextView, (ConstraintLayout) inflate);
                    }
                }
            }
            // Reached only when one of the three lookups returned null.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
