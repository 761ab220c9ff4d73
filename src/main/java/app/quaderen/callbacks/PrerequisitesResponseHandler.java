/*
 * Takes a wrapped network response and, if it carries parameters, stores them as the package
 * details fragment's prerequisites. Nothing else is read or changed.
 */
package app.quaderen.callbacks;

import com.beldenia.model.api.BaranehVocherPrerequisitesOutput;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrerequisitesResponseHandler extends Lambda implements Function1 {
    public final PackageDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        AyanResponse response = wrappedPackage.getResponse();
        // A null response or null parameters leave the earlier prerequisites in place. Parameters
        // of any other type fail the cast with ClassCastException.
        BaranehVocherPrerequisitesOutput baranehVocherPrerequisitesOutput = (BaranehVocherPrerequisitesOutput) (response != null ? response.getParameters() : null);
        if (baranehVocherPrerequisitesOutput != null) {
            PackageDetailsFragment packageDetailsFragment = this.fragment;
            packageDetailsFragment.prerequisites = baranehVocherPrerequisitesOutput;
        }
        return Unit.INSTANCE;
    }

    public PrerequisitesResponseHandler(PackageDetailsFragment packageDetailsFragment) {
        super(1);
        this.fragment = packageDetailsFragment;
    }
}
