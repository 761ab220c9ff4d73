/*
 * Invoked with the screen's binding, it sets the pin lengths of the three plate inputs and handles
 * letter selection. It also sets two toggle listeners, the vehicle-list button and the submit
 * button. The spinner handler and the prefill in submit both set the fragment's selectedPlate
 * letter code. submit joins that code with the three inputs into one number for the validation
 * call. Every request goes through send, which refreshes the token first when the stored one fails
 * its check.
 */
package callbacks;

import android.view.View;
import android.widget.AdapterView;
import app.quaderen.callbacks.CallbackStatusHandler;
import app.quaderen.callbacks.PinEntryListener;
import app.quaderen.callbacks.PlateSelectionHandler;
import app.quaderen.callbacks.ShowVehicleListOnSuccess;
import app.quaderen.callbacks.ToggleCheckClickListener;
import app.quaderen.callbacks.VehicleDetailsNavigator;
import app.quaderen.callbacks.VehicleModelCall;
import app.quaderen.callbacks.VehicleValidationCall;
import app.ui.binding.VehicleDetailsBinding;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.BaranehVocherVehicleValidationInput;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;
import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wires the truck screen of the freight voucher: the plate parts and letter, the list of the
 * user's vehicles (VehicleModel, trucks only) and the submit, which checks the plate
 * (BaranehVocherVehicleValidation) and then opens the driver's screen (VehicleDetailsNavigator).
 */
public final class VehicleDetailsAction extends Lambda implements Function1 {
    /**
     * Kept so the listeners created in invoke can reach the fragment's letters, voucherInput,
     * selectedPlate and API.
     */
    public final BaranehVehicleDetailsFragment fragment;

    public VehicleDetailsAction(BaranehVehicleDetailsFragment baranehVehicleDetailsFragment) {
        // The arity of 1 given to the Kotlin Lambda base means invoke takes the binding as its one
        // argument.
        super(1);
        this.fragment = baranehVehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final VehicleDetailsBinding binding = (VehicleDetailsBinding) obj;
        final BaranehVehicleDetailsFragment fragment = this.fragment;
        // Two digits, the letter, three digits, then the two-digit city code.
        binding.plateFirstPartInput.setPinLength(2);
        binding.plateThirdPartInput.setPinLength(3);
        binding.plateSecondPartInput.setPinLength(2);
        binding.plateThirdPartInput.setPinViewEventListener(new PinEntryListener(0, binding));
        binding.letterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the size of fragment.letters are ignored, so only entries
                // covered by that list reach the handler.
                if (position < fragment.letters.size()) {
                    new PlateSelectionHandler(fragment, binding).invoke(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.plateCheckBox.setOnClickListener(new ToggleCheckClickListener(binding, 0));
        binding.plateNumberRb.setOnClickListener(new ToggleCheckClickListener(binding, 1));
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AyanApi api = fragment.getAppApi();
                // Requests the vehicle list on the API's default base URL and passes the status to
                // ShowVehicleListOnSuccess. send decides whether a token refresh runs first.
                send(api, new VehicleModelCall(api, AyanCallStatusKt.AyanCallStatus(new ShowVehicleListOnSuccess(fragment)), api.getDefaultBaseUrl()));
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit(binding);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * A vehicle picked from the list fills the empty plate parts; then the plate must be complete,
     * and it is checked before the driver's screen opens.
     */
    public final void submit(VehicleDetailsBinding binding) {
        BaranehVehicleDetailsFragment fragment = this.fragment;
        BaranehVocherCreateInput input = fragment.voucherInput;
        String first = binding.plateFirstPartInput.getValue();
        String third = binding.plateThirdPartInput.getValue();
        String second = binding.plateSecondPartInput.getValue();
        // The prefill runs only when all three inputs are empty and the voucher input already
        // holds a plate number. Any typed digit skips it.
        if (first.isEmpty() && third.isEmpty() && second.isEmpty() && input != null && input.getVehiclePlateNumber() != null) {
            String plate = String.valueOf(input.getVehiclePlateNumber());
            // A 9-character plate splits as two digits, a two-character letter code, three digits
            // and two digits. For example, 123456789 gives 12, letter code 34, 567 and 89. Any
            // other length leaves the inputs empty, so the check below shows the error.
            if (plate.length() == 9) {
                binding.plateFirstPartInput.setValue(plate.substring(0, 2));
                binding.plateThirdPartInput.setValue(plate.substring(4, 7));
                binding.plateSecondPartInput.setValue(plate.substring(7, 9));
                // The spinner moves to each letter whose ID equals the parsed code (34 in the
                // example). The loop does not stop at a match, so with repeated IDs the last one
                // wins.
                for (int i = 0; i < fragment.letters.size(); i++) {
                    if (fragment.letters.get(i).getID() == Long.parseLong(plate.substring(2, 4))) {
                        binding.letterSpinner.setSelection(i);
                    }
                }
                // selectedPlate is set from the plate digits even when no letter ID matched, so
                // the check below sees a letter code either way.
                fragment.selectedPlate = plate.substring(2, 4);
                first = plate.substring(0, 2);
                third = plate.substring(4, 7);
                second = plate.substring(7, 9);
            }
        }
        // A part of the wrong length, or no letter code at all, stops here with the plate error
        // message and sends nothing. For example, a first part of "1" fails.
        if (first.length() != 2 || third.length() != 3 || second.length() != 2 || fragment.selectedPlate == null) {
            fragment.showMessage("لطفا پلاک خودرو را به درستی وارد کنید");
            return;
        }
        // The parts join in plate order: first, letter code, third, second. The example rebuilds
        // 123456789, the same digits the voucher held.
        long plateNumber = Long.parseLong(first + fragment.selectedPlate + third + second);
        AyanApi api = fragment.getAppApi();
        send(api, new VehicleValidationCall(api, AyanCallStatusKt.AyanCallStatus(new CallbackStatusHandler(new VehicleDetailsNavigator(fragment, binding))),
                new BaranehVocherVehicleValidationInput(plateNumber), api.getDefaultBaseUrl()));
    }

    /** Sends [call] after a token refresh when the stored token is no longer valid, as the app's calls do. */
    public static void send(AyanApi api, Function0 call) {
        // A missing token getter counts as having no token.
        String token = api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null;
        // A refresh runs only when the token fails validation, a refresh function exists and the
        // token is non-empty. In that case the call is handed to the refresh instead of being
        // invoked here.
        if (!api.getCheckTokenValidation().invoke(token) && api.getRefreshToken() != null && token != null && token.length() != 0) {
            api.getRefreshToken().invoke(token, call);
        } else {
            // Otherwise the call goes out at once. This includes the cases where there is no token
            // or no refresh function.
            call.invoke();
        }
    }
}
