/*
 * Handles a product picked from a CategorySheet. It closes the sheet and runs the product's action
 * on the activity. When the product belongs to the sheet's category, it adds the product to the
 * comma-separated "seenProducts" preference unless it is already there.
 */
package app.ui.sheet;

import com.beldenia.model.ProductItemKt;
import com.beldenia.ui.activity.MainActivity;

import app.collections.ListUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.prefs.PreferenceStore;
import kotlin.jvm.internal.Lambda;
import util.RecyclerViewUtils;
import text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public final class SeenProductHandler extends Lambda implements Function3 {
    public final CategorySheet Sheet;

    public SeenProductHandler(CategorySheet categorySheet) {
        super(3);
        this.Sheet = categorySheet;
    }

    @Override
    public final Object invoke(Object actionArg, Object positionArg, Object indexArg) {
        List seenList;
        String str = (String) actionArg;
        ((Number) positionArg).intValue();
        ((Number) indexArg).intValue();
        if (str != null) {
            CategorySheet categorySheet = this.Sheet;
            // The sheet is dismissed before the action runs.
            categorySheet.dismiss();
            MainActivity mainActivity = categorySheet.activity;
            ProductItemKt.performAction(str, mainActivity);
            // The sheet's title is the lookup key; a category with no entry records nothing.
            List<String> list = mainActivity.categoryProducts.get(categorySheet.title);
            if (list != null && list.contains(str)) {
                // The shared store is created on first use.
                PreferenceStore store = PreferenceStore.instance;
                if (store == null) {
                    store = new PreferenceStore(mainActivity);
                    PreferenceStore.instance = store;
                }
                String seenValue = store.getString("seenProducts");
                // For example, stored "a,b" with action "c" gives [a, b, c], which is saved, while
                // action "a" saves nothing.
                if (seenValue.length() > 0) {
                    seenList = ListUtils.toList(StringUtils2.split(seenValue, new String[]{","}));
                } else {
                    seenList = new ArrayList();
                }
                ArrayList seenProducts = new ArrayList(seenList);
                if (!seenProducts.contains(str)) {
                    seenProducts.add(str);
                    RecyclerViewUtils.saveSeenProducts(mainActivity, seenProducts);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
