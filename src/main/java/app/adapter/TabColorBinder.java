/*
 * Fills one bottom navigation tab view from the item at a given position and colors it by
 * selection. The function receives a TabRowBinding and reads the title and icon from the adapter's
 * currentItems. It then compares the adapter's lastIndex with its own position to pick a color
 * from the adapter's activity theme.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.TabRowBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.beldenia.R;

/**
 * Holds the adapter and the position captured at creation. Each invoke reads the adapter's current
 * state, so a later change to lastIndex shows up the next time it runs.
 */
public final class TabColorBinder extends Lambda implements Function1 {
    public final BottomNavAdapter adapter;
    public final int position;

    public TabColorBinder(BottomNavAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        int color;
        TabRowBinding tabRowBinding = (TabRowBinding) obj;
        Intrinsics.checkNotNullParameter(tabRowBinding, "$this$accessViews");
        // currentItems must hold an entry at position; its title goes into the label text.
        String title = ((BottomNavigationItem) this.adapter.currentItems.get(this.position)).title;
        TextView textView = tabRowBinding.labelText;
        textView.setText(title);
        int iconRes = ((BottomNavigationItem) this.adapter.currentItems.get(this.position)).selectedIcon;
        AppCompatImageView appCompatImageView = tabRowBinding.iconImage;
        appCompatImageView.setImageResource(iconRes);
        // All five theme colors are resolved on every call, though only one of them is applied.
        TypedValue typedValue = new TypedValue();
        Context context = this.adapter.activity;
        context.getTheme().resolveAttribute(R.attr.greyText, typedValue, true);
        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.callToAction, typedValue2, true);
        TypedValue typedValue3 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.cityTab, typedValue3, true);
        TypedValue typedValue4 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.vehicleTab, typedValue4, true);
        TypedValue typedValue5 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.estateTab, typedValue5, true);
        // The selected tab gets its own color, all others the grey one
        if (this.adapter.lastIndex == this.position) {
            // The selected color depends on position: 0 uses estateTab, 1 cityTab, 2 vehicleTab
            // and 3 callToAction. For example, lastIndex 2 with position 2 gives vehicleTab. Any
            // other selected position leaves the text and icon colors unchanged.
            int tab = this.position;
            if (tab != 0) {
                if (tab != 1) {
                    if (tab != 2) {
                        if (tab == 3) {
                            textView.setTextColor(typedValue2.data);
                            color = typedValue2.data;
                            appCompatImageView.setColorFilter(color);
                        }
                    } else {
                        textView.setTextColor(typedValue4.data);
                        color = typedValue4.data;
                        appCompatImageView.setColorFilter(color);
                    }
                } else {
                    textView.setTextColor(typedValue3.data);
                    color = typedValue3.data;
                    appCompatImageView.setColorFilter(color);
                }
            } else {
                textView.setTextColor(typedValue5.data);
                color = typedValue5.data;
                appCompatImageView.setColorFilter(color);
            }
        } else {
            // Unselected tabs get greyText on both the label and the icon filter.
            textView.setTextColor(typedValue.data);
            color = typedValue.data;
            appCompatImageView.setColorFilter(color);
        }
        // Returns Unit, as a Kotlin Function1 with no result requires.
        return Unit.INSTANCE;
    }
}
