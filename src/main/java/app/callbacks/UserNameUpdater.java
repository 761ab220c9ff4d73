/*
 * Shows the user's full name in the drawer header and saves the same text under the
 * "pref_username" preference.
 */
package app.callbacks;

import android.content.SharedPreferences;

import com.beldenia.model.api.AccountIndividualInfoOutput;
import com.beldenia.ui.activity.MainActivity;

import app.ui.binding.NavDrawerBinding;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserNameUpdater extends Lambda implements Function1 {

    public final MainActivity activity;

    public UserNameUpdater(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        AccountIndividualInfoOutput resp = (AccountIndividualInfoOutput) o;
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        MainActivity activity = this.activity;
        ((NavDrawerBinding) activity.getBinding()).nameTv.setText(resp.getFirstName() + " " + resp.getLastName());
        // The saved value is read back from the TextView, so it is exactly what is displayed: "A"
        // and "B" give "A B", and null names appear as "null".
        SharedPreferences prefs = AppUtils.getPrefs(activity);
        String string = ((NavDrawerBinding) activity.getBinding()).nameTv.getText().toString();
        Intrinsics.checkParameterIsNotNull(string, "username");
        AppUtils.saveString(prefs, "pref_username", string);
        return Unit.INSTANCE;
    }
}
