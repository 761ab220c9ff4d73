package app.ui.listeners;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;

import app.ui.binding.AddVehicleBinding;
import app.ui.binding.CitizenshipLayoutBinding;

import com.goodiebag.pinview.Pinview;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.R;
import com.beldenia.base.BaseMapFragment;
import com.beldenia.model.api.HeaderX;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;
import com.beldenia.ui.fragment.car.AnnualTollFragment;
import com.beldenia.ui.fragment.car.BillsListFragment;
import com.beldenia.ui.fragment.car.MafasaListFragment;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;

import f3.g0_2;
import f3.h0_2;
import f3.j0_2;
import f3.k0_2;
import f3.p0_2;

import ir.elrira.pushsdk.helper.ImageHelper;
import ir.elrira.pushsdk.model.api.NotificationObject;

import kotlin.jvm.functions.Function1;

import org.belrotro.core.LngLat;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The type of target depends on which callback fires. It is a CitizenshipRootFragment for b, a
 * BaseMapFragment for f, a BaranehVehicleDetailsFragment or AddVehicleBinding for onDataEntered,
 * an AnnualTollFragment for menu clicks, and a Function1 for bitmaps. A mismatched pairing throws
 * ClassCastException.
 */
public final class ViewEventHandler implements e4.f_2, Pinview.PinViewEventListener, PopupMenu.OnMenuItemClickListener, androidx.lifecycle.p_2, ImageHelper.OnBitmapDownloaded {
    public final int mode;

    public final Object target;

    @Override
    public final void b(Object obj) {
        CitizenshipRootFragment citizenshipRootFragment = (CitizenshipRootFragment)target;
        HeaderX headerX = (HeaderX)obj;
        int i = CitizenshipRootFragment.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(citizenshipRootFragment, "this$0");
        // The banner changes only when both the header and its image are non-null. Otherwise the
        // current image stays.
        if(headerX != null) {
            String s = headerX.getImage();
            if(s != null) {
                AppCompatImageView appCompatImageView = ((CitizenshipLayoutBinding)citizenshipRootFragment.getMainBinding()).mainBannerIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.mainBannerIv");
                ViewUtils.loadImage(appCompatImageView, s, null, 6);
            }
        }
    }

    // Location settings are satisfied: register for location updates.
    @Override
    public final void f(Object obj) {
        BaseMapFragment baseMapFragment = (BaseMapFragment)target;
        y3.e_2 response = (y3.e_2)obj;
        final int i = BaseMapFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(baseMapFragment, "this$0");
        y3.a_2 client = baseMapFragment.fusedLocationClient;
        // A null fusedLocationClient ends this method with an exception before any registration.
        if(client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        // locationRequest and locationCallback must both be assigned before the settings check
        // succeeds.
        LocationRequest locationRequest = baseMapFragment.locationRequest;
        Intrinsics.checkNotNull(locationRequest);
        LocationUpdateCallback locationUpdateCallback = baseMapFragment.locationCallback;
        Intrinsics.checkNotNull(locationUpdateCallback);
        // Looper.myLooper() returns null on a thread without a looper. This callback must
        // therefore run on a looper thread, and location updates are delivered on that looper.
        final Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        w3.q_2 request = new w3.q_2(locationRequest, w3.q_2.n, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        String simpleName = y3.b_2.class.getSimpleName();
        f3.g_2 listenerHolder = new f3.g_2<>(looper, locationUpdateCallback, simpleName);
        y3.j_2 unregisterCall = new y3.j_2(client, listenerHolder);
        y3.i_2 registerCall = new y3.i_2(client, unregisterCall, locationUpdateCallback, request, listenerHolder);
        f3.k_2 registration = new f3.k_2<>();
        registration.a = registerCall;
        registration.b = unregisterCall;
        registration.c = listenerHolder;
        registration.d = 2436;
        final f3.g_2.a_2 key = listenerHolder.c;
        g3.m.i(key, "Key must not be null");
        final f3.g_2 registeredHolder = registration.c;
        final int methodKey = registration.d;
        final j0_2 register = new j0_2(registration, registeredHolder, methodKey);
        final k0_2 unregister = new k0_2(registration, key);
        g3.m.i(registeredHolder.c, "Listener has already been released.");
        final f3.d apiManager = client.h;
        apiManager.getClass();
        final e4.j_2<Void> taskSource = new e4.j_2<>();
        apiManager.f(taskSource, methodKey, client);
        final p0_2 call = new p0_2(new h0_2(register, unregister), taskSource);
        // Registration is sent as a message to apiManager's Handler. It runs later on that
        // handler's thread, not inside this call.
        final Handler handler = apiManager.n;
        handler.sendMessage(handler.obtainMessage(8, new g0_2(call, apiManager.i.get(), client)));
        // The map is recentred straight away from the last known location, without waiting for the
        // first update. Nothing happens when there is none. LngLat takes longitude first.
        final Location lastLocation = baseMapFragment.lastLocation;
        if(lastLocation != null) {
            baseMapFragment.onMapCenterChanged(new LngLat(lastLocation.getLongitude(), lastLocation.getLatitude()));
        }
    }

    @Override
    public final void onDataEntered(Pinview pinview, boolean fromUser) {
        AddVehicleBinding addVehicleBinding;
        int type = this.mode;
        Object obj = this.target;
        // Mode 1 targets a BaranehVehicleDetailsFragment and hides the keyboard. Every other mode
        // targets an AddVehicleBinding and submits.
        switch(type) {
            case 1:  {
                BaseFragment fragment = (BaranehVehicleDetailsFragment)obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Acts only at exactly 2 characters; shorter or longer input does nothing.
                if(pinview.getValue().length() != 2) {
                    break;
                }
                fragment.hideKeyboard();
                break;
            }
            default:  {
                addVehicleBinding = (AddVehicleBinding)obj;
                Intrinsics.checkNotNullParameter(addVehicleBinding, "$this_accessViews");
                if(pinview.getValue().length() != 2) {
                    break;
                }
                // Focus is cleared first, then performClick runs the submit button's listener
                // synchronously.
                pinview.clearFocus();
                addVehicleBinding.submitButton.performClick();
            }
        }
    }

    /**
     * Always returns true, so every item counts as handled, including unknown ids, which do
     * nothing. Bills, mafasa and vehicle details all need a vehicle; without one the closing
     * message is shown.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VehicleItem vehicleItem;
        AnnualTollFragment annualTollFragment = (AnnualTollFragment)target;
        int i = AnnualTollFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(annualTollFragment, "this$0");
        int j = menuItem.getItemId();
        if(j != R.id.bills_list) {
            if(j != R.id.mafasa_list) {
                if(j != R.id.vehicle_details) {
                    return true;
                }
                vehicleItem = annualTollFragment.vehicle;
                if(vehicleItem != null) {
                    long id = vehicleItem.getID();
                    VehicleDetailsFragment vehicleDetailsFragment = new VehicleDetailsFragment();
                    // The vehicle ID is set before openFragment, so the new fragment has it when
                    // shown.
                    vehicleDetailsFragment.vehicleId = id;
                    annualTollFragment.openFragment(vehicleDetailsFragment, null);
                    return true;
                }
            }
            else if(annualTollFragment.vehicle != null) {
                String event = StringsKt.replace(StringsKt.N1("mafasa_list", " ", "_"), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                if(analytics != null) {
                    analytics.a.d(null, event, null, false);
                }
                MafasaListFragment mafasaListFragment = new MafasaListFragment();
                VehicleItem currentVehicle = annualTollFragment.vehicle;
                // The mafasa list receives the vehicle's ID through selectedZoneId.
                mafasaListFragment.selectedZoneId = currentVehicle == null ? null : Long.valueOf(currentVehicle.getID());
                annualTollFragment.openFragment(mafasaListFragment, null);
                return true;
            }
        }
        else if(annualTollFragment.vehicle != null) {
            String event = StringsKt.replace(StringsKt.N1("bills_list", " ", "_"), "-", "_", false);
            FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
            if(analytics != null) {
                analytics.a.d(null, event, null, false);
            }
            BillsListFragment billsListFragment = new BillsListFragment();
            VehicleItem currentVehicle = annualTollFragment.vehicle;
            billsListFragment.selectedBillId = currentVehicle == null ? null : Long.valueOf(currentVehicle.getID());
            annualTollFragment.openFragment(billsListFragment, null);
            return true;
        }
        annualTollFragment.getMainActivity().showMessage("شما خودرویی ندارید");
        return true;
    }

    public ViewEventHandler(int i, Object object) {
        this.mode = i;
        this.target = object;
    }

    @Override
    public final void onBitmapDownloaded(Bitmap bitmap) {
        // Here target must be a Function1; it receives the downloaded bitmap.
        NotificationObject.a(((Function1)target), bitmap);
    }
}
