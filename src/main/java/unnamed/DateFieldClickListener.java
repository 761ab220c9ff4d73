package unnamed;

import android.view.View;

import com.beldenia.ui.fragment.profile.MyTransactionsReportFragment;

import datepicker.PersianDatePicker;

/**
 * Click on a date field of MyTransactionsReportFragment: index 0 opens the from-date picker, any other index the
 * to-date picker.
 */
public final class DateFieldClickListener implements View.OnClickListener {
    public final int index;
    public final MyTransactionsReportFragment fragment;

    public DateFieldClickListener(int index, MyTransactionsReportFragment fragment) {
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
