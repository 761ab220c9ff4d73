/*
 * Builds a RowTechnicalInspectionHistoryBinding for the inspection history row layout and serves
 * as the inflate function that TechnicalInspectionHistoryAdapter hands to its base adapter. invoke
 * inflates the layout unattached, adds it to the parent only when asked, then checks every
 * expected child by id in a fixed order. If all are found, it returns a binding holding the root
 * and eight of those children; otherwise it throws an exception naming the first id it could not
 * find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RowTechnicalInspectionHistoryBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.caller.ViewFinder;

public final class TechnicalInspectionRowInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance, returned by TechnicalInspectionHistoryAdapter.getBindingInflater;
     * the class has no instance fields.
     */
    public static final TechnicalInspectionRowInflater INSTANCE = new TechnicalInspectionRowInflater();

    public TechnicalInspectionRowInflater() {
        // Arity 3, owner, name and JVM signature only describe the reference; invoke builds the
        // binding itself.
        super(3, RowTechnicalInspectionHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowTechnicalInspectionHistoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A third argument that is not a Boolean fails this cast before any inflation happens.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        // Only the inflater is null-checked; the parent may be null as long as the attach flag is
        // false.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated with attachToRoot false and added by hand below. When the flag is
        // true, the row is therefore already in the parent even if a later lookup fails.
        View inflate = layoutInflater.inflate(R.layout.row_technical_inspection_history, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int i = R.id.action;
        // Each found view is cast, so a view with the right id but another class throws
        // ClassCastException instead of the missing-view error.
        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.action, inflate) != null) {
            i = R.id.actionTv;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.actionTv, inflate);
            if (appCompatTextView2 != null) {
                i = R.id.arrivalTime;
                // Label views such as this one are only checked for presence and are not kept in
                // the binding.
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.arrivalTime, inflate) != null) {
                    i = R.id.arrivalTimeTv;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.arrivalTimeTv, inflate);
                    if (appCompatTextView4 != null) {
                        i = R.id.bottomSeparator;
                        // Looked up as a plain View, so any view class is accepted for this id.
                        if (ViewFinder.findChildViewById(R.id.bottomSeparator, inflate) != null) {
                            i = R.id.circleIv;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.circleIv, inflate);
                            if (appCompatImageView != null) {
                                i = R.id.circleIv1;
                                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.circleIv1, inflate) != null) {
                                    i = R.id.detailsLl;
                                    // The details container must exist, but it is not handed to
                                    // the binding.
                                    if ((LinearLayout) ViewFinder.findChildViewById(R.id.detailsLl, inflate) != null) {
                                        i = R.id.price;
                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.price, inflate) != null) {
                                            i = R.id.priceTv;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTv, inflate);
                                            if (appCompatTextView6 != null) {
                                                i = R.id.reserveDate;
                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.reserveDate, inflate) != null) {
                                                    i = R.id.reserveDateTv;
                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.reserveDateTv, inflate);
                                                    if (appCompatTextView8 != null) {
                                                        i = R.id.stationName;
                                                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.stationName, inflate) != null) {
                                                            i = R.id.stationNameTv;
                                                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.stationNameTv, inflate);
                                                            if (appCompatTextView10 != null) {
                                                                i = R.id.status;
                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.status, inflate) != null) {
                                                                    i = R.id.statusTv;
                                                                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.statusTv, inflate);
                                                                    if (appCompatTextView12 != null) {
                                                                        i = R.id.topSeparator;
                                                                        // Kept as a plain View;
                                                                        // TechnicalInspectionHistoryAdapter shows and hides
                                                                        // it when a row expands or collapses.
                                                                        View findViewById = ViewFinder.findChildViewById(R.id.topSeparator, inflate);
                                                                        if (findViewById != null) {
                                                                            i = R.id.verticalLine;
                                                                            if (ViewFinder.findChildViewById(R.id.verticalLine, inflate) != null) {
                                                                                i = R.id.verticalLine1;
                                                                                // This is the last of nineteen presence checks;
                                                                                // passing it means every id was found.
                                                                                if (ViewFinder.findChildViewById(R.id.verticalLine1, inflate) != null) {
                                                                                    // The root must be a LinearLayout. The eight kept
                                                                                    // children go to the constructor in this order, and
                                                                                    // several of them share one type, so reordering
                                                                                    // either side would compile but assign the wrong
                                                                                    // views.
                                                                                    return new RowTechnicalInspectionHistoryBinding((LinearLayout) inflate, appCompatTextView2, appCompatTextView4, appCompatImageView, appCompatTextView6, appCompatTextView8, appCompatTextView10, appCompatTextView12, findViewById);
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
                        }
                    }
                }
            }
        }
        // i names the first missing child. For example, if the action label exists but actionTv
        // does not, i was set to R.id.actionTv just before the failed lookup, and the message
        // gives its full resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
