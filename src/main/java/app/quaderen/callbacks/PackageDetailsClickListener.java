/*
 * One listener class serves two rows, and the order of the constructor arguments sets which to 0
 * or 1. On a click it reads the fragment's prerequisites. When the matching list is present, it
 * shows a SelectionSheet whose pick goes to GoodTypePickHandler or WeightPickHandler, each given
 * the same binding and fragment.
 */
package app.quaderen.callbacks;

import android.view.View;
import com.beldenia.model.api.BaranehVocherPrerequisitesOutput;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;
import app.ui.binding.PackageDetailsBinding;
import app.ui.sheet.SelectionSheet;

/**
 * The goods-type row (fragment first) and the weight row (binding first) of the package screen:
 * each opens the matching list of the loaded prerequisites. Before they are loaded the click does
 * nothing.
 */
public final class PackageDetailsClickListener implements View.OnClickListener {
    public final PackageDetailsFragment fragment;
    public final PackageDetailsBinding binding;
    /**
     * 0 selects the goods list and 1 the weights. onClick compares it only with 0.
     */
    public final int which;

    public PackageDetailsClickListener(PackageDetailsFragment packageDetailsFragment, PackageDetailsBinding packageDetailsBinding) {
        this.which = 0;
        this.fragment = packageDetailsFragment;
        this.binding = packageDetailsBinding;
    }

    public PackageDetailsClickListener(PackageDetailsBinding packageDetailsBinding, PackageDetailsFragment packageDetailsFragment) {
        this.which = 1;
        this.binding = packageDetailsBinding;
        this.fragment = packageDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, not at construction, so a listener attached before the prerequisites
        // arrive works once they are loaded.
        BaranehVocherPrerequisitesOutput prerequisites = fragment.prerequisites;
        if (prerequisites == null) {
            return;
        }
        if (which == 0) {
            // Only a null goods list is skipped; an empty one still opens the sheet.
            if (prerequisites.getGoods() != null) {
                new SelectionSheet(fragment.requireActivity(), "نوع بار", prerequisites.getGoods(), new GoodTypePickHandler(binding, fragment)).show();
            }
        } else if (prerequisites.getWeights() != null) {
            // Same rule for weights: a null list shows nothing, an empty one shows an empty sheet.
            new SelectionSheet(fragment.requireActivity(), "وزن بار", prerequisites.getWeights(), new WeightPickHandler(binding, fragment)).show();
        }
    }
}
