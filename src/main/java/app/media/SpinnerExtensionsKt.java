/*
 * Bridges a spinner's item-selection events to a Kotlin callback that receives only the selected
 * position.
 */
package app.media;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerExtensionsKt {
    public static final void setItemSelectedListener(AppCompatSpinner appCompatSpinner, Function1<? super Integer, Unit> function1) {
        // Replaces any selection listener already set on the spinner.
        appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override // android.widget.AdapterView.OnItemSelectedListener
            public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // view and id are dropped, so picking the third item passes 2.
                function1.invoke(Integer.valueOf(position));
            }

            // A cleared selection does not reach function1.
            @Override // android.widget.AdapterView.OnItemSelectedListener
            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /** The same as setItemSelectedListener (the name some callers use). */
    public static final void onItemSelected(AppCompatSpinner appCompatSpinner, Function1<? super Integer, Unit> function1) {
        setItemSelectedListener(appCompatSpinner, function1);
    }
}
