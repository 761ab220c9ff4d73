package app.widget;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Applies a text style to a view made in code (e.g. the day rows of the reserve confirmation).
 */
public final class StyleUtils {
    private StyleUtils() {
    }

    /** Gives the text view the text appearance of the style resource (size, colour, font). */
    public static void applyStyle(TextView textView, int styleRes) {
        TextViewCompat.setTextAppearance(textView, styleRes);
    }
}
