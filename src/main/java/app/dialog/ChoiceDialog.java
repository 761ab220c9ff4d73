/*
 * Builds a confirmation dialog for moving an amount to a bank account. The constructor keeps the
 * amount text, the PaymentIbanOutput and the onAccept action. onCreate writes the message and
 * button labels into the binding and wires the two buttons, and getBindingInflater gives the base
 * class the way to inflate ChoiceDialogBinding.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.beldenia.model.api.PaymentIbanOutput;

import app.callbacks.DispatchClickListener;
import app.ui.binding.ChoiceDialogBinding;
import app.ui.listeners.ActionClickListener2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the user to confirm a wallet refund: the amount and the account (bank, account number and
 * Sheba) that PaymentIban answered with. Accepting dismisses the dialog and runs onAccept.
 */
public final class ChoiceDialog extends BaseBindingDialog<ChoiceDialogBinding> {
    public static final int DEFAULT_CODE = 0;

    public final String amount;
    public final PaymentIbanOutput account;
    public final Function0<Unit> onAccept;

    public ChoiceDialog(Context context, String amount, PaymentIbanOutput account, Function0 onAccept) {
        super(context);
        // Only account is checked for null; amount and onAccept are stored as given.
        Intrinsics.checkNotNullParameter(account, "account");
        this.amount = amount;
        this.account = account;
        this.onAccept = onAccept;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ChoiceDialogBinding binding = getBinding();
        // The message joins the amount, account number, bank name and Sheba id in that order, each
        // in its own slot of the sentence.
        binding.messageTv.setText("مبلغ " + this.amount + " ریال به حساب " + this.account.getAccountNumber()
                + " نزد " + this.account.getBankName() + " با شناسه شبا " + this.account.getIbanValue()
                + " واریز شود؟");
        binding.yesTv.setText("تأیید");
        binding.noTv.setText("انصراف");
        // What each button does is decided inside these listener classes, from the code and the
        // dialog passed in.
        binding.yesTv.setOnClickListener(new ActionClickListener2(13, this));
        binding.noTv.setOnClickListener(new DispatchClickListener(14, this));
    }

    @Override
    public final Function1<LayoutInflater, ChoiceDialogBinding> getBindingInflater() {
        // The inflater keeps no state, so one shared instance serves every dialog.
        return ChoiceDialogInflater.INSTANCE;
    }

    /** ChoiceDialogBinding::inflate. */
    public static final class ChoiceDialogInflater implements Function1<LayoutInflater, ChoiceDialogBinding> {
        public static final ChoiceDialogInflater INSTANCE = new ChoiceDialogInflater();

        @Override
        public ChoiceDialogBinding invoke(LayoutInflater inflater) {
            return ChoiceDialogBinding.inflate(inflater);
        }
    }
}
