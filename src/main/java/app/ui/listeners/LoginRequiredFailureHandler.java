/*
 * Handles a failed call. A LOGIN_REQUIRED failure logs out, finishes the current activity and
 * opens LoginActivity. Any other failure opens a RetryDialog showing the failure message, and the
 * dialog's retry action re-runs the failed call through RetryCallAction.
 */
package app.ui.listeners;

import android.content.Intent;

import com.beldenia.ui.activity.LoginActivity;

import app.dialog.RetryDialog;
import ir.elrira.ayannetworking.ayanModel.Failure;
import ir.elrira.ayannetworking.ayanModel.FailureType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginRequiredFailureHandler extends Lambda implements Function1 {
    public final BaseActivity<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object obj) {
        Failure it = (Failure) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.getFailureType() == FailureType.LOGIN_REQUIRED) {
            this.fragment.logout();
            // finish() only schedules the end of the activity, so the activity still serves as the
            // Intent's context in the next line.
            this.fragment.finish();
            this.fragment.startActivity(new Intent(this.fragment, LoginActivity.class));
        } else {
            new RetryDialog(this.fragment, it.getFailureMessage(), new RetryCallAction(it)).show();
        }
        return Unit.INSTANCE;
    }

    public LoginRequiredFailureHandler(BaseActivity<androidx.viewbinding.ViewBinding> baseActivity) {
        super(1);
        this.fragment = baseActivity;
    }
}
