/*
 * Shows a report screen where the user picks a from date and a to date with two dialog date
 * pickers and then sees a list of transactions. initViews builds both pickers, ties each to its
 * date text view by view id, fills the fields from their selected dates and installs the click
 * listeners. When a picker reports a new date, onDateSelected routes through a to the matching
 * update method, which rewrites the field text and the stored text and Date values. Views are
 * found through a per-fragment id cache that onDestroyView empties.
 */
package com.beldenia.ui.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


import com.core.ui.BaseFragment;
import app.core.ui.adapter.TransactionAdapter;
import app.core.ui.screen.profile.SearchClickListener;
import datepicker.PersianDatePicker;
import pickerlistener.DateSelectListener;
import unnamed.ViewUtils;

import com.beldenia.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;
import dateutils.DaysLimit;
import pickeroptions.CalendarLimit;

import unnamed.DateFieldClickListener;

public final class MyTransactionsReportFragment extends BaseFragment implements DateSelectListener {

    /**
     * Picker bound to fromDateTv; it stays null until initViews builds it, and the update methods
     * write null parts while it is null.
     */
    public PersianDatePicker fromDatePicker;

    public PersianDatePicker toDatePicker;

    /**
     * Formatted from date kept as a string; it holds the text "null" when no date can be read.
     */
    public String fromDateText = "";

    public String toDateText = "";

    /**
     * Last selected dates of the two pickers as Date values, refreshed by each update call; null
     * while a picker is missing.
     */
    public Date fromDate;

    public Date toDate;

    /**
     * Maps a view id to the View found for it; created lazily and emptied when the view hierarchy
     * is destroyed.
     */
    public HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it in the fragment's root view and caches it.
     * Returns null when the fragment has no view. A null lookup result is stored but not treated
     * as a hit, so the next call searches again.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the hierarchy goes away keeps later lookups from returning views of the
        // destroyed layout.
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_transaction_report;
    }

    @Override
    public String getTitle() {
        return "\u06af\u0632\u0627\u0631\u0634 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0645\u0646";
    }

    @Override
    public void initViews() {
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the bounds sit ten years after and before the current
        // moment; both pickers share them.
        instance2.set(1, instance2.get(1) + 10);
        instance.set(1, instance.get(1) - 10);
        getMainActivity().getSupportFragmentManager();
        PersianDatePicker.Builder fromBuilder = new PersianDatePicker.Builder();
        fromBuilder.withMinDate(new CalendarLimit(instance));
        fromBuilder.withMaxDate(new CalendarLimit(instance2));
        fromBuilder.setDaysLimit(new DaysLimit(7));
        fromBuilder.setShowInDialog(true);
        getMainActivity().getSupportFragmentManager();
        PersianDatePicker.Builder toBuilder = new PersianDatePicker.Builder();
        toBuilder.withMinDate(new CalendarLimit(instance));
        toBuilder.withMaxDate(new CalendarLimit(instance2));
        toBuilder.setDaysLimit(new DaysLimit(0));
        toBuilder.setShowInDialog(true);
        TextView textView = (AppCompatTextView) getCachedView(R.id.fromDateTv);
        // Each picker is tagged with its text view's id; that id comes back in onDateSelected and
        // decides which field is refreshed.
        fromBuilder.setViewId(textView.getId());
        this.fromDatePicker = fromBuilder.build(this);
        TextView textView2 = (AppCompatTextView) getCachedView(R.id.toDateTv);
        toBuilder.setViewId(textView2.getId());
        this.toDatePicker = toBuilder.build(this);
        // Runs after both pickers exist, so the fields show the initial selected dates instead of
        // null parts.
        updateFromDate();
        updateToDate();
        ((AppCompatTextView) getCachedView(R.id.fromDateTv)).setOnClickListener(new DateFieldClickListener(0, this));
        ((AppCompatTextView) getCachedView(R.id.toDateTv)).setOnClickListener(new DateFieldClickListener(1, this));
        ((AppCompatButton) getCachedView(R.id.searchBtn)).setOnClickListener(new SearchClickListener(this));
    }

    /**
     * Writes the from picker's date as year/month/day with no zero padding: year 1400, month 3,
     * day 7 gives "1400/3/7". With a null picker, each part appends as "null", giving
     * "null/null/null". Then stores the AppUtils-formatted date in fromDateText and the Date in
     * fromDate.
     */
    public final void updateFromDate() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(R.id.fromDateTv);
        StringBuilder sb = new StringBuilder();
        PersianDatePicker picker = this.fromDatePicker;
        sb.append(picker != null ? Integer.valueOf(picker.getSelectedDate().getYear()) : null);
        sb.append('/');
        PersianDatePicker picker2 = this.fromDatePicker;
        sb.append(picker2 != null ? Integer.valueOf(picker2.getSelectedDate().getMonth()) : null);
        sb.append('/');
        PersianDatePicker picker3 = this.fromDatePicker;
        sb.append(picker3 != null ? Integer.valueOf(picker3.getSelectedDate().getDay()) : null);
        appCompatTextView.setText(sb.toString());
        PersianDatePicker picker4 = this.fromDatePicker;
        String dateText = null;
        Date date = picker4 != null ? ViewUtils.getSelectedDate(picker4) : null;
        if (date != null) {
            dateText = AppUtils.formatDate(date);
        }
        // String.valueOf turns a null dateText into the text "null", so this field is never null.
        this.fromDateText = String.valueOf(dateText);
        PersianDatePicker picker5 = this.fromDatePicker;
        this.fromDate = picker5 != null ? ViewUtils.getSelectedDate(picker5) : null;
    }

    /**
     * Same steps as updateFromDate, applied to the to picker and filling toDateText and toDate.
     */
    public final void updateToDate() {
        AppCompatTextView appCompatTextView = (AppCompatTextView) getCachedView(R.id.toDateTv);
        StringBuilder sb = new StringBuilder();
        PersianDatePicker picker = this.toDatePicker;
        sb.append(picker != null ? Integer.valueOf(picker.getSelectedDate().getYear()) : null);
        sb.append('/');
        PersianDatePicker picker2 = this.toDatePicker;
        sb.append(picker2 != null ? Integer.valueOf(picker2.getSelectedDate().getMonth()) : null);
        sb.append('/');
        PersianDatePicker picker3 = this.toDatePicker;
        sb.append(picker3 != null ? Integer.valueOf(picker3.getSelectedDate().getDay()) : null);
        appCompatTextView.setText(sb.toString());
        PersianDatePicker picker4 = this.toDatePicker;
        String dateText = null;
        Date date = picker4 != null ? ViewUtils.getSelectedDate(picker4) : null;
        if (date != null) {
            dateText = AppUtils.formatDate(date);
        }
        this.toDateText = String.valueOf(dateText);
        PersianDatePicker picker5 = this.toDatePicker;
        this.toDate = picker5 != null ? ViewUtils.getSelectedDate(picker5) : null;
    }

    /** The picker of the field with this id has a new date. */
    @Override
    public void onDateSelected(int viewId) {
        // a reads only the id, so null and zeros fill the other arguments.
        a(viewId, null, 0, 0, 0);
    }

    /**
     * Refreshes the from field when the id matches fromDateTv and the to field for every other id.
     */
    public void a(int i, Calendar calendar, int i2, int i3, int i4) {
        TextView textView = (AppCompatTextView) getCachedView(R.id.fromDateTv);
        if (i == textView.getId()) {
            updateFromDate();
        } else {
            updateToDate();
        }
    }

    // Shows the loaded transactions in the list.
    public static final void showTransactions(MyTransactionsReportFragment fragment, List list) {
        // Configures the RecyclerView through ViewUtils, then attaches a new TransactionAdapter
        // over the given list, replacing any earlier adapter.
        RecyclerView recyclerView = (RecyclerView) fragment.getCachedView(R.id.transactionRv);
        ViewUtils.setUpList(recyclerView);
        RecyclerView recyclerView2 = (RecyclerView) fragment.getCachedView(R.id.transactionRv);
        recyclerView2.setAdapter(new TransactionAdapter(fragment.getMainActivity(), list));
    }
}
