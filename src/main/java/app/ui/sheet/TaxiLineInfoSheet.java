/*
 * Bottom sheet that shows one taxi line: its destination, source and line code as labelled text,
 * and four fares for taxis and vans of different capacities. getInflater hands the base class a
 * factory whose invoke inflates the layout, checks that every required view exists and builds the
 * binding; populate then fills that binding from the Line given to the constructor. A null line
 * leaves the sheet with whatever the layout shows.
 */
package app.ui.sheet;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;
import app.util.AppUtils;
import app.ui.binding.TaxiLineInfoBinding;
import app.caller.ViewFinder;

import com.beldenia.R;
import com.beldenia.model.api.Line;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TaxiLineInfoSheet extends BindingBottomSheet<TaxiLineInfoBinding> {
    /**
     * Kept separately to resolve the grey label color in populate.
     */
    public final Context context;
    public final Line line;

    /**
     * Both constructor arguments are stored as given; line may be null.
     */
    public TaxiLineInfoSheet(Context context, Line line) {
        super(context);
        this.context = context;
        this.line = line;
    }

    @Override
    public final Function1<LayoutInflater, TaxiLineInfoBinding> getInflater() {
        return TaxiLineInfoInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        Line line = this.line;
        if (line != null) {
            TaxiLineInfoBinding binding = getBinding();
            // The destination gets a plain Persian label prefix with no color span.
            binding.destinationTv.setText("مقصد: " + (line != null ? line.getDestination(): null));

            final AppCompatTextView sourceTv = binding.sourceTv;
            // Selecting the view lets TextView marquee scrolling run, if the layout sets marquee
            // ellipsizing.
            sourceTv.setSelected(true);

            // One span object colors the label part of both the source text and the line code
            // text.
            ForegroundColorSpan titleColor = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, R.color.greyText_default));

            SpannableString accountNo = new SpannableString("شماره خط: " + (line != null ? line.getCode(): null));
            SpannableString sourceText = new SpannableString("مبدا: " + (line != null ? line.getSource(): null));

            // Spans cover characters 0 to 5 and 0 to 8, end excluded, counted from the start of
            // the fixed Persian prefixes; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
            // uncolored.
            sourceText.setSpan(titleColor, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            accountNo.setSpan(titleColor, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sourceTv.setText(sourceText);

            binding.lineNumberTv.setText(accountNo);

            // Each fare is formatted by AppUtils.formatPrice and written to its own text view; the
            // four steps are independent of each other.
            String priceTaxiFourPersonCapacity = AppUtils.formatPrice(line.getPriceTaxiFourPersonCapacity(), "");
            binding.priceTaxiFourPersonCapacityTv.setText(priceTaxiFourPersonCapacity);

            String priceTaxiThreePersonCapacity = AppUtils.formatPrice(line.getPriceTaxiThreePersonCapacity(), "");
            binding.priceTaxiThreePersonCapacityTv.setText(priceTaxiThreePersonCapacity);

            String priceTaxiVanTenPersonCapacity = AppUtils.formatPrice(line.getPriceTaxiVanTenPersonCapacity(), "");
            binding.priceTaxiVanTenPersonCapacityTv.setText(priceTaxiVanTenPersonCapacity);

            String priceTaxiVanSevenPersonCapacity = AppUtils.formatPrice(line.getPriceTaxiVanSevenPersonCapacity(), "");
            binding.priceTaxiVanSevenPersonCapacityTv.setText(priceTaxiVanSevenPersonCapacity);
        }
    }

    /**
     * Binding factory for this sheet, shared through INSTANCE; its invoke does the inflation and
     * view lookup itself instead of calling the binding class.
     */
    public static final class TaxiLineInfoInflater extends FunctionReferenceImpl implements Function1 {
        public static final TaxiLineInfoInflater INSTANCE = new TaxiLineInfoInflater();

        public TaxiLineInfoInflater() {
            // Arguments describe the referenced function: arity 1, owner class, name, JVM
            // signature and flags 0.
            super(1, TaxiLineInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetTaxiLineInfoBinding;", 0);
        }

        @Override
        public final Object invoke(Object p1) {
            LayoutInflater inflater = (LayoutInflater) p1;
            // Inflated with no parent and not attached, so the layout's root view is returned and
            // later cast to ConstraintLayout.
            View view = inflater.inflate(R.layout.bottom_sheet_taxi_line_info, null, false);

            // Id of the first required view that could not be found
            int missingId;
            // Each required id is written to missingId just before it is looked up, so breaking
            // out of this block leaves the first absent id there for the error below.
            lookup:
            {
                missingId = R.id.destinationTv;
                AppCompatTextView destinationTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.destinationTv, view);
                if (destinationTv == null) break lookup;

                // Views such as the divider, icons, titles and rial labels are only checked for
                // presence and are not stored in the binding.
                missingId = R.id.divider;
                if (ViewFinder.findChildViewById(R.id.divider, view) == null) break lookup;

                missingId = R.id.fakeView;
                if (ViewFinder.findChildViewById(R.id.fakeView, view) == null) break lookup;

                missingId = R.id.iv;
                // Found views are cast to the AppCompat types the binding expects; a view of
                // another class would throw ClassCastException.
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.iv, view) == null) break lookup;

                missingId = R.id.lineNumberTv;
                AppCompatTextView lineNumberTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.lineNumberTv, view);
                if (lineNumberTv == null) break lookup;

                missingId = R.id.priceTaxiFourPersonCapacityTitleTv;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiFourPersonCapacityTitleTv, view) == null) break lookup;

                missingId = R.id.priceTaxiFourPersonCapacityTv;
                AppCompatTextView priceTaxiFourPersonCapacityTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiFourPersonCapacityTv, view);
                if (priceTaxiFourPersonCapacityTv == null) break lookup;

                missingId = R.id.priceTaxiThreePersonCapacityTitleTv;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiThreePersonCapacityTitleTv, view) == null) break lookup;

                missingId = R.id.priceTaxiThreePersonCapacityTv;
                AppCompatTextView priceTaxiThreePersonCapacityTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiThreePersonCapacityTv, view);
                if (priceTaxiThreePersonCapacityTv == null) break lookup;

                missingId = R.id.priceTaxiVanSevenPersonCapacityTitleTv;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiVanSevenPersonCapacityTitleTv, view) == null) break lookup;

                missingId = R.id.priceTaxiVanSevenPersonCapacityTv;
                AppCompatTextView priceTaxiVanSevenPersonCapacityTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiVanSevenPersonCapacityTv, view);
                if (priceTaxiVanSevenPersonCapacityTv == null) break lookup;

                missingId = R.id.priceTaxiVanTenPersonCapacityTitleTv;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiVanTenPersonCapacityTitleTv, view) == null) break lookup;

                missingId = R.id.priceTaxiVanTenPersonCapacityTv;
                AppCompatTextView priceTaxiVanTenPersonCapacityTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.priceTaxiVanTenPersonCapacityTv, view);
                if (priceTaxiVanTenPersonCapacityTv == null) break lookup;

                missingId = R.id.rialTv1;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.rialTv1, view) == null) break lookup;

                missingId = R.id.rialTv2;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.rialTv2, view) == null) break lookup;

                missingId = R.id.rialTv3;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.rialTv3, view) == null) break lookup;

                missingId = R.id.rialTv4;
                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.rialTv4, view) == null) break lookup;

                missingId = R.id.sourceTv;
                AppCompatTextView sourceTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.sourceTv, view);
                if (sourceTv == null) break lookup;

                missingId = R.id.taxiIv;
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.taxiIv, view) == null) break lookup;

                missingId = R.id.vanIv;
                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.vanIv, view) == null) break lookup;

                // Reached only when all twenty lookups succeed; the binding keeps the root and the
                // seven views that populate writes to.
                return new TaxiLineInfoBinding((ConstraintLayout) view, destinationTv, lineNumberTv,
                        priceTaxiFourPersonCapacityTv, priceTaxiThreePersonCapacityTv,
                        priceTaxiVanSevenPersonCapacityTv, priceTaxiVanTenPersonCapacityTv, sourceTv);
            }
            // getResourceName gives the full package:type/entry form, so a missing divider yields
            // a message ending in id/divider.
            String resourceName = view.getResources().getResourceName(missingId);
            // A NullPointerException is thrown rather than a partial binding returned, so any
            // layout that lacks a required id fails at inflation time.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
