package app.profile.actions;

import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;
import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.AmountViewBinding;
import app.caller.ViewFinder;
import app.jalrizo.TouchAnalyticsListener;

import app.functions.Function1;

	/**
	 * Wires the increase-credit form: the amount label follows typing, and the finish action is
	 * bound to this binding.
	 */
	public final class IncreaseCreditViewsInitializer extends ka.j_2 implements Function1 {
		public IncreaseCreditViewsInitializer(IncreaseCreditFragment increaseCreditFragment) {
	        super(1);
	        this.fragment = increaseCreditFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        AmountViewBinding binding = (AmountViewBinding) obj;
	        ka.i_2.f("$this$accessViews", binding);
	        CurrencyEditText currencyEditText = binding.amountEdt;
	        ka.i_2.e("amountEdt", currencyEditText);
	        ViewFinder.onTextChanged(currencyEditText, new AmountLabelUpdater(binding));
            // IncreaseCreditAction reads the amount from this binding when it runs.
            fragment.onFinished = new IncreaseCreditAction(binding, fragment);
	        currencyEditText.setOnTouchListener(new TouchAnalyticsListener(1));
	        return y9.k_2.a;
	    }

	    public final IncreaseCreditFragment fragment;
	}
