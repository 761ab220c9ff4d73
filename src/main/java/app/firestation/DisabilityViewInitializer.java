/*
 * Wires the disability details views from the binding. The primary and secondary action views get
 * click listeners built with the fragment. The switch gets a DisabilityConfirmListener, so turning
 * it on starts the account info request.
 */
package app.firestation;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.listeners.ActionClickListener2;

import app.ui.listeners.ClickDispatcher;

import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

import app.ui.binding.DisabilityCheckBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class DisabilityViewInitializer extends Lambda implements Function1 {
    public final DisabilityMoreDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DisabilityCheckBinding disabilityCheckBinding = (DisabilityCheckBinding) obj;
        Intrinsics.checkNotNullParameter(disabilityCheckBinding, "$this$accessViews");
        DisabilityMoreDetailsFragment disabilityMoreDetailsFragment = this.fragment;
        ActionClickListener2 actionClickListener2 = new ActionClickListener2(26, disabilityMoreDetailsFragment);
        disabilityCheckBinding.primaryActionView.setOnClickListener(actionClickListener2);
        ClickDispatcher clickDispatcher = new ClickDispatcher(28, disabilityMoreDetailsFragment);
        disabilityCheckBinding.secondaryActionView.setOnClickListener(clickDispatcher);
        SwitchCompat switchBtn = disabilityCheckBinding.switchBtn;
        Intrinsics.checkNotNullExpressionValue(switchBtn, "switchBtn");
        // DisabilityConfirmListener casts its argument to Boolean and acts only on true, so
        // switching off triggers nothing here.
        ViewUtils.setOnCheckedChange(switchBtn, new DisabilityConfirmListener(disabilityMoreDetailsFragment));
        return Unit.INSTANCE;
    }

    public DisabilityViewInitializer(DisabilityMoreDetailsFragment disabilityMoreDetailsFragment) {
        super(1);
        this.fragment = disabilityMoreDetailsFragment;
    }
}
