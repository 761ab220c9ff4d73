package app.profile.actions;

import com.beldenia.ui.fragment.profile.RefundCreditFragment;
import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.PaymentIbanFormBinding;
import app.caller.ViewFinder;
import app.callbacks.ActionClickListener;
import app.belronex.ui.ClickActionListener;
import app.signup.ViewClickListener;

import app.functions.Function1;

	/**
	 * Wires the refund-credit form: live amount updates, the finish action and the click
	 * listeners.
	 */
	public final class RefundCreditViewsInitializer extends ka.j_2 implements Function1 {
		public RefundCreditViewsInitializer(RefundCreditFragment refundCreditFragment) {
	        super(1);
	        this.fragment = refundCreditFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        PaymentIbanFormBinding binding = (PaymentIbanFormBinding) obj;
	        ka.i_2.f("$this$accessViews", binding);
	        CurrencyEditText currencyEditText = binding.amountEdt;
	        ka.i_2.e("amountEdt", currencyEditText);
	        ViewFinder.onTextChanged(currencyEditText, new AmountTextUpdater(binding));
            // onFinished is assigned before the listeners are attached, so it holds this binding
            // whenever a listener fires.
            fragment.onFinished = new PaymentIbanSubmitAction(binding, fragment);
	        binding.actionView.setOnClickListener(new ClickActionListener(8, fragment));
	        binding.optionView.setOnClickListener(new ViewClickListener(8, fragment));
	        // The submit listener gets both the fragment and the binding it reads from.
	        binding.submitView.setOnClickListener(new ActionClickListener(22, fragment, binding));
	        return y9.k_2.a;
	    }

	    public final RefundCreditFragment fragment;
	}
