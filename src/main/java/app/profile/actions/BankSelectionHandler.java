/*
 * Handles a tap on an entry in the supported-banks list. It logs an analytics event for three
 * recognized bank names, then makes the tapped bank the only selected entry in the captured list.
 * Next it refreshes the banks RecyclerView and stores the bank's code on the owning
 * IncreaseCreditFragment. The list, view binding and fragment are all fixed at construction.
 */
package app.profile.actions;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.PaymentGetSupportedBanksOutput;
import com.beldenia.ui.fragment.profile.IncreaseCreditFragment;

import app.ui.binding.AmountViewBinding;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.ViewUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public final class BankSelectionHandler extends Lambda implements Function3 {
    /**
     * Every entry's selected flag is rewritten on each non-null tap.
     */
    public final List<PaymentGetSupportedBanksOutput> banks;
    public final AmountViewBinding binding;
    public final IncreaseCreditFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The two numeric arguments are unboxed but otherwise unused; a non-Number argument would
        // still fail the cast here.
        PaymentGetSupportedBanksOutput paymentGetSupportedBanksOutput = (PaymentGetSupportedBanksOutput) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        // A null bank leaves the selection flags, the list view and the fragment untouched.
        if (paymentGetSupportedBanksOutput != null) {
            String bankDisplayName = paymentGetSupportedBanksOutput.getBankDisplayName();
            String eventName;
            FirebaseAnalytics firebaseAnalytics;
            // The display name is matched exactly against three fixed strings; any other bank logs
            // no event but is still selected below.
            if (bankDisplayName.equals("\u0628\u0627\u0646\u06a9 \u0645\u0644\u062a")) {
                eventName = StringsKt.replace(StringsKt.replace("mellat", " ", "_", false), "-", "_", false);
                firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
            } else if (bankDisplayName.equals("\u0628\u0627\u0646\u06a9 \u0633\u0627\u0645\u0627\u0646")) {
                eventName = StringsKt.replace(StringsKt.replace("saman", " ", "_", false), "-", "_", false);
                firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
            } else if (bankDisplayName.equals("\u0628\u0627\u0646\u06a9 \u067e\u0627\u0631\u0633\u06cc\u0627\u0646")) {
                eventName = StringsKt.replace(StringsKt.replace("parsian", " ", "_", false), "-", "_", false);
                firebaseAnalytics = ViewUtils.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
            }
            // Every entry is cleared before the tapped one is set, so at most one bank stays
            // selected. For example, tapping the second of three banks after the first leaves only
            // the second flagged.
            List<PaymentGetSupportedBanksOutput> list = this.banks;
            Iterator<PaymentGetSupportedBanksOutput> it = list.iterator();
            while (it.hasNext()) {
                it.next().setSelected(false);
            }
            paymentGetSupportedBanksOutput.setSelected(true);
            // If no adapter is attached, the refresh is skipped, but the model flags are already
            // updated.
            RecyclerView.Adapter adapter = this.binding.banksRv.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The chosen bank's code is written into the fragment's amount field.
            long bankCode = paymentGetSupportedBanksOutput.getBankCode();
            this.fragment.amount = bankCode;
        }
        return Unit.INSTANCE;
    }

    public BankSelectionHandler(List<PaymentGetSupportedBanksOutput> list, AmountViewBinding amountViewBinding, IncreaseCreditFragment increaseCreditFragment) {
        super(3);
        this.banks = list;
        this.binding = amountViewBinding;
        this.fragment = increaseCreditFragment;
    }
}
