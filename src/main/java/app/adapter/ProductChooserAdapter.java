/*
 * Shows product names as check-box rows whose checked state mirrors a comma-separated list stored
 * in preferences. On each bind the stored list is read to tick the box. A kind-0
 * CompoundChangeListener then writes the user's toggles back through ViewFinder. The adapter keeps
 * the Context for both the preference read and that listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.prefs.PreferenceStore;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.ProductRowBinding;
import app.ui.listeners.ClickDispatcher;

import com.beldenia.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductChooserAdapter extends ViewBindingAdapter<String, ProductRowBinding> {
    /**
     * Used on bind to open preferences, and by the kind-0 listener to read and save the chosen
     * products.
     */
    public final Context context;

    public static final class ProductRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final ProductRowInflater instance = new ProductRowInflater();

        public ProductRowInflater() {
            super(3, ProductRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowChooseProductBinding;", 0);
        }

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            ViewGroup viewGroup = (ViewGroup) o1;
            boolean booleanValue = (Boolean) o2;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflates detached, then adds the view to the parent only when the flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_choose_product, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // Unlike the other lookups, i is moved to productTitleTv only after that lookup fails,
            // so the exception still names the absent view.
            int i = R.id.productCb;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.findView(R.id.productCb, inflate);
            if (appCompatCheckBox != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.productTitleTv, inflate);
                if (appCompatTextView != null) {
                    // The root LinearLayout is passed twice, filling both the root slot and a
                    // second layout slot of the binding.
                    return new ProductRowBinding(linearLayout, appCompatCheckBox, linearLayout, appCompatTextView);
                }
                i = R.id.productTitleTv;
            }
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public ProductChooserAdapter(Context context, List<String> list) {
        // No select handler is given to the base adapter.
        super(list, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ProductRowBinding> getBindingInflater() {
        return ProductRowInflater.instance;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        String str = currentItems.get(i);
        ProductRowBinding binding = (ProductRowBinding) bindingViewHolder.rowBinding;
        binding.productTitleTv.setText(str);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        PreferenceStore store = PreferenceStore.instance;
        // Creates and caches the shared PreferenceStore on first use, so later binds reuse it.
        if (store == null) {
            store = new PreferenceStore(context);
            PreferenceStore.instance = store;
        }
        String string = store.getString("newChosenProducts");
        // An empty stored string gives an empty list instead of splitting into one empty entry.
        // Example: "tea,milk" splits to [tea, milk], so the row for milk is ticked.
        List mutableList = string.length() > 0 ? CollectionsKt.toMutableList(StringsKt.split(string, new String[]{","}, false, 0)) : new ArrayList<>();
        boolean isChosen = new ArrayList<>(mutableList).contains(str);
        CompoundButton productCheckBox = binding.productCb;
        // The old listener is removed first because setChecked fires the change listener. Without
        // this, binding a recycled row would run the previous row's listener and save or drop that
        // product.
        productCheckBox.setOnCheckedChangeListener(null);
        productCheckBox.setChecked(isChosen);
        // The listener is attached only after the state is set, so only later toggles reach the
        // save logic.
        productCheckBox.setOnCheckedChangeListener(new CompoundChangeListener(0, this, str));
        // A click anywhere on the row goes to a ClickDispatcher of kind 4 holding this holder.
        binding.root.setOnClickListener(new ClickDispatcher(4, bindingViewHolder));
    }
}
