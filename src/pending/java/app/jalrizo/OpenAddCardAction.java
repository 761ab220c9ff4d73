package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.FragmentJalriZoBinding;

import app.functions.Function1;

/**
 * Opens the add-card screen and hands it a callback bound to the metro ticket views received here.
 */
public final class OpenAddCardAction extends ka.j_2 implements Function1 {
    public final JalriZoCardFragment $this_openTheAddCardFragment;

    public OpenAddCardAction(JalriZoCardFragment jalriZoCardFragment) {
        super(1);
        this.$this_openTheAddCardFragment = jalriZoCardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentJalriZoBinding fragmentJalriZoBinding = (FragmentJalriZoBinding) obj;
        ka.i_2.f("$this$accessViews", fragmentJalriZoBinding);
        AddJalriZoCardFragment addJalriZoCardFragment = new AddJalriZoCardFragment();
        // The callback is assigned before openFragment, so the new fragment already holds it when
        // it opens.
        addJalriZoCardFragment.tokenProvider = new ShowCardViewsAction(this.$this_openTheAddCardFragment, fragmentJalriZoBinding);
        this.$this_openTheAddCardFragment.openFragment(addJalriZoCardFragment, null);
        return y9.k_2.a;
    }
}
