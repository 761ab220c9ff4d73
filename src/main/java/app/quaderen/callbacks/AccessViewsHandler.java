/*
 * A one-argument Kotlin lambda that takes a PackageDetailsBinding as its receiver and sets click
 * listeners on the good-type row, the packing-type row, the weight-type row and the confirm
 * button. Each listener captures both the fragment and the binding. The lambda returns Unit and
 * keeps no state besides the fragment.
 */
package app.quaderen.callbacks;

import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.ui.binding.PackageDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccessViewsHandler extends Lambda implements Function1 {

    public final PackageDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        PackageDetailsBinding packageDetailsBinding = (PackageDetailsBinding) obj;
        Intrinsics.checkNotNullParameter(packageDetailsBinding, "$this$accessViews");
        packageDetailsBinding.goodTypeRl.setOnClickListener(new PackageDetailsClickListener(fragment, packageDetailsBinding));
        packageDetailsBinding.packingTypeRl.setOnClickListener(new ViewClickListener(8, fragment, packageDetailsBinding));
        packageDetailsBinding.confirmBtn.setOnClickListener(new ActionClickListener(8, fragment, packageDetailsBinding));
        // The weight row uses the same listener class as the good row but passes the arguments in
        // the opposite order, so a different constructor overload is chosen.
        packageDetailsBinding.weightTypeRl.setOnClickListener(new PackageDetailsClickListener(packageDetailsBinding, fragment));
        return Unit.INSTANCE;
    }

    public AccessViewsHandler(PackageDetailsFragment packageDetailsFragment) {
        // Arity 1 matches the single receiver argument that invoke takes.
        super(1);
        fragment = packageDetailsFragment;
    }
}
