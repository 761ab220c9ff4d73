/*
 * Handles a successful estate-detail response by storing the output in the fragment's estateDetail
 * and then handing it to accessViews through an EstateDetailViewBinder. A missing response or
 * parameters object leaves both the stored detail and the views unchanged.
 */
package app.estate;

import com.beldenia.model.api.EstateDetailOutput;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateInfoResultHandler extends Lambda implements Function1 {

    public final EstateInfoFragment fragment;

    public EstateInfoResultHandler(EstateInfoFragment estateInfoFragment) {
        super(1);
        this.fragment = estateInfoFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        WrappedPackage WrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(WrappedPackage, "it");
        AyanResponse response = WrappedPackage.getResponse();
        EstateDetailOutput EstateDetailOutput = (EstateDetailOutput) (response == null ? null : response.getParameters());
        if (EstateDetailOutput != null) {
            int i = EstateInfoFragment.DEFAULT_VALUE;
            EstateInfoFragment estateInfoFragment = this.fragment;
            estateInfoFragment.getClass();
            // Stored first, so estateDetail already holds the new output when accessViews is
            // called.
            estateInfoFragment.estateDetail = EstateDetailOutput;
            estateInfoFragment.accessViews(new EstateDetailViewBinder(EstateDetailOutput));
        }
        return Unit.INSTANCE;
    }
}
