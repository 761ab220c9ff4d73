package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;

import app.adapter.ClickHandler;

import app.signup.ViewClickListener2;

import app.ui.binding.FragmentAddJalriZoCardBinding;

import app.functions.Function1;

/**
 * Attaches the cancel and add-card click listeners to the binding. Each run replaces any listeners
 * set earlier, because a view holds only one click listener.
 */
public final class AddCardClickBinder extends ka.j_2 implements Function1 {
    public final AddJalriZoCardFragment fragment;

    public AddCardClickBinder(AddJalriZoCardFragment addJalriZoCardFragment) {
        super(1);
        this.fragment = addJalriZoCardFragment;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        FragmentAddJalriZoCardBinding fragmentAddJalriZoCardBinding = (FragmentAddJalriZoCardBinding) obj;
        ka.i_2.f("$this$accessViews", fragmentAddJalriZoCardBinding);
        fragmentAddJalriZoCardBinding.cancelButton.setOnClickListener(new ViewClickListener2(3, this.fragment));
        fragmentAddJalriZoCardBinding.addCardButton.setOnClickListener(new ClickHandler(18, fragmentAddJalriZoCardBinding, this.fragment));
        return y9.k_2.a;
    }
}
