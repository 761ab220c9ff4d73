/*
 * Inflates the ticket-purchase bottom-sheet layout into a BottomSheetBuyJalriZoBinding, acting as
 * a one-argument Kotlin function from LayoutInflater to binding so a sheet can hand it to any code
 * expecting a Function1. The generic invoke casts its argument and forwards it to the typed
 * invoke. The typed invoke looks up each required child by ID in a fixed order and stops at the
 * first one that is absent, putting that view's ID into the thrown exception's message. Only when
 * every lookup succeeds is the binding built.
 */
package app.ui.sheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.beldenia.R;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.binding.BottomSheetBuyJalriZoBinding;

/**
 * Extending FunctionReferenceImpl makes each instance describe a reference to the binding's static
 * inflate method, so the owner class, name and signature given to super are what Kotlin reflection
 * reports, not this class's own name.
 */
public final class BuyJalriZoInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance serves every sheet, since the class keeps no state beyond the reference
     * metadata.
     */
    public static final BuyJalriZoInflater INSTANCE = new BuyJalriZoInflater();

    public BuyJalriZoInflater() {
        // Arity 1 matches Function1, the signature string describes a method taking a
        // LayoutInflater and returning the binding, and the final 0 is the flags argument.
        super(1, BottomSheetBuyJalriZoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetBuyJalriZoBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        // Any argument that is not a LayoutInflater fails here with ClassCastException, before
        // anything is inflated.
        return invoke((LayoutInflater) layoutInflater);
    }

    public final BottomSheetBuyJalriZoBinding invoke(LayoutInflater layoutInflater) {
        LayoutInflater p0 = layoutInflater;
        // The layout is inflated with no parent and attachToRoot false, so the root comes back
        // detached and the sheet decides where it goes.
        View inflate = p0.inflate(R.layout.bottom_sheet_buy_metro_ticket, (ViewGroup) null, false);
        // i always holds the ID being looked up, so when a lookup returns null it already names
        // the missing view for the exception at the end.
        int i = R.id.amountsRl;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
        if (relativeLayout != null) {
            i = R.id.confirmTv;
            AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(i, inflate);
            if (appCompatButton != null) {
                i = R.id.countRl;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(i, inflate);
                if (relativeLayout2 != null) {
                    i = R.id.countTitleTv;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                    if (appCompatTextView != null) {
                        i = R.id.countTv;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                        if (appCompatTextView2 != null) {
                            i = R.id.date;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                            if (appCompatTextView3 != null) {
                                i = R.id.dateTv;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                if (appCompatTextView4 != null) {
                                    i = R.id.decreaseTv;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(i, inflate);
                                    if (appCompatImageView != null) {
                                        i = R.id.increaseTv;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(i, inflate);
                                        if (appCompatImageView2 != null) {
                                            i = R.id.percentTv;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                            if (appCompatTextView5 != null) {
                                                i = R.id.priceWithDiscountTv;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.realPriceTv;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                                    if (appCompatTextView7 != null) {
                                                        // ticketType, ticketTypeRl and titleTv must exist as
                                                        // well, but they are not among the views passed to
                                                        // the binding's constructor.
                                                        i = R.id.ticketType;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                                        if (appCompatTextView8 != null) {
                                                            i = R.id.ticketTypeRl;
                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, inflate);
                                                            if (linearLayout != null) {
                                                                i = R.id.ticketTypeSpinner;
                                                                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewFinder.findChildViewById(i, inflate);
                                                                if (appCompatSpinner != null) {
                                                                    i = R.id.titleTv;
                                                                    AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                                                    if (appCompatTextView9 != null) {
                                                                        i = R.id.titleTv1;
                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewFinder.findChildViewById(i, inflate);
                                                                        if (appCompatTextView10 != null) {
                                                                            // The root is cast to RelativeLayout, so the
                                                                            // layout's top element must be one. The 15 arguments
                                                                            // follow the binding constructor's order, from the
                                                                            // root and amountsRl through titleTv1.
                                                                            return new BottomSheetBuyJalriZoBinding((RelativeLayout) inflate, relativeLayout, appCompatButton, relativeLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatImageView, appCompatImageView2, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatSpinner, appCompatTextView10);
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
        // This is reached only when some lookup returned null. getResourceName turns the numeric
        // ID into its full resource name. For example, if decreaseTv is absent, the nesting
        // unwinds with i equal to R.id.decreaseTv and the message ends in that view's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
