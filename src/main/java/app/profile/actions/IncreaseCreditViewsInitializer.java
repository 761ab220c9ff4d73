/*
 * Wires the increase-credit amount form when invoked on its AmountViewBinding. Text changes in
 * amountEdt go to an AmountLabelUpdater, the fragment's onFinished becomes an IncreaseCreditAction
 * over the same binding, and touches on the field go to a TouchAnalyticsListener created with 1.
 */
package app.profile.actions;

import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;
import com.beldenia.ui.view.CurrencyEditText;

import app.ui.binding.AmountViewBinding;
import app.caller.ViewFinder;
import app.jalrizo.TouchAnalyticsListener;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

	public final class IncreaseCreditViewsInitializer extends Lambda implements Function1 {
		public IncreaseCreditViewsInitializer(IncreaseCreditFragment increaseCreditFragment) {
	        super(1);
	        this.fragment = increaseCreditFragment;
	    }

	    @Override
	    public final Object invoke(Object obj) {
	        AmountViewBinding binding = (AmountViewBinding) obj;
	        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
	        CurrencyEditText currencyEditText = binding.amountEdt;
	        Intrinsics.checkNotNullExpressionValue(currencyEditText, "amountEdt");
	        ViewFinder.onTextChanged(currencyEditText, new AmountLabelUpdater(binding));
            // Each invocation replaces onFinished, so the action always works on the binding wired
            // most recently.
            fragment.onFinished = new IncreaseCreditAction(binding, fragment);
	        currencyEditText.setOnTouchListener(new TouchAnalyticsListener(1));
	        return Unit.INSTANCE;
	    }

	    /**
	     * Screen whose onFinished slot is filled here.
	     */
	    public final IncreaseCreditFragment fragment;
	}
