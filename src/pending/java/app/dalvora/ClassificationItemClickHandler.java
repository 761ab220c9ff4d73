package app.dalvora;

import com.beldenia.model.api.ClassificationPriceLists;
import com.beldenia.ui.fragment.fruit_markets.ClassificationFragment;

import app.dialog.ClassificationDetailsDialog;

/**
 * Opens a details dialog for the tapped classification. A null item does nothing.
 */
public final class ClassificationItemClickHandler extends ka.j_2 implements ja.p_2 {
    public final ClassificationFragment fragment;

    public ClassificationItemClickHandler(ClassificationFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object item, Object p1, Object p2) {
        ClassificationPriceLists classification = (ClassificationPriceLists) item;
        ((Number) p1).intValue();
        ((Number) p2).intValue();
        if (classification != null) {
            new ClassificationDetailsDialog(fragment.a0(), classification).show();
        }
        return y9.k_2.a;
    }
}
