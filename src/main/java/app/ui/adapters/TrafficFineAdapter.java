/*
 * Shows traffic fines as selectable, expandable rows. Only fines whose payment status is
 * "ValidForPayment" can be selected; select-all, deselect-all and row clicks change the selected
 * flags on the fine objects themselves and then hand the full list of selected fines to
 * onSelectionChanged. Expansion is toggled per row by FineExpandListener, and each bind redraws
 * colour, checkbox, status and detail panel from the fine's flags.
 */
package app.ui.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowTrafficFineBinding;
import app.ui.listeners.FieldClickListener;
import app.ui.sheet.ActionTouchListener;

import com.beldenia.R;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFineDetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ViewUtils;

import kotlin.Unit;

public final class TrafficFineAdapter extends ViewBindingAdapter<TrafficFineDetail, RowTrafficFineBinding> {
    /**
     * Used to resolve theme colours during binding.
     */
    public final MainActivity activity;
    public final int vehicleType;
    /**
     * The same list handed to the base adapter; the selection methods and listeners read this
     * field, while countSelected reads items.
     */
    public final List<TrafficFineDetail> fines;
    /**
     * Receives a fresh list of selected fines after every selection change made through this
     * adapter or FineSelectListener.
     */
    public final Function1<List<TrafficFineDetail>, Unit> onSelectionChanged;

    public TrafficFineAdapter(MainActivity mainActivity, int i, List fines, Function1 function1) {
        // No click handler goes to the base adapter; row clicks are wired in onBindViewHolder
        // instead.
        super(fines, null);
        // A vehicleType of 0 is rejected with a NullPointerException before anything is stored.
        if (i == 0) throw new NullPointerException("Parameter specified as non-null is null: parameter vehicleType");
        Intrinsics.checkNotNullParameter(fines, "fines");
        this.activity = mainActivity;
        this.vehicleType = i;
        this.fines = fines;
        this.onSelectionChanged = function1;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowTrafficFineBinding> getBindingInflater() {
        return TrafficFineRowInflater.INSTANCE;
    }

    public final int countSelected() {
        List<? extends TrafficFineDetail> list = this.items;
        boolean z = list instanceof Collection;
        int i = 0;
        // An empty collection skips the loop and returns 0; three fines with two selected give 2.
        if (!z || !list.isEmpty()) {
            Iterator<? extends TrafficFineDetail> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().getSelected()) {
                    i++;
                    // The count throws rather than wrapping past Integer.MAX_VALUE.
                    if (i < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        return i;
    }

    public final void deselectAll() {
        int i = 0;
        for (Object obj : this.fines) {
            int i2 = i + 1;
            if (i < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            TrafficFineDetail trafficFineDetail = (TrafficFineDetail) obj;
            if (trafficFineDetail.getSelected()) {
                trafficFineDetail.setSelected(false);
                // Only rows that actually change are refreshed.
                this.notifyItemChanged(i);
            }
            i = i2;
        }
        // The callback fires even if nothing changed, with whatever fines are still selected.
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.fines) {
            if (((TrafficFineDetail) obj2).getSelected()) {
                arrayList.add(obj2);
            }
        }
        this.onSelectionChanged.invoke(arrayList);
    }

    public final void selectAllValid() {
        int i = 0;
        for (Object obj : this.fines) {
            int i2 = i + 1;
            if (i < 0) {
                ViewUtils.throwIndexOverflow();
                throw null;
            }
            TrafficFineDetail trafficFineDetail = (TrafficFineDetail) obj;
            // Fines already selected keep their state, so the callback list below also includes
            // fines selected before this call; payable but unselected ones are switched on.
            if (!trafficFineDetail.getSelected() && Intrinsics.areEqual(trafficFineDetail.getPaymentStatus(), "ValidForPayment")) {
                trafficFineDetail.setSelected(true);
                this.notifyItemChanged(i);
            }
            i = i2;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : this.fines) {
            if (((TrafficFineDetail) obj2).getSelected()) {
                arrayList.add(obj2);
            }
        }
        this.onSelectionChanged.invoke(arrayList);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        View.OnClickListener listener;
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        bindItem(bindingHolder, position);
        TypedValue typedValue = new TypedValue();
        // cardColor marks selected rows and colorPrimary_30 the others; with resolveRefs true,
        // data holds the final colour value.
        this.activity.getTheme().resolveAttribute(R.attr.cardColor, typedValue, true);
        int i = typedValue.data;
        TypedValue typedValue2 = new TypedValue();
        MainActivity mainActivity = this.activity;
        mainActivity.getTheme().resolveAttribute(R.attr.colorPrimary_30, typedValue2, true);
        int i2 = typedValue2.data;
        List<TrafficFineDetail> list = this.fines;
        // The selection state is read once and drives both the background and the checkbox, so the
        // two agree.
        boolean selected = list.get(position).getSelected();
        if (selected) {
            i2 = i;
        }
        View view = bindingHolder.itemView;
        view.setBackgroundColor(i2);
        RowTrafficFineBinding binding = (RowTrafficFineBinding) bindingHolder.rowBinding;
        binding.selectCb.setChecked(selected);
        binding.amountTv.setText(ViewUtils.formatAmount(list.get(position).getAmount()));
        // The place line joins city and location, e.g. city "A" and location "B" give "A - B".
        binding.placeTv.setText(list.get(position).getCity() + " - " + list.get(position).getLocation());
        binding.dateTv.setText(list.get(position).getDateTime());
        binding.kindTv.setText(list.get(position).getType());
        binding.descriptionTv.setText(list.get(position).getDelivery());
        AppCompatCheckBox appCompatCheckBox = binding.selectCb;
        // A new touch listener is set on every bind, replacing the one from the row's previous
        // item.
        appCompatCheckBox.setOnTouchListener(new ActionTouchListener(1, this, bindingHolder));
        TextView textView = binding.statusTv;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.mainView.statusTv");
        // only fines that can be paid are selectable; the others show their status instead
        if (Intrinsics.areEqual(list.get(position).getPaymentStatus(), "ValidForPayment")) {
            ViewUtils.hide(textView);
            Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "holder.mainView.selectCb");
            ViewUtils.show(appCompatCheckBox);
            // The whole row toggles selection of a payable fine; position is captured now, so
            // listeners are rebuilt on each bind.
            listener = new FineSelectListener(this, position);
        } else {
            ViewUtils.show(textView);
            Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "holder.mainView.selectCb");
            ViewUtils.hide(appCompatCheckBox);
            textView.setText(list.get(position).getPaymentStatusShowName());
            listener = new FieldClickListener(1);
        }
        view.setOnClickListener(listener);
        // The details link toggles expansion whether the fine is payable or not.
        binding.detailsTv.setOnClickListener(new FineExpandListener(this, position));
        boolean expanded = list.get(position).getExpanded();
        LinearLayout linearLayout = binding.backgroundLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "holder.mainView.backgroundLayout");
        // Views are recycled, so the panel is shown or hidden on every bind to match this fine's
        // flag.
        if (expanded) {
            ViewUtils.show(linearLayout);
        } else {
            ViewUtils.hide(linearLayout);
        }
    }
}
