/*
 * Builds a RowBottomNavigationBinding for one bottom navigation row. invoke inflates the row
 * layout and attaches it to the parent only when asked. It then looks up the icon and title views
 * and fails with a NullPointerException naming the first one that is absent. A single INSTANCE
 * with no state of its own serves every call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function3;
import app.ui.binding.RowBottomNavigationBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BottomNavRowInflater extends FunctionReferenceImpl implements Function3 {
    public static final BottomNavRowInflater INSTANCE = new BottomNavRowInflater();

    public BottomNavRowInflater() {
        // Arity 3 and the owner, name and signature of the binding's inflate method are kept only
        // as reference metadata; invoke below does the inflation itself.
        super(3, RowBottomNavigationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBottomNavigationBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        // A null inflater throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach set to false and then adding the view by hand keeps viewInflate
        // pointing at the row itself, because attaching during inflate would return the parent
        // instead. When attachToParent is true, parent must be non-null.
        View viewInflate = inflater.inflate(R.layout.row_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // missingId is updated before each lookup, so the exception names the view that was just
        // checked: with the icon present but the title absent, it reports itemTitleTv.
        int missingId = R.id.itemTitleIv;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.itemTitleIv, viewInflate);
        if (appCompatImageView != null) {
            missingId = R.id.itemTitleTv;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.itemTitleTv, viewInflate);
            if (textView != null) {
                // The root cast requires the layout's top-level view to be a RelativeLayout; any
                // other root throws ClassCastException here.
                return new RowBottomNavigationBinding((RelativeLayout) viewInflate, appCompatImageView, textView);
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
