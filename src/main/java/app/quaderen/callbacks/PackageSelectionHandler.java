package app.quaderen.callbacks;

import android.widget.TextView;
import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;
import app.ui.binding.PackageDetailsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the packing type picked in the sheet: its title on the packing row, its id in the
 * package input and its title under "packagingType" for the confirmation screen.
 */
public final class PackageSelectionHandler extends Lambda implements Function1 {
    public final PackageDetailsBinding binding;
    public final PackageDetailsFragment packageFragment;

    public PackageSelectionHandler(PackageDetailsBinding packageDetailsBinding, PackageDetailsFragment packageDetailsFragment) {
        super(1);
        binding = packageDetailsBinding;
        packageFragment = packageDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TitleIDItem titleIDItem = (TitleIDItem) obj;
        ((TextView) binding.packageTypeView).setText(titleIDItem.getTitle());
        packageFragment.input.getPackage().setTypeID(titleIDItem.getID());
        packageFragment.headers.put("packagingType", titleIDItem.getTitle());
        return Unit.INSTANCE;
    }
}
