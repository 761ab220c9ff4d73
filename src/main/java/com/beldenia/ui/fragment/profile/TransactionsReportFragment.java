/*
 * Shows a transactions report. Two dialog date pickers fill a from field and a to field, and a
 * HomeTransactionReport request built from those dates is sent while the views are set up. Its
 * TransactionReportCallStatus receives the result, and onTransactionsLoaded passes the list to
 * showTransactionsOf, which fills the RecyclerView. Later date picks come back through
 * onDateSelected and a, which refresh the field and its stored text. Views are looked up through
 * an id cache that onDestroyView clears.
 */
package com.beldenia.ui.fragment.profile;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;


import com.core.ui.BaseFragment;
import app.core.ui.adapter.TransactionAdapter;
import app.core.ui.screen.profile.TransactionReportCallStatus;
import ir.elrira.ayannetworking.api.AyanCallback;
import datepicker.PersianDatePicker;
import pickerlistener.DateSelectListener;
import unnamed.ViewUtils;

import com.google.gson.Gson;
import com.beldenia.R;
import com.beldenia.model.api.HomeTransactionReportInput;
import com.beldenia.model.api.HomeTransactionReportOutput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;
import dateutils.DaysLimit;
import kotlin.jvm.internal.Ref;
import pickeroptions.CalendarLimit;

import unnamed.TransactionsDateClickListener;

public final class TransactionsReportFragment extends BaseFragment implements DateSelectListener {

    /**
     * Picker bound to fromDateTv and built in initViews; its selection feeds fromDateText.
     */
    public PersianDatePicker fromDatePicker;

    public PersianDatePicker toDatePicker;

    /**
     * Dates sent in the request input; the update methods set them, and each holds the text "null"
     * when no date can be read.
     */
    public String fromDateText = "";

    public String toDateText = "";

    /**
     * Maps a view id to its View; created lazily and emptied in onDestroyView.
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
     * Returns the cached view or finds and caches it; returns null without a root view, and a null
     * result is searched for again on the next call.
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
        // Clearing here keeps lookups from returning views of the destroyed layout.
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transactions_report;
    }

    @Override
    public String getTitle() {
        return "\u06af\u0632\u0627\u0631\u0634 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627";
    }

    @Override
    public void initViews() {
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        // Field 1 is Calendar.YEAR: both pickers accept dates from ten years before now to ten
        // years after.
        instance2.set(1, instance2.get(1) + 10);
        instance.set(1, instance.get(1) - 10);
        getMainActivity().getSupportFragmentManager();
        PersianDatePicker.Builder fromBuilder = new PersianDatePicker.Builder();
        fromBuilder.withMinDate(new CalendarLimit(instance));
        fromBuilder.withMaxDate(new CalendarLimit(instance2));
        // The from picker gets a days limit of 3650 and the to picker 0; both open in a dialog.
        fromBuilder.setDaysLimit(new DaysLimit(3650));
        fromBuilder.setShowInDialog(true);
        getMainActivity().getSupportFragmentManager();
        PersianDatePicker.Builder toBuilder = new PersianDatePicker.Builder();
        toBuilder.withMinDate(new CalendarLimit(instance));
        toBuilder.withMaxDate(new CalendarLimit(instance2));
        toBuilder.setDaysLimit(new DaysLimit(0));
        toBuilder.setShowInDialog(true);
        TextView textView = (AppCompatTextView) getCachedView(R.id.fromDateTv);
        // The text view's id tags the picker and comes back in onDateSelected to pick the field to
        // refresh.
        fromBuilder.setViewId(textView.getId());
        this.fromDatePicker = fromBuilder.build(this);
        TextView textView2 = (AppCompatTextView) getCachedView(R.id.toDateTv);
        toBuilder.setViewId(textView2.getId());
        this.toDatePicker = toBuilder.build(this);
        // These must run before the request is built below, because they fill fromDateText and
        // toDateText, which go into its input.
        updateFromDate();
        updateToDate();
        ((AppCompatTextView) getCachedView(R.id.fromDateTv)).setOnClickListener(new TransactionsDateClickListener(0, this));
        ((AppCompatTextView) getCachedView(R.id.toDateTv)).setOnClickListener(new TransactionsDateClickListener(1, this));
        // The request is sent once per initViews, with the dates shown at that moment; in this
        // class later date picks refresh the fields but do not resend it.
        AyanApi api = getMainActivity().getAyanApi();
        // The status wraps this fragment's result handler; the api's common call status, when set,
        // is attached to it too.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new TransactionReportCallStatus(this));
        HomeTransactionReportInput homeTransactionReportInput = new HomeTransactionReportInput(this.fromDateText, this.toDateText);
        String functionName = "HomeTransactionReport";
        String defaultBaseUrl = api.getDefaultBaseUrl();
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // With no token supplier the request carries a null identity; otherwise the supplier is
        // invoked for each request built.
        Identity identity = api.getGetUserToken() != null ? new Identity((String) api.getGetUserToken().invoke()) : null;
        AyanRequest ayanRequest = new AyanRequest(identity, homeTransactionReportInput);
        // The endpoint is the default base URL with the function name appended directly, adding no
        // separator.
        WrappedPackage wrappedPackage = new WrappedPackage(defaultBaseUrl + functionName, ayanRequest);
        // The loading state is dispatched before the call is enqueued.
        status.dispatchLoad();
        try {
            // Logs the request JSON only at LOG_ALL. If pretty-printing throws, the raw JSON is
            // logged instead, and the outer catch drops any further logging error so the request
            // is still sent.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Log.d("AyanReq", functionName + ":\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception ex) {
                    Log.d("AyanReq", functionName + ":\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // Sends the call asynchronously; AyanCallback gets the wrapped package, an empty
        // Ref.ObjectRef, the status, the api and the output class used to read the response.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout()).callApi(defaultBaseUrl + functionName, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<HomeTransactionReportOutput>(wrappedPackage, new Ref.ObjectRef(), status, api, functionName, HomeTransactionReportOutput.class));
    }

    /**
     * Applies an AutoTransition before changing the views, sets up the RecyclerView through
     * ViewUtils and attaches a new TransactionAdapter for the list.
     */
    public final void showTransactionsOf(List<HomeTransactionReportOutput> list) {
        applyTransition(new androidx.transition.AutoTransition());
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.transactionRv);
        ViewUtils.setUpList(recyclerView);
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(R.id.transactionRv);
        recyclerView2.setAdapter(new TransactionAdapter(getMainActivity(), list));
    }

    /**
     * Static entry point that forwards a loaded list to showTransactionsOf.
     */
    public static final void onTransactionsLoaded(TransactionsReportFragment fragment, List list) {
        fragment.showTransactionsOf(list);
    }

    /**
     * Shows the from picker's date as year/month/day, such as "1400/3/7", or "null/null/null" with
     * no picker, and stores the formatted date in fromDateText for the request.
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
        // A null date becomes the text "null" here.
        this.fromDateText = String.valueOf(dateText);
        PersianDatePicker picker5 = this.fromDatePicker;
        if (picker5 != null) {
            ViewUtils.getSelectedDate(picker5);
        }
    }

    /**
     * Does for the to picker and toDateText what updateFromDate does for the from side.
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
        if (picker5 != null) {
            ViewUtils.getSelectedDate(picker5);
        }
    }

    /** The picker of the field with this id has a new date. */
    @Override
    public void onDateSelected(int viewId) {
        // a reads only the id, so null and zeros fill the rest.
        a(viewId, null, 0, 0, 0);
    }

    /**
     * Refreshes the from field when the id matches fromDateTv and the to field for any other id.
     */
    public void a(int i, Calendar calendar, int i2, int i3, int i4) {
        TextView textView = (AppCompatTextView) getCachedView(R.id.fromDateTv);
        if (i == textView.getId()) {
            updateFromDate();
        } else {
            updateToDate();
        }
    }
}
