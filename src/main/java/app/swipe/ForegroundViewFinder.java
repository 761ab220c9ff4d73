package app.swipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless and shared through INSTANCE. Returns the row's foregroundRl, or null when the holder,
 * its itemView or that layer is missing.
 */
public final class ForegroundViewFinder extends Lambda implements Function1 {
    public static final ForegroundViewFinder INSTANCE = new ForegroundViewFinder();

    public ForegroundViewFinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) o;
        View view;
        if (viewHolder != null && (view = viewHolder.itemView) != null) {
            return view.findViewById(R.id.foregroundRl);
        }
        return null;
    }
}
