/*
 * Sets up the call status for a burial-place location request by attaching a success handler bound
 * to the map fragment. invoke forwards to invoke2 and returns Unit, so the class can act as a
 * one-argument Kotlin function.
 */
package cemetery;

import com.beldenia.model.api.BeheshtZahraBurialPlaceLocationOutput;
import com.beldenia.ui.fragment.cemetry.DeceasedMapFragment;

import ir.elrira.ayannetworking.api.AyanCallStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BurialLocationCallStatusHandler extends Lambda<Unit> implements Function1<AyanCallStatus<BeheshtZahraBurialPlaceLocationOutput>, Unit> {
    public final DeceasedMapFragment this$0;

    public BurialLocationCallStatusHandler(DeceasedMapFragment deceasedMapFragment) {
        super(1);
        this.this$0 = deceasedMapFragment;
    }

    @Override
    public final Unit invoke(AyanCallStatus<BeheshtZahraBurialPlaceLocationOutput> ayanCallStatus) {
        invoke2(ayanCallStatus);
        return Unit.INSTANCE;
    }

    public final void invoke2(AyanCallStatus<BeheshtZahraBurialPlaceLocationOutput> ayanCallStatus) {
        Intrinsics.checkNotNullParameter(ayanCallStatus, "$this$AyanCallStatus");
        // Only a success handler is registered here; it keeps the fragment so the returned
        // location can be drawn on that fragment's map.
        ayanCallStatus.success(new BurialLocationResponseHandler(this.this$0));
    }
}
