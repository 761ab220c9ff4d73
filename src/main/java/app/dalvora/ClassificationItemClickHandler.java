/*
 * Handles a tap on one classification item by opening a ClassificationDetailsDialog for it on the
 * fragment's activity.
 */
package app.dalvora;

import com.beldenia.model.api.ClassificationPriceLists;
import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;

import app.dialog.ClassificationDetailsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClassificationItemClickHandler extends Lambda implements Function3 {
    public final ClassificationFragment fragment;

    public ClassificationItemClickHandler(ClassificationFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object p1, Object p2) {
        ClassificationPriceLists classification = (ClassificationPriceLists) item;
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        // A null item opens nothing. requireActivity fails if the fragment is no longer attached
        // to an activity.
        if (classification != null) {
            new ClassificationDetailsDialog(fragment.requireActivity(), classification).show();
        }
        return Unit.INSTANCE;
    }
}
