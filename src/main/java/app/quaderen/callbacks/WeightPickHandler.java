/*
 * Applies a picked TitleIDItem as the package's weight type. It shows the title in weightTv,
 * writes the ID into the fragment's package input as the weight type ID, and records the title
 * under the key "weight" in the fragment's headers.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import app.ui.binding.PackageDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeightPickHandler extends Lambda implements Function1 {

    public final PackageDetailsBinding binding;

    public final PackageDetailsFragment packageFragment;

    @Override
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        Intrinsics.checkNotNullParameter(titleIDItem, "it");
        binding.weightTv.setText(titleIDItem.getTitle());
        // getPackage() must not return null, or this line throws after weightTv has already been
        // changed.
        packageFragment.input.getPackage().setWeightTypeID(titleIDItem.getID());
        packageFragment.headers.put("weight", titleIDItem.getTitle());
        return Unit.INSTANCE;
    }

    public WeightPickHandler(PackageDetailsBinding packageDetailsBinding, PackageDetailsFragment packageDetailsFragment) {
        super(1);
        binding = packageDetailsBinding;
        packageFragment = packageDetailsFragment;
    }
}
