/*
 * Bottom sheet that lists a category's products under a coloured title. populate sets the title
 * and picks its text colour by resolving a theme attribute chosen from the category key. It then
 * attaches a ProductListAdapter built from the activity, category, title and product list. The
 * nested inflater builds the binding by inflating the layout and looking up both required child
 * views, failing with the name of the first one missing.
 */
package app.ui.sheet;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductListAdapter;
import util.RecyclerViewUtils;
import com.beldenia.R;
import com.beldenia.databinding.BottomSheetCategoryBinding;
import com.beldenia.ui.activity.MainActivity;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CategorySheet extends BindingBottomSheet<BottomSheetCategoryBinding> {
    public final MainActivity activity;
    public final String category;
    public final List<String> products;
    public final String title;

    public CategorySheet(MainActivity mainActivity, String title, List<String> list, String category) {
        super(mainActivity);
        this.activity = mainActivity;
        this.title = title;
        this.products = list;
        this.category = category;
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetCategoryBinding> getInflater() {
        // Returns a static instance and reads no field. The base constructor calls this before the
        // fields above are assigned, so nothing here may depend on them.
        return CategorySheetInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        getBinding().categoryTitleTv.setText(title);
        TypedValue typedValue = new TypedValue();
        // category must be non-null, because switching on a null String throws
        // NullPointerException.
        String str = category;
        // The title color follows the theme attribute of the category's tab.
        switch (str) {
            case "my_city":
                Resources.Theme theme = activity.getTheme();
                if (theme != null) {
                    theme.resolveAttribute(R.attr.cityTab, typedValue, true);
                }
                break;
            case "my_vehicle":
                Resources.Theme theme2 = activity.getTheme();
                if (theme2 != null) {
                    theme2.resolveAttribute(R.attr.vehicleTab, typedValue, true);
                }
                break;
            case "my_estate":
                Resources.Theme theme3 = activity.getTheme();
                if (theme3 != null) {
                    theme3.resolveAttribute(R.attr.estateTab, typedValue, true);
                }
                break;
            case "citizenship":
                Resources.Theme theme4 = activity.getTheme();
                if (theme4 != null) {
                    theme4.resolveAttribute(R.attr.callToAction, typedValue, true);
                }
                break;
        }
        // For a category outside the four cases, or a null theme, typedValue.data keeps its
        // initial 0, which setTextColor treats as a fully transparent colour. resolveAttribute is
        // called with resolveRefs true, so an attribute that points at a colour resource yields
        // the final colour value.
        getBinding().categoryTitleTv.setTextColor(typedValue.data);
        RecyclerView recyclerView = getBinding().productsRv;
        RecyclerViewUtils.setupRecyclerView(recyclerView);
        // A new adapter is created on every populate, so re-showing the sheet rebuilds the list.
        getBinding().productsRv.setAdapter(new ProductListAdapter(activity, category, title, products, new SeenProductHandler(this)));
    }

    public static final class CategorySheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final CategorySheetInflater INSTANCE = new CategorySheetInflater();

        public CategorySheetInflater() {
            super(1, BottomSheetCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetCategoryBinding;", 0);
        }

        @Override
        public final Object invoke(Object layoutInflater) {
            return invoke((LayoutInflater) layoutInflater);
        }

        public final BottomSheetCategoryBinding invoke(LayoutInflater layoutInflater) {
            // Inflated with no parent and not attached; the base onCreate attaches the root later,
            // and the root must be a LinearLayout for the cast below.
            View view = layoutInflater.inflate(R.layout.bottom_sheet_category, null, false);
            // missingId holds the id of the lookup in progress, so a null result makes the
            // exception name that view. For example, if the title is found but productsRv is not,
            // missingId already holds productsRv's id.
            int missingId = R.id.categoryTitleTv;
            AppCompatTextView categoryTitleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.categoryTitleTv, view);
            if (categoryTitleTv != null) {
                missingId = R.id.productsRv;
                RecyclerView productsRv = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.productsRv, view);
                if (productsRv != null) {
                    return new BottomSheetCategoryBinding((LinearLayout) view, categoryTitleTv, productsRv);
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
