package app.estate;

import app.prefs.PreferencesHelper;

import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import app.functions.Function1;

/**
 * Runs after a successful estate delete.
 */
public final class EstateInfoDeleteHandler extends ka.j_2 implements Function1 {
    public final EstateInfoFragment this$0;
    public EstateInfoDeleteHandler(EstateInfoFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        ka.i_2.f("it", (WrappedPackage) obj);
        // Sets the refresh flag before navigating, so MyEstateFragment can see it once shown.
        PreferencesHelper.putValue(PreferencesHelper.getPreferences(this.this$0.getMainActivity()), "pref_should_refresh_estate_list", Boolean.TRUE);
        // Shows a success message and then returns to the estate list.
        this.this$0.showMessage("حذف ملک با موفقیت انجام شد");
        this.this$0.dispatchType(MyEstateFragment.class);
        return y9.k_2.a;
    }
}
