/*
 * Opens the add-card screen from a card fragment. Run with the fragment's view binding, it creates
 * an AddJalriZoCardFragment, stores a ShowCardViewsAction bound to the same fragment and binding
 * in its tokenProvider, and opens it with a null second argument.
 */
package app.jalrizo;

import com.beldenia.ui.fragment.metro_ticket.AddJalriZoCardFragment;
import com.beldenia.ui.fragment.metro_ticket.JalriZoCardFragment;

import app.ui.binding.AddCardViews;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAddCardAction extends Lambda implements Function1 {
    public final JalriZoCardFragment $this_openTheAddCardFragment;

    public OpenAddCardAction(JalriZoCardFragment jalriZoCardFragment) {
        super(1);
        this.$this_openTheAddCardFragment = jalriZoCardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddCardViews fragmentJalriZoBinding = (AddCardViews) obj;
        Intrinsics.checkNotNullParameter(fragmentJalriZoBinding, "$this$accessViews");
        AddJalriZoCardFragment addJalriZoCardFragment = new AddJalriZoCardFragment();
        // The action keeps the binding passed in here, so the views it later shows and hides are
        // these views.
        addJalriZoCardFragment.tokenProvider = new ShowCardViewsAction(this.$this_openTheAddCardFragment, fragmentJalriZoBinding);
        this.$this_openTheAddCardFragment.openFragment(addJalriZoCardFragment, null);
        return Unit.INSTANCE;
    }
}
