/*
 * Shows a street name and three other strings, given by a MainActivity caller, in a
 * PolygonInfoBinding, with the close text handled by case 14 of ClickDispatcher with this dialog.
 * The constructor captures the values, and onCreate writes them into the views after the base
 * class has inflated the binding.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.beldenia.ui.activity.MainActivity;

import binding.PolygonInfoBinding;
import kotlin.jvm.functions.Function1;
import app.ui.listeners.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonInfoDialog extends BaseBindingDialog<PolygonInfoBinding> {
    public final String occupiedCount;
    public final String remainingCapacity;
    public final String streetName;
    public final String title;

    public PolygonInfoDialog(MainActivity activity, String street, String status, String capacity, String remainingCapacity2) {
        super(activity);
        // Only remainingCapacity is checked; a null street, status or capacity reaches setText,
        // which shows empty text.
        Intrinsics.checkNotNullParameter(remainingCapacity2, "remainingCapacity");
        this.streetName = street;
        this.occupiedCount = status;
        this.title = capacity;
        this.remainingCapacity = remainingCapacity2;
    }

    @Override
    public final Function1<LayoutInflater, PolygonInfoBinding> getBindingInflater() {
        return PolygonInfoBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate, which has already inflated the binding and set it as content.
        PolygonInfoBinding binding = getBinding();
        binding.streetNameTv.setText(this.streetName);
        binding.capacityTv.setText(this.occupiedCount);
        binding.occupiedTv.setText(this.title);
        binding.remainingCapacityTv.setText(this.remainingCapacity);
        // Case 14 of ClickDispatcher receives this dialog.
        ClickDispatcher listener = new ClickDispatcher(14, this);
        binding.closeTv.setOnClickListener(listener);
    }
}
