package com.beldenia.transport;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.beldenia.R;
import com.beldenia.support.AppRun;
import com.beldenia.ui.activity.MainActivity;

/** What the public-transport tests share: a logged-in home, the shown screen, a list row. */
final class TransportRun {
    private TransportRun() {}

    /** The home as the splash opens it with a saved session. */
    static MainActivity home() {
        MainActivity main = AppRun.home();
        return main;
    }

    static <T extends Fragment> T screen(MainActivity main, Class<T> screen) {
        AppRun.until(() -> screen.isInstance(AppRun.shown(main, R.id.mainContainerFL)));
        return screen.cast(AppRun.shown(main, R.id.mainContainerFL));
    }

    /** The row at a position of a list, laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position + " of " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
        return holder.itemView;
    }

    /** The first row of a list that shows the text. */
    static View rowWith(RecyclerView list, String text) {
        row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (AppRun.texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The texts of every row of a list. */
    static java.util.List<String> rowTexts(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (list.getAdapter().getItemCount() > 0) row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(AppRun.texts(list.findViewHolderForAdapterPosition(i).itemView));
        return out;
    }

    /** The showing dialog of the class (the waiter dialog may be shown over it), or null. */
    static <T extends android.app.Dialog> T dialog(Class<T> type) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }
}
