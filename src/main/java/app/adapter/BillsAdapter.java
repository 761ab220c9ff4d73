package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.BillRowBinding;
import app.util.AppUtils;
import kotlin.jvm.functions.Function3;

import com.beldenia.model.api.CarTollBillsOutput;

import java.util.List;

/**
 * Lists the annual-toll bills of a vehicle (CarTollBills), one per row of row_bills_mafasa: the amount,
 * the bill date and the owner's city, under the amount/date/city headers of BillsListFragment.
 */
public final class BillsAdapter extends ViewBindingAdapter<CarTollBillsOutput, BillRowBinding> {

    public BillsAdapter(List<CarTollBillsOutput> list) {
        super(list, null);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        CarTollBillsOutput bill = (CarTollBillsOutput) currentItems.get(position);
        BillRowBinding rowBinding = (BillRowBinding) ((BindingViewHolder) viewHolder).rowBinding;
        rowBinding.amountText.setText(AppUtils.formatPrice(String.valueOf(bill.getAmount()), " ریال "));
        rowBinding.dateText.setText(bill.getBillDate());
        rowBinding.cityText.setText(bill.getOwnerCity());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, BillRowBinding> getBindingInflater() {
        return CarTollCertificatesAdapter.CertificateRowInflater.inflater;
    }
}
