/*
 * Sets up the emergency phone list on a DualRecyclerBinding. It gives phonesRv a layout manager
 * and a divider, then attaches a ContactAdapter over the held contacts whose clicks go to a
 * ContactClickListener. Taps on a row's call icon then reach DialPhoneAction.
 */
package app.city.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.R;
import com.beldenia.model.api.Contact;
import com.beldenia.ui.fragment.prepared_city.UrgentPhonesFragment;

import app.ui.binding.DualRecyclerBinding;

import app.adapter.ContactAdapter;

import util.RecyclerViewUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PhonesListBinder extends Lambda implements Function1 {
    public final List<Contact> contacts;
    public final UrgentPhonesFragment fragment;

    /**
     * The list is stored as given, so the adapter shows the same list the caller passed.
     */
    public PhonesListBinder(UrgentPhonesFragment urgentPhonesFragment, List list) {
        super(1);
        this.contacts = list;
        this.fragment = urgentPhonesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DualRecyclerBinding dualRecyclerBinding = (DualRecyclerBinding) obj;
        Intrinsics.checkNotNullParameter(dualRecyclerBinding, "$this$accessViews");
        RecyclerView recyclerView = dualRecyclerBinding.phonesRv;
        // Fails fast if the binding has no phonesRv before any setup is done.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "phonesRv");
        RecyclerViewUtils.setupLayoutManager(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView, R.drawable.divider);
        // The adapter is set after the layout manager and divider, so the first layout pass uses
        // both.
        recyclerView.setAdapter(new ContactAdapter(this.contacts, new ContactClickListener(this.fragment)));
        return Unit.INSTANCE;
    }
}
