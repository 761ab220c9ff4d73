/*
 * Attaches listeners to the amount and kind switches, the first, second, dispatch, submit and send
 * buttons, the amount field and the dropdown icon of an annual-toll binding, then returns Unit.
 * The fragment passed to the constructor is its only state and goes to the listeners that need it.
 * The binding arrives as the argument, so the same handler can be run on any binding of this type.
 */
package app.car.handlers;

import com.beldenia.ui.fragment.car.AnnualTollFragment;
import com.beldenia.ui.view.CurrencyEditText;

import app.adapter.CompoundChangeListener;
import app.adapter.ViewClickListener;
import app.callbacks.ActionClickListener;
import app.callbacks.DispatchClickListener;
import app.ui.binding.AnnualTollBinding;

import kotlin.jvm.functions.Function1;

import app.caller.ViewFinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnnualTollViewsSetupHandler extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AnnualTollBinding binding = (AnnualTollBinding) value;
        // Throws if the binding is null, before any listener is attached.
        Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
        binding.amountSwitch.setOnCheckedChangeListener(new AmountSwitchListener(binding));
        // CompoundChangeListener, DispatchClickListener, ActionClickListener and ViewClickListener
        // are each built with a leading int, and these values are passed on unchanged.
        binding.kindSwitch.setOnCheckedChangeListener(new CompoundChangeListener(1, binding, this.fragment));
        // The first and second buttons share ProxyClickListener and differ only in its second
        // argument, 0 here and 1 below.
        binding.firstBtn.setOnClickListener(new ProxyClickListener(binding, 0));
        binding.dispatchBtn.setOnClickListener(new DispatchClickListener(22, binding));
        CurrencyEditText amountEt = binding.amountEt;
        Intrinsics.checkNotNullExpressionValue(amountEt, "amountEt");
        // The amount field gets a text-change watcher through ViewFinder rather than a click
        // listener, and the watcher holds both the binding and the fragment.
        ViewFinder.setTextChangeListener(amountEt, new CreditAmountWatcher(binding, this.fragment));
        binding.submitBtn.setOnClickListener(new ActionClickListener(10, this.fragment, binding));
        binding.secondBtn.setOnClickListener(new ProxyClickListener(binding, 1));
        binding.sendBtn.setOnClickListener(new ViewClickListener(11, binding, this.fragment));
        binding.dropdownIv.setOnClickListener(new ViewClickListener(12, binding, this.fragment));
        return Unit.INSTANCE;
    }

    public AnnualTollViewsSetupHandler(AnnualTollFragment annualTollFragment) {
        super(1);
        this.fragment = annualTollFragment;
    }
}
