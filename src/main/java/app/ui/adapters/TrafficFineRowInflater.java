/*
 * Creates a RowTrafficFineBinding for fine rows: it inflates the row layout, attaches it to the
 * parent only when the third argument is true, then checks fourteen child views in a fixed order.
 * The first missing one ends the chain and is reported by resource name; when all exist, the root
 * and nine of the children go into the binding. TrafficFineAdapter uses the single INSTANCE.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.RowTrafficFineBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.caller.ViewFinder;

public final class TrafficFineRowInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A stateless singleton, so one instance serves every call.
     */
    public static final TrafficFineRowInflater INSTANCE = new TrafficFineRowInflater();

    public TrafficFineRowInflater() {
        // Arity 3 matches invoke's inflater, parent and attach-flag arguments.
        super(3, RowTrafficFineBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTrafficFineBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws if the third argument is null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Attach is false here so that attaching is decided only by the flag below; the parent
        // still supplies layout params.
        View inflate = p0.inflate(R.layout.row_traffic_fine, viewGroup, false);
        if (booleanValue) {
            // A true flag needs a non-null parent, or addView throws.
            viewGroup.addView(inflate);
        }
        // i holds the id of the view being looked up, for the error message
        int i = R.id.amountTv;
        // amountTv is checked first, so a row missing it and later views reports amountTv.
        TextView textView = (TextView) ViewFinder.findChild(R.id.amountTv, inflate);
        if (textView != null) {
            i = R.id.backgroundLayout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(R.id.backgroundLayout, inflate);
            if (linearLayout != null) {
                // billIdTv is required but not kept in the binding; the same holds for
                // mainContentLl, notValidTv, paymentIdTv and tickIv.
                i = R.id.billIdTv;
                TextView textView2 = (TextView) ViewFinder.findChild(R.id.billIdTv, inflate);
                if (textView2 != null) {
                    i = R.id.dateTv;
                    TextView textView3 = (TextView) ViewFinder.findChild(R.id.dateTv, inflate);
                    if (textView3 != null) {
                        i = R.id.descriptionTv;
                        TextView textView4 = (TextView) ViewFinder.findChild(R.id.descriptionTv, inflate);
                        if (textView4 != null) {
                            i = R.id.detailsTv;
                            TextView textView5 = (TextView) ViewFinder.findChild(R.id.detailsTv, inflate);
                            if (textView5 != null) {
                                i = R.id.kindTv;
                                TextView textView6 = (TextView) ViewFinder.findChild(R.id.kindTv, inflate);
                                if (textView6 != null) {
                                    // mainContentLl is looked up as a LinearLayout; a view of
                                    // another type with that id throws ClassCastException.
                                    i = R.id.mainContentLl;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChild(R.id.mainContentLl, inflate);
                                    if (linearLayout2 != null) {
                                        i = R.id.notValidTv;
                                        TextView textView7 = (TextView) ViewFinder.findChild(R.id.notValidTv, inflate);
                                        if (textView7 != null) {
                                            i = R.id.paymentIdTv;
                                            TextView textView8 = (TextView) ViewFinder.findChild(R.id.paymentIdTv, inflate);
                                            if (textView8 != null) {
                                                i = R.id.placeTv;
                                                TextView textView9 = (TextView) ViewFinder.findChild(R.id.placeTv, inflate);
                                                if (textView9 != null) {
                                                    // If every view up to placeTv exists but selectCb is
                                                    // missing, i is R.id.selectCb and the message names
                                                    // that resource.
                                                    i = R.id.selectCb;
                                                    // The checkbox kept here is the one
                                                    // TrafficFineAdapter checks, hides or shows and
                                                    // gives a touch listener.
                                                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewFinder.findChild(R.id.selectCb, inflate);
                                                    if (appCompatCheckBox != null) {
                                                        i = R.id.statusTv;
                                                        TextView textView10 = (TextView) ViewFinder.findChild(R.id.statusTv, inflate);
                                                        if (textView10 != null) {
                                                            i = R.id.tickIv;
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChild(R.id.tickIv, inflate);
                                                            if (appCompatImageView != null) {
                                                                // The root is cast to RelativeLayout, and the
                                                                // binding takes amount, background, date,
                                                                // description, details, kind, place, checkbox and
                                                                // status views in that argument order; a root of
                                                                // another type throws ClassCastException.
                                                                return new RowTrafficFineBinding((RelativeLayout) inflate, textView, linearLayout, textView3, textView4, textView5, textView6, textView9, appCompatCheckBox, textView10);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; the resource name comes from the inflated
        // view's resources.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
