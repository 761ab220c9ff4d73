/*
 * Wires the five buttons of the estate info screen once its FragmentEstateInfoBinding is ready.
 * Each button gets its own click listener, built from an integer selector together with either the
 * EstateInfoFragment or the binding. The listener classes decide what each selector value does.
 */
package app.estate;

import com.beldenia.ui.fragment.estate.EstateInfoFragment;

import app.adapter.ViewClickListener;
import app.callbacks.DispatchClickListener;
import app.ui.binding.FragmentEstateInfoBinding;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EstateInfoViewsBinder extends Lambda implements Function1 {
    public final EstateInfoFragment fragment;
    public EstateInfoViewsBinder(final EstateInfoFragment estateInfoFragment) {
        super(1);
        this.fragment = estateInfoFragment;
    }

    @Override
    public final Object invoke(final Object value) {
        final FragmentEstateInfoBinding fragmentEstateInfoBinding =
                (FragmentEstateInfoBinding) value;
        // firstButton is the only button whose listener gets both the fragment and the binding.
        fragmentEstateInfoBinding.firstButton.setOnClickListener(
                new ViewClickListener(15,
                        this.fragment,
                        fragmentEstateInfoBinding));
        // ActionClickListener2 is used twice under different selectors: once here with the binding
        // and once for fifthButton with the fragment.
        fragmentEstateInfoBinding.secondButton.setOnClickListener(
                new ActionClickListener2(24,  fragmentEstateInfoBinding));
        fragmentEstateInfoBinding.thirdButton.setOnClickListener(
                new ClickDispatcher(26,  this.fragment));

        fragmentEstateInfoBinding.fourthButton.setOnClickListener(
                new DispatchClickListener(28,  fragmentEstateInfoBinding));
        fragmentEstateInfoBinding.fifthButton.setOnClickListener(
                new ActionClickListener2(25,  this.fragment));

        return Unit.INSTANCE;
    }
}
