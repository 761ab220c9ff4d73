/*
 * Click handler for a category item on the my city screen: a non-null category string triggers
 * that category's click action on the fragment's main activity.
 */
package app.citizenship.calls;

import com.beldenia.model.CategoryItemKt;
import com.beldenia.ui.fragment.roots.MyCityRootFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MyCityCategoryClickHandler extends Lambda<Unit> implements Function3<String, Integer, Integer, Unit> {
    public final MyCityRootFragment fragment;

    public MyCityCategoryClickHandler(MyCityRootFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String categoryArg, Integer firstIndex, Integer secondIndex) {
        // Both indices are unboxed and discarded, so a null index throws NullPointerException
        // before the category is checked; a null category does nothing.
        String category = (String)categoryArg;
        ((Number)firstIndex).intValue();
        ((Number)secondIndex).intValue();
        if(category != null) {
            CategoryItemKt.performActionOnClick(category, this.fragment.getMainActivity());
        }

        return Unit.INSTANCE;
    }
}
