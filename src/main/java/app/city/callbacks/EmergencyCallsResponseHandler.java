/*
 * Handles a successful emergency-calls request. It takes the contact list from the
 * CityEmergencyCallsOutput and applies a PhonesListBinder, built from the urgent phones fragment
 * and those contacts, through accessViews. When the response or its parameters are null, nothing
 * is bound.
 */
package app.city.callbacks;

import com.beldenia.model.api.CityEmergencyCallsOutput;
import com.beldenia.model.api.Contact;
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmergencyCallsResponseHandler extends Lambda implements Function1 {
    public final UrgentPhonesFragment fragment;

    public EmergencyCallsResponseHandler(UrgentPhonesFragment urgentPhonesFragment) {
        super(1);
        this.fragment = urgentPhonesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        CityEmergencyCallsOutput cityEmergencyCallsOutput = response != null ? (CityEmergencyCallsOutput) response.getParameters() : null;
        if (cityEmergencyCallsOutput != null) {
            // The contacts list is passed on without a null or empty check, so PhonesListBinder
            // receives whatever the response holds.
            List<Contact> contacts = cityEmergencyCallsOutput.getContacts();
            int i = UrgentPhonesFragment.defaultIndex;
            UrgentPhonesFragment urgentPhonesFragment = this.fragment;
            // The binder gets the same fragment whose views it updates, together with the
            // contacts.
            urgentPhonesFragment.accessViews(new PhonesListBinder(urgentPhonesFragment, contacts));
        }
        return Unit.INSTANCE;
    }
}
