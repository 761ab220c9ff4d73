/*
 * Lists parking-meter debt items as rows showing the pass date, first and last times, the amount,
 * and a status label. The status label's fixed text and its colour depend on the item's done flag.
 * The adapter starts empty, and updateItems supplies data and rebinds every row. Theme colours are
 * resolved from the stored context on every bind. Each status view gets a new click listener that
 * carries its row's item and this adapter.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import binding.TrafficDebtRowBinding;

import com.beldenia.R;
import com.beldenia.model.api.ParkoMeterItem;

import kotlin.jvm.functions.Function1;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingDebtAdapter extends ViewBindingAdapter<ParkoMeterItem, TrafficDebtRowBinding> {

    /**
     * Used on every bind to resolve theme colours, so it must carry the theme whose callToAction
     * and greyText values the rows should use.
     */
    public final Context context;
    /**
     * This class never calls it, but ViewClickListener receives the adapter itself and can reach
     * this public field.
     */
    public final Function1<ParkoMeterItem, Unit> onItemClick;

    public ParkingDebtAdapter(Context context, Function1 function1) {
        // Starts the superclass with an empty list and a null callback, so no rows exist until
        // updateItems runs.
        super(EmptyList.INSTANCE, null);
        this.context = context;
        this.onItemClick = function1;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, TrafficDebtRowBinding> getBindingInflater() {
        return ParkingDebtInflater.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        bindItem(bindingViewHolder, i);
        TypedValue outValue = new TypedValue();
        Context context = this.context;
        // With resolveRefs true, data holds the attribute's final value rather than a reference
        // ID, and it is then used as a colour int.
        context.getTheme().resolveAttribute(R.attr.callToAction, outValue, true);
        int callToActionColor = outValue.data;
        TypedValue outValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.greyText, outValue2, true);
        int greyTextColor = outValue2.data;
        ParkoMeterItem parkoMeterItem = this.currentItems.get(i);
        String str = parkoMeterItem.getPassDate();
        TrafficDebtRowBinding trafficDebtRowBinding = (TrafficDebtRowBinding) bindingViewHolder.rowBinding;
        trafficDebtRowBinding.passDateText.setText(str);
        // Each label is a fixed prefix joined to the item's time. For example, a first time of
        // "08:30" yields that prefix followed by "08:30".
        String text = "\u0627\u0648\u0644\u06cc\u0646 \u0631\u0648\u06cc\u062a: " + parkoMeterItem.getFirstTime();
        trafficDebtRowBinding.firstTimeText.setText(text);
        String text2 = "\u0622\u062e\u0631\u06cc\u0646 \u0631\u0648\u06cc\u062a: " + parkoMeterItem.getLastTime();
        trafficDebtRowBinding.lastTimeText.setText(text2);
        // The amount is shown as raw String.valueOf output with no grouping or currency text, so
        // 25000 shows as "25000".
        String amnt = String.valueOf(parkoMeterItem.getAmount());
        trafficDebtRowBinding.amountText.setText(amnt);
        boolean isDone = parkoMeterItem.getIsDone();
        AppCompatTextView appCompatTextView = trafficDebtRowBinding.statusText;
        // Both branches set text and colour, so a recycled row never keeps the colour from the
        // other state.
        if (isDone) {
            appCompatTextView.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647");
            appCompatTextView.setTextColor(greyTextColor);
        } else {
            appCompatTextView.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u062f\u0647\u06cc");
            appCompatTextView.setTextColor(callToActionColor);
        }
        // A fresh listener is made on each bind so it carries the item at this position, not an
        // item from the holder's earlier use.
        appCompatTextView.setOnClickListener(new ViewClickListener(3, parkoMeterItem, this));
    }

    public final void updateItems(List<ParkoMeterItem> list) {
        // Throws NullPointerException for a null list before anything changes. After that, both
        // item lists get the same reference and every row rebinds.
        Intrinsics.checkNotNullParameter(list, "list");
        setItems(list);
        setCurrentItems(list);
        notifyDataSetChanged();
    }
}
