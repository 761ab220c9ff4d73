/*
 * Image view that measures itself against its height constraint alone.
 */
package com.mitavo.sundatepicker.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed for both dimensions, so the parent's width constraint never
        // reaches measurement.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
