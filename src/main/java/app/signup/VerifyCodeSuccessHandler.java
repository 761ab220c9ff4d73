package app.signup;

import android.app.Activity;
import android.content.Intent;

import com.beldenia.ShahrdariApp;
import com.beldenia.model.api.ConfirmSubscriptionOutput;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;

import app.util.AppUtils;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of ConfirmSubscription: stores the session tokens, marks the subscription as
 * complete, rebuilds the API clients with the new token and leaves the login screens for
 * MainActivity.
 */
public final class VerifyCodeSuccessHandler extends Lambda implements Function1 {
    public final VerifyActivationCodeFragment fragment;

    public VerifyCodeSuccessHandler(VerifyActivationCodeFragment verifyActivationCodeFragment) {
        super(1);
        this.fragment = verifyActivationCodeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        AyanResponse response = ((WrappedPackage) o).getResponse();
        // Nothing is stored and no screen opens when the response or its parameters are null.
        if (response != null) {
            ConfirmSubscriptionOutput output = (ConfirmSubscriptionOutput) response.getParameters();
            if (output != null) {
                Activity activity = this.fragment.requireActivity();
                AppUtils.putString(AppUtils.getPreferences(activity), "pref_access_token", output.getAccessToken());
                AppUtils.putString(AppUtils.getPreferences(activity), "pref_refresh_token", output.getRefreshToken());
                AppUtils.putBoolean(AppUtils.getPreferences(activity), "pref_complete_subscription", true);
                ((ShahrdariApp) activity.getApplication()).initApis();
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
