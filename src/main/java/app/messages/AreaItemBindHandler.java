/*
 * Puts a picked area item's name into the address form's area label.
 */
package app.messages;

import app.ui.binding.AddressFormBinding;

import com.beldenia.model.api.GardaLorAreaItem;
import com.beldenia.ui.fragment.urban_messages.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AreaItemBindHandler extends Lambda implements Function1 {
    /**
     * Binding of the address form; only its area label is written here.
     */
    public final AddressFormBinding $this_accessViews;
    public final AddressFragment $fragment;

    public AreaItemBindHandler(AddressFormBinding addressFormBinding, AddressFragment addressFragment) {
        super(1);
        this.$this_accessViews = addressFormBinding;
        this.$fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a GardaLorAreaItem, or the cast throws ClassCastException.
        GardaLorAreaItem gardaLorAreaItem = (GardaLorAreaItem) obj;
        this.$this_accessViews.areaTv.setText(gardaLorAreaItem.getName());
        gardaLorAreaItem.getID();
        return Unit.INSTANCE;
    }
}
