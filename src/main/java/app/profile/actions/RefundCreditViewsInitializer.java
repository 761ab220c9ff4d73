/*
 * Wires the refund form when invoked on its PaymentIbanFormBinding. Amount text changes go to an
 * AmountTextUpdater, and the fragment's onFinished becomes a PaymentIbanSubmitAction over the same
 * binding. The action, option and submit views get click listeners built from the fragment with
 * the codes 8, 8 and 22.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;
import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.PaymentIbanFormBinding;
import app.caller.ViewFinder;
import app.callbacks.ActionClickListener;
import app.belronex.ui.ClickActionListener;
import app.signup.ViewClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

	public final class RefundCreditViewsInitializer extends Lambda implements Function1 {
		public RefundCreditViewsInitializer(RefundCreditFragment refundCreditFragment) {
	        super(1);
	        this.fragment = refundCreditFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        PaymentIbanFormBinding binding = (PaymentIbanFormBinding) obj;
	        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
	        CurrencyEditText currencyEditText = binding.amountEdt;
	        Intrinsics.checkNotNullExpressionValue(currencyEditText, "amountEdt");
	        ViewFinder.onTextChanged(currencyEditText, new AmountTextUpdater(binding));
            // Replaced on every invocation, so onFinished always uses the latest binding.
            fragment.onFinished = new PaymentIbanSubmitAction(binding, fragment);
	        binding.actionView.setOnClickListener(new ClickActionListener(8, fragment));
	        binding.optionView.setOnClickListener(new ViewClickListener(8, fragment));
	        // The submit listener is the only one of the three that also receives the binding.
	        binding.submitView.setOnClickListener(new ActionClickListener(22, fragment, binding));
	        return Unit.INSTANCE;
	    }

	    public final RefundCreditFragment fragment;
	}
