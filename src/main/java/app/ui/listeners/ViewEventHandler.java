/*
 * Multi-role callback whose mode and untyped target select the behaviour. It shows a header banner
 * image when observed data arrives, and starts location updates and recentres the map once
 * location settings succeed. It also advances vehicle pin entry after two characters, routes
 * vehicle menu choices to the bills, mafasa or details screens, and forwards downloaded bitmaps.
 * Each method casts the target to the type it needs, so an instance works only for the callback
 * matching its constructor arguments.
 */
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

import androidx.lifecycle.Observer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import ir.elrira.pushsdk.helper.ImageHelper;
import ir.elrira.pushsdk.model.api.NotificationObject;

import kotlin.jvm.functions.Function1;

import org.belrotro.core.LngLat;

import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The type of target depends on which callback fires. It is a CitizenshipRootFragment for onChanged, a
 * BaseMapFragment for onSuccess, a BaranehVehicleDetailsFragment or AddVehicleBinding for onDataEntered,
 * an AnnualTollFragment for menu clicks, and a Function1 for bitmaps. A mismatched pairing throws
 * ClassCastException.
 */
public final class ViewEventHandler implements OnSuccessListener, Pinview.PinViewEventListener, PopupMenu.OnMenuItemClickListener, Observer, ImageHelper.OnBitmapDownloaded {
    /**
     * Only onDataEntered reads the mode: 1 selects the vehicle details fragment and any other
     * value selects the add-vehicle binding.
     */
    public final int mode;

    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        CitizenshipRootFragment citizenshipRootFragment = (CitizenshipRootFragment)target;
        HeaderX headerX = (HeaderX)obj;
        int i = CitizenshipRootFragment.REQUEST_NONE;
        Intrinsics.checkNotNullParameter(citizenshipRootFragment, "this$0");
        // A null header, or a header with no image, leaves the current banner unchanged.
        if(headerX != null) {
            String s = headerX.getImage();
            if(s != null) {
                // The banner view comes from the fragment's main binding, which is cast to
                // CitizenshipLayoutBinding.
                AppCompatImageView appCompatImageView = ((CitizenshipLayoutBinding)citizenshipRootFragment.getMainBinding()).mainBannerIv;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.mainBannerIv");
                ViewUtils.loadImage(appCompatImageView, s, null, 6);
            }
        }
    }

    // Location settings are satisfied: register for location updates.
    @Override
    public final void onSuccess(Object obj) {
        BaseMapFragment baseMapFragment = (BaseMapFragment)target;
        LocationSettingsResponse response = (LocationSettingsResponse)obj;
        final int i = BaseMapFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(baseMapFragment, "this$0");
        // An unset client raises Kotlin's uninitialized-property exception, so the fragment must
        // create the client before location settings are checked.
        FusedLocationProviderClient client = baseMapFragment.fusedLocationClient;
        if(client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
            throw null;
        }
        LocationRequest locationRequest = baseMapFragment.locationRequest;
        // The request and the callback must both be set before success arrives; a null in either
        // throws here, before updates are requested.
        Intrinsics.checkNotNull(locationRequest);
        LocationUpdateCallback locationUpdateCallback = baseMapFragment.locationCallback;
        Intrinsics.checkNotNull(locationUpdateCallback);
        // Updates are delivered on the calling thread's looper; a thread without a looper fails
        // the null check with an exception.
        final Looper looper = Looper.myLooper();
        Intrinsics.checkNotNull(looper);
        client.requestLocationUpdates(locationRequest, locationUpdateCallback, looper);
        final Location lastLocation = baseMapFragment.lastLocation;
        // A cached fix recentres the map right away instead of waiting for the first update.
        // LngLat takes longitude before latitude.
        if(lastLocation != null) {
            baseMapFragment.onMapCenterChanged(new LngLat(lastLocation.getLongitude(), lastLocation.getLatitude()));
        }
    }

    @Override
    public final void onDataEntered(Pinview pinview, boolean fromUser) {
        AddVehicleBinding addVehicleBinding;
        int type = this.mode;
        Object obj = this.target;
        switch(type) {
            case 1:  {
                BaseFragment fragment = (BaranehVehicleDetailsFragment)obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A two-character value only hides the keyboard; nothing is submitted for this
                // form.
                if(pinview.getValue().length() != 2) {
                    break;
                }
                fragment.hideKeyboard();
                break;
            }
            default:  {
                addVehicleBinding = (AddVehicleBinding)obj;
                Intrinsics.checkNotNullParameter(addVehicleBinding, "$this_accessViews");
                // With two characters the pin loses focus and the submit button is clicked for the
                // user.
                if(pinview.getValue().length() != 2) {
                    break;
                }
                pinview.clearFocus();
                addVehicleBinding.submitButton.performClick();
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        VehicleItem vehicleItem;
        AnnualTollFragment annualTollFragment = (AnnualTollFragment)target;
        int i = AnnualTollFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(annualTollFragment, "this$0");
        // Items are checked in order: bills list, mafasa list, then vehicle details, and each
        // needs a selected vehicle. A recognised item with no vehicle falls through to the
        // no-vehicle message, while an unrecognised item returns true with no effect. Every path
        // reports the click as handled.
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
                    // The details screen receives the vehicle ID directly as a primitive long.
                    vehicleDetailsFragment.vehicleId = id;
                    annualTollFragment.openFragment(vehicleDetailsFragment, null);
                    return true;
                }
            }
            else if(annualTollFragment.vehicle != null) {
                String event = StringsKt.replace(StringsKt.replace("mafasa_list", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                // Logging is skipped when analytics is unset, but navigation still proceeds.
                if(analytics != null) {
                    analytics.logEvent(event, null);
                }
                MafasaListFragment mafasaListFragment = new MafasaListFragment();
                VehicleItem currentVehicle = annualTollFragment.vehicle;
                // The vehicle's ID becomes the mafasa screen's selectedZoneId, boxed to Long.
                mafasaListFragment.selectedZoneId = currentVehicle == null ? null : Long.valueOf(currentVehicle.getID());
                annualTollFragment.openFragment(mafasaListFragment, null);
                return true;
            }
        }
        else if(annualTollFragment.vehicle != null) {
            // The event name stays bills_list because it contains no spaces or hyphens.
            String event = StringsKt.replace(StringsKt.replace("bills_list", " ", "_", false), "-", "_", false);
            FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
            if(analytics != null) {
                analytics.logEvent(event, null);
            }
            BillsListFragment billsListFragment = new BillsListFragment();
            VehicleItem currentVehicle = annualTollFragment.vehicle;
            // In the same way, the vehicle's ID becomes selectedBillId, boxed to Long.
            billsListFragment.selectedBillId = currentVehicle == null ? null : Long.valueOf(currentVehicle.getID());
            annualTollFragment.openFragment(billsListFragment, null);
            return true;
        }
        // Reached when a bills, mafasa or details choice finds no selected vehicle; it shows a
        // fixed message through the main activity.
        annualTollFragment.getMainActivity().showMessage("شما خودرویی ندارید");
        return true;
    }

    public ViewEventHandler(int i, Object object) {
        this.mode = i;
        this.target = object;
    }

    @Override
    public final void onBitmapDownloaded(Bitmap bitmap) {
        NotificationObject.a(((Function1)target), bitmap);
    }
}
