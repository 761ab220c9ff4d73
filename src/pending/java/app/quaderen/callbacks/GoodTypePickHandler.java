package app.quaderen.callbacks;

import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import app.ui.binding.PackageDetailsBinding;

import app.functions.Function1;

/**
 * Applies a picked good type: shows its title, stores its ID on the package input and records the
 * title under the "good" header key.
 */
public final class GoodTypePickHandler extends ka.j_2 implements Function1 {

    public final PackageDetailsBinding binding;

    public final PackageDetailsFragment packageFragment;

    @Override
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        ka.i_2.f("it", titleIDItem);
        binding.goodTv.setText(titleIDItem.getTitle());
        // The package input keeps only the ID; the readable title is kept separately in headers.
        packageFragment.input.getPackage().setGoodTypeID(titleIDItem.getID());
        packageFragment.headers.put("good", titleIDItem.getTitle());
        return y9.k_2.a;
    }

    public GoodTypePickHandler(PackageDetailsBinding packageDetailsBinding, PackageDetailsFragment packageDetailsFragment) {
        super(1);
        binding = packageDetailsBinding;
        packageFragment = packageDetailsFragment;
    }
}
