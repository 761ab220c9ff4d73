/*
 * Attaches a success handler to an AyanCallStatus for the regions call; each invoke registers a
 * new UrbanMessageRegionsHandler for the same fragment.
 */
package app.messages;

import com.beldenia.ui.fragment.urban_messages.NewUrbanMessageFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the success handler of the regions call.
 */
public final class RegionsCallStatusHandler extends Lambda implements Function1 {

    public final NewUrbanMessageFragment fragment;

    /**
     * The argument must be an AyanCallStatus, or the cast throws ClassCastException.
     */
    @Override public Object invoke(Object ctx) {
        ((AyanCallStatus) ctx).success(new UrbanMessageRegionsHandler(fragment));
        return Unit.INSTANCE;
    }

    public RegionsCallStatusHandler(NewUrbanMessageFragment fragment) {
        // Arity 1 for the single status argument.
        super(1);
        this.fragment = fragment;
    }
}
