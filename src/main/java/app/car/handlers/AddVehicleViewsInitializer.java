/*
 * Attaches all of the add-vehicle form's listeners in one pass and returns Unit. Given the form
 * binding, it wires the owner checkbox, the action button, the letter spinner, three plate pin
 * views, the submit button and two text inputs. Each handler is built from the fragment, the
 * binding or both. The null-check label names the binding as the receiver of an accessViews block,
 * so the views must already exist when this runs.
 */
package app.car.handlers;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import app.adapter.ClickHandler;
import app.quaderen.callbacks.PinEntryListener;
import app.ui.binding.AddVehicleBinding;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.InputEventHandler;
import app.ui.listeners.ViewEventHandler;
import app.media.SpinnerExtensionsKt;

import com.beldenia.ui.fragment.car.AddVehicleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

public final class AddVehicleViewsInitializer extends Lambda implements Function1 {
    /**
     * Passed only to the action-button, letter-spinner, third-plate-field and submit handlers. The
     * checkbox handler and the first two plate-field handlers get the binding alone.
     */
    public final AddVehicleFragment fragment;

    public AddVehicleViewsInitializer(AddVehicleFragment addVehicleFragment) {
        super(1);
        this.fragment = addVehicleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddVehicleBinding addVehicleBinding = (AddVehicleBinding) obj;
        Intrinsics.checkNotNullParameter(addVehicleBinding, "$this$accessViews");
        AppCompatCheckBox appCompatCheckBox = addVehicleBinding.ownerCb;
        Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "ownerCb");
        ViewUtils.setOnCheckedChange(appCompatCheckBox, new PersonFieldsVisibilityHandler(addVehicleBinding));
        AddVehicleFragment addVehicleFragment = this.fragment;
        addVehicleBinding.actionBtn.setOnClickListener(new ActionClickListener2(19, addVehicleFragment));
        AppCompatSpinner appCompatSpinner = addVehicleBinding.letterSpinner;
        Intrinsics.checkNotNullExpressionValue(appCompatSpinner, "letterSpinner");
        // Spinner selections go to a handler that holds both the fragment and the binding, so it
        // can reach either side.
        SpinnerExtensionsKt.onItemSelected(appCompatSpinner, new AddVehiclePlateHandler(addVehicleFragment, addVehicleBinding));
        // Each plate pin view gets its own listener. The first two are built from the binding, the
        // third from the fragment.
        addVehicleBinding.plateFirstPv.setPinViewEventListener(new ViewEventHandler(2, addVehicleBinding));
        addVehicleBinding.plateSecondPv.setPinViewEventListener(new InputEventHandler(3, addVehicleBinding));
        addVehicleBinding.plateThirdPv.setPinViewEventListener(new PinEntryListener(1, addVehicleFragment));
        addVehicleBinding.submitBtn.setOnClickListener(new ClickHandler(7, addVehicleFragment, addVehicleBinding));
        // Both text inputs get touch listeners built with no fragment or binding reference, so
        // nothing in them depends on form state held here.
        VinBoxTouchListener vinBoxTouchListener = new VinBoxTouchListener();
        addVehicleBinding.vinInput.setOnTouchListener(vinBoxTouchListener);
        addVehicleBinding.analyticsInput.setOnTouchListener(new AnalyticsTouchListener(0));
        return Unit.INSTANCE;
    }
}
