package app.ui;

import android.widget.TextView;

/**
 * Compares what a text view shows with a given text (FormFieldsValidator checks that the plate
 * fields no longer show their "انتخاب کنید" placeholder).
 */
public final class TextChecker {
    private TextChecker() {
    }

    /** Whether [textView] shows exactly [text]. */
    public static boolean textEquals(TextView textView, String text) {
        return textView.getText().toString().equals(text);
    }
}
