/*
 * Confirmation dialog for paying one DebtItem. onCreate copies the item's pass date, first time,
 * last time and amount into the bound text views. It then gives the no and yes buttons listeners
 * built with indices 16 and 15 and this dialog. The item and the confirm callback are fixed at
 * construction.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.beldenia.model.api.DebtItem;

import app.callbacks.DispatchClickListener;
import app.car.handlers.TrafficDebtFinancialInfoCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.DebtPayConfirmBinding;
import app.ui.listeners.ActionClickListener2;
import app.util.AppUtils;

public final class DebtPayConfirmDialog extends BaseBindingDialog<DebtPayConfirmBinding> {
    public final DebtItem debtItem;
    /**
     * Holds a TrafficDebtFinancialInfoCall, so that type is a Function0<Unit>; not null-checked.
     */
    public final Function0<Unit> onConfirm;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DebtPayConfirmBinding binding = getBinding();
        TextView dateView = binding.dateTv;
        // Getter results are set as returned; TextView shows a null text as empty.
        dateView.setText(this.debtItem.getPassDate());
        binding.firstTv.setText(this.debtItem.getFirstTime());
        binding.lastTv.setText(this.debtItem.getLastTime());
        DebtItem debtItem = this.debtItem;
        // The amount's String.valueOf form is passed to AppUtils.concat together with a fixed
        // suffix.
        binding.debtTv.setText(AppUtils.concat(String.valueOf(debtItem.getAmount()), " ریال "));
        // The no button uses DispatchClickListener and the yes button uses ActionClickListener2,
        // each with its own index.
        binding.noTv.setOnClickListener(new DispatchClickListener(16, this));
        binding.yesTv.setOnClickListener(new ActionClickListener2(15, this));
    }

    public DebtPayConfirmDialog(Context context, DebtItem debtItem, TrafficDebtFinancialInfoCall onConfirm) {
        super(context);
        // Only debtItem is checked; null throws NullPointerException naming debtItem.
        Intrinsics.checkNotNullParameter(debtItem, "debtItem");
        this.debtItem = debtItem;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Function1<LayoutInflater, DebtPayConfirmBinding> getBindingInflater() {
        return DebtPayConfirmDialog$bindingInflater$1.INSTANCE;
    }
}
