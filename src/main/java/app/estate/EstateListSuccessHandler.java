/*
 * Fills the my-estates screen once the estate list call succeeds. It takes the EstateListOutput
 * from the response parameters and sets the stored flag that asks for a list refresh to false. It
 * shows the empty-state image and text when the list is null or empty. It then binds the list to
 * the estate RecyclerView through a new EstateAdapter whose item clicks go to
 * MyEstateItemClickHandler.
 */
package app.estate;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.api.EstateListItem;
import com.beldenia.model.api.EstateListOutput;
import com.beldenia.ui.fragment.estate.MyEstateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import app.adapter.EstateAdapter;
import util.RecyclerViewUtils;
import app.ui.binding.FragmentMyEstateBinding;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import java.util.Collection;
import java.util.List;

public final class EstateListSuccessHandler extends Lambda implements Function1 {
    public final MyEstateFragment fragment;

    public EstateListSuccessHandler(MyEstateFragment myEstateFragment) {
        super(1);
        this.fragment = myEstateFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AyanResponse response = ((WrappedPackage) obj).getResponse();
        EstateListOutput estateListOutput = (EstateListOutput) (response != null ? response.getParameters() : null);
        // A missing response or null parameters leave the views and the refresh preference
        // untouched.
        if (estateListOutput != null) {
            MyEstateFragment myEstateFragment = this.fragment;
            // pref_should_refresh_estate_list is written false as soon as valid output arrives,
            // before any view is changed.
            AppUtils.putPreference(AppUtils.getPreferences(myEstateFragment.getAppContext()), "pref_should_refresh_estate_list", Boolean.FALSE);
            // The empty-state views are shown only when there are no estates.
            AppCompatImageView appCompatImageView = ((FragmentMyEstateBinding) myEstateFragment.getMainBinding()).estateIv;
            Collection items = estateListOutput.getItems();
            // For example, an empty items list makes both estateIv and noEstateTv visible, and the
            // adapter below still receives that empty list. Three items hide both views.
            ViewUtils.setVisible(appCompatImageView, items == null || items.isEmpty());
            AppCompatTextView appCompatTextView = ((FragmentMyEstateBinding) myEstateFragment.getMainBinding()).noEstateTv;
            Collection items2 = estateListOutput.getItems();
            ViewUtils.setVisible(appCompatTextView, items2 == null || items2.isEmpty());
            List<EstateListItem> items3 = estateListOutput.getItems();
            RecyclerView recyclerView = ((FragmentMyEstateBinding) myEstateFragment.getMainBinding()).estateRv;
            // The default layout is applied each time output arrives, and a new adapter replaces
            // any earlier one instead of updating it.
            RecyclerViewUtils.applyDefaultLayout(recyclerView);
            FragmentMyEstateBinding fragmentMyEstateBinding = (FragmentMyEstateBinding) myEstateFragment.getMainBinding();
            EstateAdapter estateAdapter = new EstateAdapter(items3, new MyEstateItemClickHandler(myEstateFragment));
            fragmentMyEstateBinding.estateRv.setAdapter(estateAdapter);
        }
        return Unit.INSTANCE;
    }
}
