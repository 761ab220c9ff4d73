/*
 * Icon button that sets one font resource on every instance, loading it on first construction and
 * caching it in a static field.
 */
package com.beldenia.ui.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.joanzapata.iconify.widget.IconButton;
import com.beldenia.R;

public class IconicButton extends IconButton {
    public static Typeface typeface;

    public IconicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the first button pays for the font lookup; later buttons reuse the cached typeface.
        if (typeface == null) {
            typeface = ResourcesCompat.getFont(context, R.font.shabnam);
        }
        setTypeface(typeface);
    }
}
