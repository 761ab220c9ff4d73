/*
 * Finishes a successful incident submission by leaving the report screen and showing a
 * FireStationDialog.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.dialog.FireStationDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SubmitSuccessHandler extends Lambda implements Function1 {
    public final ReportFireStationIncidentFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage wrappedPackage = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse response = wrappedPackage.getResponse();
        Void AyanBasicOutputParametersWithMinRequirements = (Void) (response != null ? response.getParameters() : null);
        // pop runs before the dialog is created, and the dialog still takes this fragment's
        // requireContext, which throws IllegalStateException if the fragment no longer has a
        // context. The fragment must therefore stay attached through pop for the dialog to appear.
        this.fragment.pop();
        new FireStationDialog(this.fragment.requireContext()).show();
        return Unit.INSTANCE;
    }

    public SubmitSuccessHandler(ReportFireStationIncidentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
