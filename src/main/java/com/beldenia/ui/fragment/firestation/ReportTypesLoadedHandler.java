/*
 * Shows the fire station report types from an emergency request types reply in
 * SelectReportTypeFragment. It always gives the fragment's RecyclerView a two-column RTL grid,
 * passing the index of the last type when a list exists. It then binds a ReportTypeAdapter whose
 * selection callback is a TypeSelectedHandler for the same fragment. Layout and adapter are both
 * set even when the reply has no output.
 */
package com.beldenia.ui.fragment.firestation;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.FireStationReportType;
import com.beldenia.model.api.FireStationsEmergencyRequestTypesOutput;

import app.ui.binding.RecyclerPairBinding;

import app.media.RecyclerViewKt;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapter.ReportTypeAdapter;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class ReportTypesLoadedHandler extends Lambda implements Function1 {

    public ReportTypesLoadedHandler(SelectReportTypeFragment selectReportTypeFragment) {
        super(1);
        this.fragment = selectReportTypeFragment;

    }

    @Override
    public final Object invoke(Object obj) {
        List types;
        WrappedPackage aWrapped = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(aWrapped, "it");
        AyanResponse aResponse = aWrapped.getResponse();
        // lastIndex stays null when there is no output or no type list; five types give 4, and an
        // empty list gives -1.
        Integer lastIndex = null;
        FireStationsEmergencyRequestTypesOutput aOutput =
                (aResponse == null) ? null : (FireStationsEmergencyRequestTypesOutput) aResponse.getParameters();
        int i = SelectReportTypeFragment.clinitMarker;
        SelectReportTypeFragment fragment = this.fragment;
        RecyclerView recyclerView = ((RecyclerPairBinding) fragment.getBinding()).fireStationRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.fireStationRv");
        if (aOutput != null) {
            List<FireStationReportType> reportTypes = aOutput.getTypes();
            if (reportTypes != null) {
                lastIndex = reportTypes.size() - 1;
            }
        }
        // The grid layout is applied before the adapter is bound, on every reply, whether or not
        // it carried types.
        RecyclerViewKt.setRtlGridLayout(
                recyclerView, 2, true, lastIndex);
        {
            RecyclerPairBinding binding = (RecyclerPairBinding) fragment.getBinding();
            // When the output or its type list is null, the adapter gets EmptyList.INSTANCE instead. The grid
            // is still populated through an adapter in that case.
            if (aOutput == null || (types = aOutput.getTypes()) == null) {
                types = EmptyList.INSTANCE;
            }
            binding.fireStationRv.setAdapter(
                    new ReportTypeAdapter(types, new SelectReportTypeFragment.TypeSelectedHandler(fragment)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fragment whose binding holds the grid and whose handler receives the selected type.
     */
    public final SelectReportTypeFragment fragment;
}
