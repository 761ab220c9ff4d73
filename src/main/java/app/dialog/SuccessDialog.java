/*
 * Shows a required description text and a close text handled by case 14 of ActionClickListener2
 * with this dialog; unlike RetryDialog, it keeps Dialog's default cancel behaviour.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import binding.SuccessBinding;
import kotlin.jvm.functions.Function1;
import app.ui.listeners.ActionClickListener2;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessDialog extends BaseBindingDialog<SuccessBinding> {
    public final String description;

    public SuccessDialog(Context context, String description2) {
        super(context);
        // A null description fails here rather than later at setText in onCreate.
        Intrinsics.checkNotNullParameter(description2, "description");
        this.description = description2;
    }

    @Override
    public final Function1<LayoutInflater, SuccessBinding> getBindingInflater() {
        return SuccessBindingInflater.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().descriptionTv.setText(this.description);
        getBinding().closeTv.setOnClickListener(new ActionClickListener2(14, this));
    }
}
