/*
 * Inflates the estate-detail bottom-sheet layout into a BottomSheetEstateDetailBinding, acting as
 * a one-argument Kotlin function from LayoutInflater to binding. Each required view is looked up
 * by ID in a fixed order, and the first absent one ends the search with an exception naming it.
 * The five label views (address, area, floor, landId, postalCode) are checked for presence only.
 * The binding keeps their value views and the confirm button.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.BottomSheetEstateDetailBinding;

public final class EstateDetailInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A shared, stateless instance, returned by EstateDetailSheet.getInflater.
     */
    public static final EstateDetailInflater INSTANCE = new EstateDetailInflater();

    public EstateDetailInflater() {
        // Arity 1 and the inflate signature describe a reference to the binding's static inflate
        // method, and this is what Kotlin reflection reports.
        super(1, BottomSheetEstateDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetEstateDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        // Casts the argument and forwards it to the typed overload; any other argument type fails
        // with ClassCastException.
        return invoke((LayoutInflater) layoutInflater);
    }

    public final BottomSheetEstateDetailBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater p0 = layoutInflater;
        // No parent and no attachment, so the root comes back detached.
        View inflate = p0.inflate(R.layout.bottom_sheet_estate_detail, (ViewGroup) null, false);
        int i = R.id.address;
        // For a label, the looked-up view is discarded; only its presence matters.
        if (((AppCompatTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
            i = R.id.addressTv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
            if (appCompatTextView != null) {
                i = R.id.area;
                if (((AppCompatTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
                    i = R.id.areaTv;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                    if (appCompatTextView2 != null) {
                        i = R.id.confirmBtn;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, inflate);
                        if (appCompatButton != null) {
                            i = R.id.floor;
                            if (((AppCompatTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
                                i = R.id.floorTv;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                if (appCompatTextView3 != null) {
                                    i = R.id.landId;
                                    if (((AppCompatTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
                                        i = R.id.landIdTv;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.postalCode;
                                            if (((AppCompatTextView) ViewFinder.findChildViewById(i, inflate)) != null) {
                                                i = R.id.postalCodeTv;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                                if (appCompatTextView5 != null) {
                                                    // The root must be a LinearLayout. The binding
                                                    // receives addressTv, areaTv, confirmBtn, floorTv,
                                                    // landIdTv and postalCodeTv, in that order.
                                                    return new BottomSheetEstateDetailBinding((LinearLayout) inflate, appCompatTextView, appCompatTextView2, appCompatButton, appCompatTextView3, appCompatTextView4, appCompatTextView5);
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
        // i names the view whose lookup failed. For example, a missing floorTv leaves i as
        // R.id.floorTv and the message ends in its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
