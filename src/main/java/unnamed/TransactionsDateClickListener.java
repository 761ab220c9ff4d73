package unnamed;

import android.view.View;

import com.beldenia.ui.fragment.profile.TransactionsReportFragment;

import datepicker.PersianDatePicker;

/**
 * Click on a date field of TransactionsReportFragment: index 0 opens the from-date picker, any other index the
 * to-date picker.
 */
public final class TransactionsDateClickListener implements View.OnClickListener {
    public final int index;
    public final TransactionsReportFragment fragment;

    public TransactionsDateClickListener(int index, TransactionsReportFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PersianDatePicker picker = this.index == 0 ? this.fragment.fromDatePicker : this.fragment.toDatePicker;
        if (picker != null) {
            picker.show(this.fragment.getMainActivity().getSupportFragmentManager(), "");
        }
    }
}
