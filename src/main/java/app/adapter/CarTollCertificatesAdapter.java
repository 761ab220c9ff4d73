/*
 * Lists car toll certificates as striped rows, one per certificate. The activity given at
 * construction serves as the context that resolves two theme colors on every bind. Items are bound
 * through the inherited bindItem, and rows are inflated through CertificateRowInflater.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BillRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.beldenia.R;
import com.beldenia.model.api.CarTollCertificatesOutput;
import com.beldenia.ui.activity.MainActivity;

import java.util.List;

public final class CarTollCertificatesAdapter extends ViewBindingAdapter<CarTollCertificatesOutput, BillRowBinding> {
    public final Context context;

    public CarTollCertificatesAdapter(MainActivity mainActivity, List<CarTollCertificatesOutput> list) {
        // null is passed as the listener argument to ViewBindingAdapter.
        super(list, null);
        this.context = mainActivity;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        TypedValue typedValue = new TypedValue();
        Context context2 = this.context;
        // Both theme attributes are resolved on every bind, and the row color starts as
        // colorPrimary_30.
        context2.getTheme().resolveAttribute(R.attr.colorPrimary_30, typedValue, true);
        int rowColor = typedValue.data;
        TypedValue typedValue2 = new TypedValue();
        context2.getTheme().resolveAttribute(R.attr.cardColor, typedValue2, true);
        int cardColor = typedValue2.data;
        // Even positions switch to cardColor, giving alternating stripes: positions 0 and 2 use
        // cardColor, 1 and 3 use colorPrimary_30. The color is set on every bind, which overwrites
        // whatever a recycled holder showed before.
        if (position % 2 == 0) {
            rowColor = cardColor;
        }
        ((BindingViewHolder) viewHolder).wholeView.getRoot().setBackgroundColor(rowColor);
        CarTollCertificatesOutput carTollCertificatesOutput = (CarTollCertificatesOutput) currentItems.get(position);
        BillRowBinding rowBinding = (BillRowBinding) ((BindingViewHolder) viewHolder).rowBinding;
        // The bill-row fields are reused here: amountText shows the certificate serial, dateText
        // the issue date and cityText the owner city.
        rowBinding.amountText.setText(carTollCertificatesOutput.getCertificateSerial());
        rowBinding.dateText.setText(carTollCertificatesOutput.getIssueDate());
        rowBinding.cityText.setText(carTollCertificatesOutput.getOwnerCity());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BillRowBinding> getBindingInflater() {
        return CertificateRowInflater.inflater;
    }

    public static final class CertificateRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final CertificateRowInflater inflater = new CertificateRowInflater();

        public CertificateRowInflater() {
            super(3, BillRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBillsMafasaBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Unboxes the attach flag and delegates directly to BillRowBinding.inflate.
            return BillRowBinding.inflate(layoutInflater, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
        }
    }
}
