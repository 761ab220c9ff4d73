/*
 * Wires the car park location views when applied to the fragment's binding. It puts a text watcher
 * on the zone id field and a click listener on the confirm button. Both handlers keep the
 * fragment, so zone id edits and confirm clicks reach it.
 */
package app.car.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldenia.ui.fragment.car.CarParkLocationFragment;

import app.caller.ViewFinder;
import app.ui.binding.CarParkLocationBinding;
import app.ui.listeners.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CarParkLocationViewsBinder extends Lambda implements Function1 {
    public final CarParkLocationFragment fragment;

    public CarParkLocationViewsBinder(CarParkLocationFragment carParkLocationFragment) {
        super(1);
        this.fragment = carParkLocationFragment;
    }

    @Override
    public final Object invoke(Object $this$accessViews) {
        CarParkLocationBinding $this$accessViews2 = (CarParkLocationBinding) $this$accessViews;
        Intrinsics.checkNotNullParameter($this$accessViews2, "$this$accessViews");
        AppCompatEditText editText = $this$accessViews2.zoneIdEdt;
        Intrinsics.checkNotNullExpressionValue(editText, "zoneIdEdt");
        // ZoneIdSubmitHandler gets the whole binding as well as the fragment, so it can act on
        // other views when the zone id text changes.
        ViewFinder.addTextWatcher(editText, new ZoneIdSubmitHandler(fragment, $this$accessViews2));

        // The confirm button's listener is one ClickDispatcher built from 22 and the fragment.
        ClickDispatcher dispatcher = new ClickDispatcher(22, fragment);
        View view = $this$accessViews2.confirmBtn;
        view.setOnClickListener(dispatcher);
        return Unit.INSTANCE;
    }
}
