/*
 * Handles a finished MafasaList response by filling the fragment's list or showing an empty-state
 * message. invoke takes the WrappedPackage and reads the response parameters as a List. It then
 * either clears the fragment state, shows the serial, date and city labels and binds a
 * CarTollCertificatesAdapter, or shows the nothing-found text.
 */
package app.car.handlers;

import app.adapter.CarTollCertificatesAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.BaseFragment;

import app.ui.binding.MafasaListBinding;

import com.beldenia.ui.fragment.car.MafasaListFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.jvm.functions.Function1;

import util.RecyclerViewUtils;

import unnamed.ViewUtils;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MafasaListObserver extends Lambda implements Function1 {

    public final MafasaListFragment fragment;
    public final MafasaListBinding binding;

    @Override
    public final Object invoke(Object it) {
        WrappedPackage wrappedPackage = (WrappedPackage) it;
        Intrinsics.checkNotNullParameter(wrappedPackage, "it");
        AyanResponse ayanResponse = wrappedPackage.getResponse();
        List mafasaList = null;
        // A null response and null parameters are treated alike, both leading to the nothing-found
        // branch.
        if (ayanResponse != null) {
            mafasaList = (List) ayanResponse.getParameters();
        }
        // An empty list still takes this branch: the labels show, the nothing-found text is hidden
        // and the adapter gets zero items.
        if (mafasaList != null) {
            MafasaListFragment fragment = this.fragment;
            fragment.updateState(null);
            AppCompatTextView nothingFoundTv = binding.nothingFoundTv;
            ViewUtils.hide(nothingFoundTv);
            AppCompatTextView serialTv = binding.serialTv;
            ViewUtils.show(serialTv);
            AppCompatTextView dateTv = binding.dateTv;
            ViewUtils.show(dateTv);
            AppCompatTextView cityTv = binding.cityTv;
            ViewUtils.show(cityTv);
            RecyclerView mafasaRv = binding.mafasaRv;
            RecyclerViewUtils.setUp(mafasaRv);
            // The adapter receives the host activity and the list exactly as returned in the
            // response.
            mafasaRv.setAdapter(new CarTollCertificatesAdapter(fragment.getHostActivity(), mafasaList));
        } else {
            // Only the nothing-found text changes here; the labels and the list keep their earlier
            // visibility and adapter.
            AppCompatTextView nothingFoundTv = binding.nothingFoundTv;
            ViewUtils.show(nothingFoundTv);
        }
        return Unit.INSTANCE;
    }

    public MafasaListObserver(MafasaListFragment fragment, MafasaListBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
