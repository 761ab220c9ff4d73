/*
 * Applies a picked TitleIDItem as the package's good type. It shows the title in goodTv, writes
 * the ID into the fragment's package input, and records the title under the key "good" in the
 * fragment's headers.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import app.ui.binding.PackageDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoodTypePickHandler extends Lambda implements Function1 {

    public final PackageDetailsBinding binding;

    public final PackageDetailsFragment packageFragment;

    @Override
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        Intrinsics.checkNotNullParameter(titleIDItem, "it");
        binding.goodTv.setText(titleIDItem.getTitle());
        // input.getPackage() must return a non-null package, or this line throws a
        // NullPointerException after the text has already been updated.
        packageFragment.input.getPackage().setGoodTypeID(titleIDItem.getID());
        packageFragment.headers.put("good", titleIDItem.getTitle());
        return Unit.INSTANCE;
    }

    public GoodTypePickHandler(PackageDetailsBinding packageDetailsBinding, PackageDetailsFragment packageDetailsFragment) {
        super(1);
        binding = packageDetailsBinding;
        packageFragment = packageDetailsFragment;
    }
}
