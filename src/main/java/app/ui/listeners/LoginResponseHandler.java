/*
 * On a successful authentication response, saves the access token, refresh token and expiration
 * string to the activity's preferences. It then sets the API's Authorization header to the access
 * token and runs the success callback. A missing response or missing parameters skips all of these
 * steps, including the callback.
 */
package app.ui.listeners;

import com.beldenia.model.api.AccountAuthenticationOutput;

import app.util.AppUtils;
import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class LoginResponseHandler extends Lambda implements Function1 {
    public final BaseActivity<androidx.viewbinding.ViewBinding> fragment;
    public final Function0<Unit> onSuccess;

    @Override
    public final Object invoke(Object obj) {
        WrappedPackage it = (WrappedPackage) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AyanResponse response = it.getResponse();
        if (response != null) {
            AccountAuthenticationOutput parameters = (AccountAuthenticationOutput) response.getParameters();
            if (parameters != null) {
                String accessToken = parameters.getAccessToken();
                // Each of these checks throws when the server sent null. Because the checks run in
                // sequence, a null refresh token throws after the access token has already been
                // written.
                Intrinsics.checkNotNullParameter(accessToken, "token");
                BaseActivity<androidx.viewbinding.ViewBinding> baseActivity = this.fragment;
                if (baseActivity != null) {
                    AppUtils.putString(AppUtils.getPreferences(baseActivity), "pref_access_token", accessToken);
                }
                String refreshToken = parameters.getRefreshToken();
                Intrinsics.checkNotNullParameter(refreshToken, "token");
                if (baseActivity != null) {
                    AppUtils.putString(AppUtils.getPreferences(baseActivity), "pref_refresh_token", refreshToken);
                }
                // The header map is a new one-entry HashMap holding Authorization, set to the raw
                // access token with no prefix added.
                AyanApi api = baseActivity.getAyanApi();
                Pair[] headers = new Pair[1];
                headers[0] = new Pair<>("Authorization", parameters.getAccessToken());
                api.setHeaders(MapsKt.hashMapOf(headers));
                // The expiration is stored exactly as received under pref_date_time_expiration. It
                // is not parsed.
                String dateTimeExpiration = parameters.getDateTimeExpiration();
                Intrinsics.checkNotNullParameter(dateTimeExpiration, "dateTimeExpiration");
                AppUtils.putString(AppUtils.getPreferences(baseActivity), "pref_date_time_expiration", dateTimeExpiration);
                // onSuccess runs last, after the tokens, header and expiration are in place, so
                // the callback can issue authenticated calls straight away.
                this.onSuccess.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public LoginResponseHandler(BaseActivity<androidx.viewbinding.ViewBinding> baseActivity, Function0<Unit> function0) {
        super(1);
        this.fragment = baseActivity;
        this.onSuccess = function0;
    }
}
