/*
 * Inflates row_my_address into a RowMyAddressBinding, attaches it to the parent when asked, and
 * looks up its three child views by id. The shared INSTANCE is the Function3 an adapter returns as
 * its binding inflater; if a child view is missing, it throws a NullPointerException naming that
 * view's id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import app.ui.binding.RowMyAddressBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds the address row binding. The LinearLayout root must contain the address, delete icon and
 * title views. (The saved-places row of MyAddressAdapter; AddressInflater builds the other address
 * row.)
 */
public final class MyAddressInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless instance is enough, so adapters can return it without allocating a new one per
     * call.
     */
    public static final MyAddressInflater INSTANCE = new MyAddressInflater();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The row is inflated detached and added by hand, so the returned root is always the row
        // itself and never the parent.
        View inflate = layoutInflater.inflate(R.layout.row_my_address, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i holds the id being looked up, so the exception below names the first missing view; for
        // example, when deleteIv is absent, i is R.id.deleteIv.
        int i = R.id.addressTv;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.addressTv, inflate);
        if (appCompatTextView != null) {
            i = R.id.deleteIv;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.deleteIv, inflate);
            if (appCompatImageView != null) {
                i = R.id.titleTv;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.titleTv, inflate);
                if (appCompatTextView2 != null) {
                    // The layout's root must be a LinearLayout, or this cast throws a
                    // ClassCastException.
                    return new RowMyAddressBinding((LinearLayout) inflate, appCompatTextView, appCompatImageView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public MyAddressInflater() {
        // Reference to the binding's three-argument static inflate method
        super(3, RowMyAddressBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowMyAddressBinding;", 0);
    }
}
