/*
 * Sets up the packages RecyclerView with a linear layout and a PackageAdapter over the given
 * packages, wiring a PackageSelectAction as its selection handler.
 */
package app.booking;

import app.adapter.PackageAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BookingPlanBinding;

import com.beldenia.model.api.Package;
import com.beldenia.ui.fragment.book_plan.SelectTrafficPlanPackageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.RecyclerViewUtils;

import kotlin.Unit;

import java.util.List;

public final class PackagesListSetup extends Lambda implements Function1 {
    public final List<Package> $packages;
    public final SelectTrafficPlanPackageFragment this$0;

    public PackagesListSetup(SelectTrafficPlanPackageFragment selectTrafficPlanPackageFragment, List list) {
        super(1);
        this.$packages = list;
        this.this$0 = selectTrafficPlanPackageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        BookingPlanBinding $receiver = (BookingPlanBinding) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$accessViews");
        RecyclerView packagesRv = $receiver.packagesRv;
        Intrinsics.checkNotNullExpressionValue(packagesRv, "packagesRv");
        RecyclerViewUtils.setupLinearLayout(packagesRv);
        SelectTrafficPlanPackageFragment fragment = this.this$0;
        List<Package> packages = this.$packages;
        // The same list goes to both the adapter and the action, so the action flips selection
        // flags on the same Package objects the adapter was given; it also keeps this binding to
        // reach the adapter and the pay button.
        PackageSelectAction selectAction = new PackageSelectAction(packages, $receiver, fragment);
        packagesRv.setAdapter(new PackageAdapter(packages, selectAction));
        return Unit.INSTANCE;
    }
}
