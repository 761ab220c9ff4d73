/*
 * Shows traffic-plan packages as rows holding the type name, the formatted amount and a radio
 * button. Rows come from the nested inflater, a shared function reference to the binding's static
 * inflate method, which the base adapter gets through getBindingInflater. Each bind runs bindItem
 * first, then fills the row from currentItems at that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldenia.model.api.Package;

import java.util.List;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowTrafficPlanPackageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ViewUtils;

/**
 * The traffic-plan packages on sale. A tap reaches the given select action (item, view id,
 * position), which marks one package as selected; the selected one shows its radio button checked.
 */
public final class PackageAdapter extends ViewBindingAdapter<Package, RowTrafficPlanPackageBinding> {
    public PackageAdapter(List<Package> packages, Function3<? super Package, ? super Integer, ? super Integer, Unit> onSelect) {
        super(packages, onSelect);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Function3<LayoutInflater, ViewGroup, Boolean, RowTrafficPlanPackageBinding> getBindingInflater() {
        // INSTANCE is a raw Function3, so this cast is unchecked and the warning is suppressed
        // above.
        return (Function3<LayoutInflater, ViewGroup, Boolean, RowTrafficPlanPackageBinding>) RowInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<Package, RowTrafficPlanPackageBinding> holder, int position) {
        bindItem(holder, position);
        Package item = this.currentItems.get(position);
        RowTrafficPlanPackageBinding row = holder.rowBinding;
        row.typeTv.setText(item.getTypeShowName());
        row.amountTv.setText(ViewUtils.formatAmount(item.getAmount()));
        // The checked state is set from the item on every bind, so a recycled row shows this
        // package's flag and not the one it held before.
        row.selectedRb.setChecked(item.getSelected());
    }

    /** Inflates row_traffic_plan_package; shared through INSTANCE. */
    public static final class RowInflater extends FunctionReferenceImpl implements Function3 {
        public static final RowInflater INSTANCE = new RowInflater();

        public RowInflater() {
            // The arguments describe the referenced method: three parameters, its owning binding
            // class, its name and its JVM signature.
            super(3, RowTrafficPlanPackageBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/RowTrafficPlanPackageBinding;", 0);
        }

        @Override
        public Object invoke(Object inflater, Object parent, Object attachToParent) {
            // The untyped arguments are cast back and passed straight on; the signature above
            // takes a primitive boolean, so a null flag would fail on unboxing.
            return RowTrafficPlanPackageBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
        }
    }
}
