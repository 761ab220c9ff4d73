/*
 * A click listener, shared by two behaviours of a clearable input binding, chosen by mode. Mode 0
 * forwards the click to the toggle switch. Any other mode sets the switch from the checkbox state,
 * limits the input to 11 characters and clears it.
 */
package app.ui.sheet;

import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.ClearableInputBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FieldClickListener implements View.OnClickListener {
    public final ClearableInputBinding binding;
    /**
     * 0 selects the forward-click branch; every other value, for example 1, takes the default
     * branch.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        ClearableInputBinding binding = this.binding;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.toggleSwitch.performClick();
                break;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The switch is set to the opposite of the checkbox's current state, for example
                // unchecked when the box is checked.
                binding.toggleSwitch.setChecked(!binding.checkBox.isChecked());

                // setFilters replaces any existing filters, so the 11-character length limit
                // becomes the only one.
                InputFilter[] filters = {new InputFilter.LengthFilter(11)};
                AppCompatEditText inputEdit = binding.inputEdit;
                inputEdit.setFilters(filters);
                Editable text = inputEdit.getText();
                // getText may return null, so the clear step is skipped in that case.
                if (text != null) {
                    text.clear();
                }
                break;
        }
    }

    public FieldClickListener(ClearableInputBinding clearableInputBinding, int mode) {
        this.mode = mode;
        this.binding = clearableInputBinding;
    }

}
