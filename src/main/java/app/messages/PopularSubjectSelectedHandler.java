/*
 * Copies a chosen popular subject into the new message form. The fragment's regionId takes the
 * subject group ID, the subject text view shows the name, and subjectId takes the subject ID.
 */
package app.messages;

import com.beldenia.model.api.GardaLorServicesPopularSubjectsItem;
import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import app.ui.binding.NewUrbanMessageBinding;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Applies the chosen popular subject to the form.
 */
public final class PopularSubjectSelectedHandler extends Lambda implements Function1 {

    public final NewUrbanMessageFragment host;
    public final NewUrbanMessageBinding binding;

    @Override public Object invoke(Object selected) {
        // The argument must be a GardaLorServicesPopularSubjectsItem, or the cast throws.
        GardaLorServicesPopularSubjectsItem sel =
                (GardaLorServicesPopularSubjectsItem) selected;

        // regionId receives the subject group ID, not a region from the address.
        host.regionId = sel.getSubjectGroupID();
        binding.subjectText.setText(sel.getName());
        // Set on the fragment, so later reads of subjectId see this choice.
        host.subjectId = sel.getSubjectID();

        return Unit.INSTANCE;
    }

    public PopularSubjectSelectedHandler(NewUrbanMessageFragment host, NewUrbanMessageBinding binding) {
        super(1);
        this.host = host;
        this.binding = binding;
    }
}
