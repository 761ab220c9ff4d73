/*
 * Success handler for deleting an estate. In order, it stores true under
 * pref_should_refresh_estate_list in the activity's preferences, shows a Persian confirmation
 * message, and switches the fragment to MyEstateFragment. The response contents are never read.
 */
package app.estate;

import app.util.AppUtils;

import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;

import ir.elrira.ayannetworking.api.WrappedPackage;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EstateInfoDeleteHandler extends Lambda implements Function1 {
    public final EstateInfoFragment this$0;
    public EstateInfoDeleteHandler(EstateInfoFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }
    @Override // Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((WrappedPackage) obj, "it");
        // The flag is written before the navigation below, so it is already stored by the time
        // MyEstateFragment is requested.
        AppUtils.putValue(AppUtils.getPreferences(this.this$0.getMainActivity()), "pref_should_refresh_estate_list", Boolean.TRUE);
        this.this$0.showMessage("حذف ملک با موفقیت انجام شد");
        this.this$0.dispatchType(MyEstateFragment.class);
        return Unit.INSTANCE;
    }
}
