/*
 * Sets up the relief center category selector once the fragment's binding is available. The list
 * is horizontal and holds four fixed items, each with a label, an icon and a boolean flag. Only
 * the first item is created with the flag set to true. Selections go to a
 * ReliefCenterSelectionListener built from the fragment and this binding.
 */
package app.city.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.ReliefCentersItem;
import com.beldenia.ui.fragment.prepared_city.ReliefCentersMapFragment;

import app.ui.binding.ReliefCentersBinding;
import app.adapter.ReliefCentersAdapter;
import util.RecyclerViewUtils;

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ReliefCentersViewsInitializer extends Lambda implements Function1 {
    public final ReliefCentersMapFragment fragment;

    public ReliefCentersViewsInitializer(ReliefCentersMapFragment reliefCentersMapFragment) {
        super(1);
        this.fragment = reliefCentersMapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ReliefCentersBinding reliefCentersBinding = (ReliefCentersBinding) obj;
        // selectionRv in the binding is the list that receives the category adapter.
        RecyclerView recyclerView = reliefCentersBinding.selectionRv;
        // The horizontal layout is set before the adapter is attached.
        RecyclerViewUtils.useHorizontalLayout(recyclerView);
        // The item order here is fixed: vaccine, fire station, safe emergency evacuation, then
        // crisis icon. The adapter also gets the fragment's activity, so this must run while the
        // fragment is attached, or requireActivity() throws.
        recyclerView.setAdapter(new ReliefCentersAdapter(this.fragment.requireActivity(),
                ViewUtils.listOf(new ReliefCentersItem[]{new ReliefCentersItem(
                        "\u0645\u0631\u0627\u06a9\u0632 \u0648\u0627\u06a9\u0633\u06cc\u0646\u0627\u0633\u06cc\u0648\u0646",
                        R.drawable.ic_vaccine, true),
                        new ReliefCentersItem("\u0627\u06cc\u0633\u062a\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u0622\u062a\u0634\u200c\u0646\u0634\u0627\u0646\u06cc",
                        R.drawable.ic_fire_station, false),
                        new ReliefCentersItem("\u0645\u06a9\u0627\u0646\u200c\u0647\u0627\u06cc \u062a\u062e\u0644\u06cc\u0647 \u0627\u0645\u0646 \u0627\u0636\u0637\u0631\u0627\u0631\u06cc", R.drawable.ic_safe_emergency_evacuation, false),
                        new ReliefCentersItem("\u067e\u0627\u06cc\u06af\u0627\u0647\u200c\u0647\u0627\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u062d\u0631\u0627\u0646", R.drawable.ic_crisis, false)}
                ),
                new ReliefCenterSelectionListener(this.fragment, reliefCentersBinding)));
        return Unit.INSTANCE;
    }
}
