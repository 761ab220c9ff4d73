/*
 * Wires the add-card screen's two buttons when invoked with that screen's view binding. The cancel
 * button gets a ViewClickListener2 built with selector 3 and the fragment. The add-card button
 * gets a ClickHandler built with selector 18, the binding and the fragment.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import app.adapter.ClickHandler;

import app.signup.ViewClickListener2;

import app.ui.binding.FragmentAddJalriZoCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCardClickBinder extends Lambda implements Function1 {
    public final AddJalriZoCardFragment fragment;

    public AddCardClickBinder(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.fragment = addJalriZoCardFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        FragmentAddJalriZoCardBinding fragmentAddJalriZoCardBinding = (FragmentAddJalriZoCardBinding) obj;
        // Fails fast, naming the accessViews receiver, if the binding passed in is null.
        Intrinsics.checkNotNullParameter(fragmentAddJalriZoCardBinding, "$this$accessViews");
        fragmentAddJalriZoCardBinding.cancelButton.setOnClickListener(new ViewClickListener2(3, this.fragment));
        // Unlike the cancel listener, this one also receives the binding itself, alongside the
        // fragment.
        fragmentAddJalriZoCardBinding.addCardButton.setOnClickListener(new ClickHandler(18, fragmentAddJalriZoCardBinding, this.fragment));
        return Unit.INSTANCE;
    }
}
