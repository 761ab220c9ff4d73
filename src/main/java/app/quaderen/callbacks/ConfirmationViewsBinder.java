/*
 * Fills the voucher confirmation screen from state held by QuaderenConfirmationFragment. It builds
 * a price line around the formatted voucherId, sets six detail texts from the fragment's
 * requestParams map and the sender address from voucherInput, and fills a vertical list with
 * receiver addresses. It is a one-argument lambda that receives the screen binding and returns
 * Unit. It reads the fragment fields when invoked, so values set afterwards do not reach the
 * views.
 */
package app.quaderen.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ConfirmationReceiverAdapter;
import app.ui.binding.ConfirmationBinding;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.SenderOrReciever;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

import util.RecyclerViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ConfirmationViewsBinder extends Lambda implements Function1 {
    public final QuaderenConfirmationFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str;
        ConfirmationBinding accessViews = (ConfirmationBinding) obj;
        // The price line is a fixed prefix, then voucherId formatted by ViewUtils.formatNumber,
        // then a fixed suffix. Formatting is done only when voucherId is present.
        StringBuilder sb = new StringBuilder("تایید و کسر ");
        QuaderenConfirmationFragment quaderenConfirmationFragment = this.fragment;
        Long l = quaderenConfirmationFragment.voucherId;
        if (l != null) {
            str = ViewUtils.formatNumber(l.longValue());
        } else {
            str = null;
        }
        sb.append(str);
        sb.append(" از کیف\u200cپول شهروندی");
        String sb2 = sb.toString();
        accessViews.priceText.setText(sb2);
        // Each of the six texts (plateNumber, time, packagingType, weight, count, good) is read by
        // its own key. When requestParams is null or the key is absent, the view gets null. str is
        // reused for every lookup, so each branch has to assign it.
        HashMap<String, String> hashMap = quaderenConfirmationFragment.requestParams;
        String str3 = null;
        if (hashMap != null) {
            str = hashMap.get("plateNumber");
        } else {
            str = null;
        }
        accessViews.plateText.setText(str);
        HashMap<String, String> hashMap2 = quaderenConfirmationFragment.requestParams;
        if (hashMap2 != null) {
            str = hashMap2.get("time");
        } else {
            str = null;
        }
        accessViews.timeText.setText(str);
        HashMap<String, String> hashMap3 = quaderenConfirmationFragment.requestParams;
        if (hashMap3 != null) {
            str = hashMap3.get("packagingType");
        } else {
            str = null;
        }
        accessViews.packagingText.setText(str);
        HashMap<String, String> hashMap4 = quaderenConfirmationFragment.requestParams;
        if (hashMap4 != null) {
            str = hashMap4.get("weight");
        } else {
            str = null;
        }
        accessViews.weightText.setText(str);
        HashMap<String, String> hashMap5 = quaderenConfirmationFragment.requestParams;
        if (hashMap5 != null) {
            str = hashMap5.get("count");
        } else {
            str = null;
        }
        accessViews.countText.setText(str);
        HashMap<String, String> hashMap6 = quaderenConfirmationFragment.requestParams;
        if (hashMap6 != null) {
            str = hashMap6.get("good");
        } else {
            str = null;
        }
        accessViews.goodText.setText(str);
        // The sender address goes through two nullable steps; str3 stays null if voucherInput or
        // its sender is missing.
        BaranehVocherCreateInput baranehVocherCreateInput = quaderenConfirmationFragment.voucherInput;
        if (baranehVocherCreateInput != null) {
            SenderOrReciever sender = baranehVocherCreateInput.getSender();
            if (sender != null) {
                str3 = sender.getAddress();
            }
        }
        accessViews.senderAddressText.setText(str3);
        RecyclerView recyclerView = accessViews.receiversRv;
        // The list is made vertical before the null checks below, so it is set up even when no
        // adapter gets attached.
        RecyclerViewUtils.setupVertical(recyclerView);
        BaranehVocherCreateInput baranehVocherCreateInput2 = quaderenConfirmationFragment.voucherInput;
        if (baranehVocherCreateInput2 != null) {
            Iterable<SenderOrReciever> receivers = baranehVocherCreateInput2.getReceivers();
            if (receivers != null) {
                // Addresses are first mapped one to one, keeping order. The list is pre-sized to
                // the receivers' size when they form a Collection, otherwise to 10.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(receivers, 10));
                Iterator<SenderOrReciever> it = receivers.iterator();
                while (it.hasNext()) {
                    arrayList2.add(it.next().getAddress());
                }
                // Only receivers that have an address are listed
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((String) next) != null) {
                        arrayList3.add(next);
                    }
                }
                // Example: receiver addresses "A", null, "B" give an adapter list of "A", "B".
                // When voucherInput or its receivers are null, no adapter is set at all.
                ConfirmationReceiverAdapter confirmationReceiverAdapter = new ConfirmationReceiverAdapter(arrayList3);
                recyclerView.setAdapter(confirmationReceiverAdapter);
            }
        }
        return Unit.INSTANCE;
    }

    public ConfirmationViewsBinder(QuaderenConfirmationFragment quaderenConfirmationFragment) {
        super(1);
        this.fragment = quaderenConfirmationFragment;
    }
}
