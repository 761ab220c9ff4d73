/*
 * Confirmation dialog for charging an amount. onCreate writes the amount into amountTv and gives
 * the no and yes buttons listeners built with index 9 and this dialog. The amount string is shown
 * as given, after a fixed label.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.callbacks.DispatchClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.jalrizo.CardChargeRequest;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ChargeTicketConfirmBinding;
import app.ui.listeners.ClickDispatcher;

public final class ChargeTicketConfirmDialog extends BaseBindingDialog<ChargeTicketConfirmBinding> {
    public final String amount;
    /**
     * Set from a CardChargeRequest, which must therefore be a Function0<Unit>; not null-checked.
     */
    public final Function0<Unit> onConfirm;

    public ChargeTicketConfirmDialog(Context context, String amount, CardChargeRequest onConfirm) {
        super(context);
        // amount must be non-null; null throws NullPointerException naming amount.
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Function1<LayoutInflater, ChargeTicketConfirmBinding> getBindingInflater() {
        return ChargeTicketConfirmDialog$bindingInflater$1.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChargeTicketConfirmBinding binding = getBinding();
        // The fixed label starts with a space, and amount is appended unchanged, with no
        // formatting.
        binding.amountTv.setText(" مبلغ: " + this.amount);
        binding.noTv.setOnClickListener(new ClickDispatcher(9, this));
        binding.yesTv.setOnClickListener(new DispatchClickListener(9, this));
    }
}
