/*
 * Reacts to a package being chosen in the list: it makes the chosen package the only selected one,
 * redraws the list, stores the choice on the fragment and enables the pay button with a label
 * built around the package amount.
 */
package app.booking;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BookingPlanBinding;

import com.beldenia.model.api.Package;
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class PackageSelectAction extends Lambda implements Function3 {
    public final List<Package> $packages;
    public final BookingPlanBinding $this_wrapWithBinding;
    public final SelectTrafficPlanPackageFragment this$0;

    public PackageSelectAction(List<Package> list, BookingPlanBinding bookingPlanBinding, SelectTrafficPlanPackageFragment selectTrafficPlanPackageFragment) {
        super(3);
        this.$packages = list;
        this.$this_wrapWithBinding = bookingPlanBinding;
        this.this$0 = selectTrafficPlanPackageFragment;
    }

    @Override
    public final Object invoke(Object item, Object i, Object i2) {
        Package selectedItem = (Package) item;
        ((Number) i).intValue();
        ((Number) i2).intValue();
        // A null item changes nothing, so the previous selection and button state remain.
        if (selectedItem != null) {
            // Clearing every flag before setting the chosen one keeps at most one package
            // selected; with B selected, choosing C clears A, B and C and then sets C.
            Iterator<Package> it = this.$packages.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            selectedItem.setSelected(true);
            BookingPlanBinding binding = this.$this_wrapWithBinding;
            RecyclerView.Adapter adapter = binding.packagesRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            this.this$0.selectedPackage = selectedItem;
            AppCompatButton appCompatButton = binding.payBtn;
            appCompatButton.setEnabled(true);
            // The label is a fixed prefix, the amount formatted by ViewUtils.formatAmount and a
            // fixed suffix.
            appCompatButton.setText("\u06a9\u0633\u0631 " + ViewUtils.formatAmount(selectedItem.getAmount())
                    + " \u0627\u0632 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0647\u0631\u0648\u0646\u062f\u06cc");
        }
        return Unit.INSTANCE;
    }
}
