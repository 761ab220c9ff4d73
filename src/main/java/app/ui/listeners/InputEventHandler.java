/*
 * Shared callback object whose mode and untyped target decide which listener role it plays. As a
 * scroll listener it calls a no-argument callback when the content reaches its bottom. As a
 * failure listener it launches the resolution dialog for location settings. As a pin listener it
 * advances the vehicle forms once enough characters are typed. The target is cast on every call,
 * so it must match the callback the instance is registered for.
 */
package app.ui.listeners;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import app.ui.binding.AddVehicleBinding;
import app.ui.binding.VehicleDetailsBinding;

import com.goodiebag.pinview.Pinview;
import com.beldenia.base.BaseMapFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type of target depends on the callback. It is a Function0 callback for scrolling, a
 * BaseMapFragment for onFailure, and a VehicleDetailsBinding or AddVehicleBinding for pin entry.
 */
public final class InputEventHandler implements OnFailureListener, NestedScrollView.OnScrollChangeListener, Pinview.PinViewEventListener, Observer {
    /**
     * Only onDataEntered reads the mode: 2 selects the vehicle details form and any other value
     * selects the add-vehicle form.
     */
    public final int mode;

    public final Object target;

    // Invokes the callback once the view is scrolled to the bottom.
    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Function0 function0 = (Function0)target;
        Intrinsics.checkNotNullParameter(function0, "$callback");
        if(scrollView != null) {
            Log.d("scrollY", String.valueOf(scrollY));
            Log.d("v.measuredHeight", String.valueOf(scrollView.getMeasuredHeight()));
            // A NestedScrollView holds at most one direct child, so child 0 is the whole scrolled
            // content.
            Log.d("v.getChildAt(0)", String.valueOf(scrollView.getChildAt(0).getMeasuredHeight()));
            // This fires only at the exact bottom. For example, with a 2000 px child in an 800 px
            // view, the callback runs when scrollY is exactly 1200.
            if(scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                function0.invoke();
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        LifecycleOwner value = (LifecycleOwner)obj;
        Intrinsics.checkNotNullParameter(null, "this$0");
        throw null;
    }

    // Asks the user to resolve the location settings when resolution is required.
    @Override
    public final void onFailure(Exception exception) {
        BaseMapFragment baseMapFragment = (BaseMapFragment)target;
        final int i = BaseMapFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(baseMapFragment, "this$0");
        Intrinsics.checkNotNullParameter(exception, "e");
        // Status 6 is the resolution-required code; all other API failures are ignored. The cast
        // means any exception that is not an ApiException throws ClassCastException here.
        if(((ApiException)exception).getStatusCode() == 6) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException)exception;
                ComponentActivity componentActivity = baseMapFragment.getMainActivity();
                int requestCode = baseMapFragment.getRequestCode();
                PendingIntent pendingIntent = resolvable.getResolution();
                if(pendingIntent != null) {
                    // The user's answer returns to the activity tagged with the fragment's request
                    // code. If sending fails, the exception is caught and nothing further happens.
                    componentActivity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0);
                }
            }
            catch(IntentSender.SendIntentException sendIntentException) {
            }
        }
    }

    @Override
    public final void onDataEntered(Pinview pinview, boolean z) {
        int type = this.mode;
        Object obj = this.target;
        switch(type) {
            case 2: {
                Intrinsics.checkNotNullParameter(((VehicleDetailsBinding)obj), "$this_accessViews");
                // Two characters complete this pin; focus is then dropped and the submit button is
                // clicked programmatically.
                if(pinview.getValue().length() != 2) {
                    break;
                }
                pinview.clearFocus();
                ((VehicleDetailsBinding)obj).submitButton.performClick();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(((AddVehicleBinding)obj), "$this_accessViews");
                // Three characters fill the first pin; focus then moves to the next pin view
                // instead of submitting.
                if(pinview.getValue().length() != 3) {
                    break;
                }
                pinview.clearFocus();
                ((AddVehicleBinding)obj).nextPinview.requestFocus();
            }
        }
    }

    public InputEventHandler(int i, Object object) {
        this.mode = i;
        this.target = object;
    }
}
