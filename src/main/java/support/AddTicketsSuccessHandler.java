/*
 * Success callback that copies the parameters list of a wrapped response into the fragment's
 * ticketSubtypes. A missing response or a missing parameter list is allowed, and the method
 * returns Unit as Kotlin lambdas require.
 */
package support;

import com.beldenia.ui.fragment.support.AddSupportTicketFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddTicketsSuccessHandler extends Lambda implements Function1 {
    public final AddSupportTicketFragment fragment;

    @Override
    public final Object invoke(Object packageData) {
        WrappedPackage pkg = (WrappedPackage) packageData;
        Intrinsics.checkNotNullParameter(pkg, "it");
        
        AyanResponse response = pkg.getResponse();
        // A null response and a null parameter list both give null here, so either case leaves
        // ticketSubtypes as it was. A non-null value must be a List or the cast throws. addAll
        // appends, so items from earlier successes stay in the list.
        List parameters = (List) (response != null ? response.getParameters() : null);
        
        // If we have ticket subtypes in the response
        if (parameters != null) {
            // Add them to our subtypes list
            this.fragment.ticketSubtypes.addAll(parameters);
        }
        
        return Unit.INSTANCE;
    }

    public AddTicketsSuccessHandler(AddSupportTicketFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
