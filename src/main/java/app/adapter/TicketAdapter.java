/*
 * Shows ticket cards in a swipeable list that can mix two kinds of rows. getItemViewType marks
 * ApplicantTicketCardsGetOutput items as type 0 and everything else as otherViewType.
 * onCreateViewHolder picks the matching inflater, wraps the binding in a SimpleViewHolder with the
 * adapter's callback and wires whichever click targets that binding has. onBindViewHolder fills
 * only type 0 rows from their card.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.jalrizo.JalriZoCardClickHandler;
import app.swipe.ListSwipeAdapter;
import app.swipe.SimpleViewHolder;
import app.ui.binding.ConstraintImageBinding;
import app.ui.binding.RowMyJalriZoCardBinding;

import androidx.viewbinding.ViewBinding;

import com.beldenia.model.api.ApplicantTicketCardsGetOutput;

import app.util.AppUtils;

import kotlin.jvm.functions.Function3;

import unnamed.ViewUtils;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TicketAdapter extends ListSwipeAdapter {
    /**
     * Type for every item that is not a ticket card; onCreateViewHolder inflates these with
     * MetroCardInflater.
     */
    public final int otherViewType = 1;

    @Override
    public final int getItemViewType(int i7) {
        // Checks currentItems; a null entry is not an instance, so it also counts as
        // otherViewType.
        return this.currentItems.get(i7) instanceof ApplicantTicketCardsGetOutput ? 0 : this.otherViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i7) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) viewHolder;
        bindItem(simpleViewHolder, i7);
        // Only ticket card rows are filled here; other rows get just the base bindItem.
        if (getItemViewType(i7) == 0) {
            String creditText = null;
            Object obj = simpleViewHolder.binding;
            // The holder's binding is loosely typed, so it is checked and skipped when it is not a
            // card binding.
            RowMyJalriZoCardBinding rowMyJalriZoCardBinding2 = obj instanceof RowMyJalriZoCardBinding ? (RowMyJalriZoCardBinding) obj : null;
            if (rowMyJalriZoCardBinding2 != null) {
                // The card is read from items at the same position whose type was checked in
                // currentItems.
                ApplicantTicketCardsGetOutput applicantTicketCardsGetOutput = (ApplicantTicketCardsGetOutput) this.items.get(i7);
                String valueOf = String.valueOf(applicantTicketCardsGetOutput.getCardID());
                rowMyJalriZoCardBinding2.cardIdTv.setText(valueOf);
                rowMyJalriZoCardBinding2.titleTv.setText(applicantTicketCardsGetOutput.getTitle());
                AppCompatTextView appCompatTextView = rowMyJalriZoCardBinding2.rialTv;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "it.rialTv");
                TextView textView = rowMyJalriZoCardBinding2.creditValueTv;
                // A credit value equal to the fixed string is shown as it is, with rialTv hidden.
                // Any other value shows rialTv and is formatted by AppUtils.formatAmount with an
                // empty second argument. A null value skips formatting and sets null text.
                if (Intrinsics.areEqual(applicantTicketCardsGetOutput.getCreditValue(), "\u0646\u0627\u0645\u0634\u062e\u0635")) {
                    ViewUtils.hide(appCompatTextView);
                    textView.setText(applicantTicketCardsGetOutput.getCreditValue());
                } else {
                    ViewUtils.show(appCompatTextView);
                    String creditValue = applicantTicketCardsGetOutput.getCreditValue();
                    if (creditValue != null) {
                        creditText = AppUtils.formatAmount(creditValue, "");
                    }
                    textView.setText(creditText);
                }
                AppCompatRadioButton appCompatRadioButton = rowMyJalriZoCardBinding2.selectedRb;
                // The touch listener is set on each bind with the current holder; the checked
                // state then comes from the card's selected flag.
                appCompatRadioButton.setOnTouchListener(new TouchHandler(0, simpleViewHolder));
                appCompatRadioButton.setChecked(applicantTicketCardsGetOutput.getSelected());
            }
        }
    }

    public TicketAdapter(ArrayList list, JalriZoCardClickHandler jalriZoCardClickHandler) {
        super(list, jalriZoCardClickHandler);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i7) {
        Function3 function3;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Type 0 inflates a ticket card row and any other type a metro card row; both are inflated
        // unattached, since RecyclerView adds rows itself.
        if (i7 == 0) {
            function3 = TicketCardInflater.INSTANCE;
        } else {
            function3 = MetroCardInflater.INSTANCE;
        }
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder((ViewBinding) function3.invoke(from, recyclerView, Boolean.FALSE), this.callback);
        Object obj = simpleViewHolder.binding;
        // Click targets depend on the binding's class, not the view type. Card bindings register
        // deleteTv, showMetroTrafficTv and mainTicketCl, and ConstraintImageBinding registers
        // addMetroCardIv. A binding of neither class gets no click targets.
        if (!(obj instanceof RowMyJalriZoCardBinding)) {
            obj = null;
        }
        RowMyJalriZoCardBinding rowMyJalriZoCardBinding2 = (RowMyJalriZoCardBinding) obj;
        if (rowMyJalriZoCardBinding2 != null) {
            AppCompatTextView appCompatTextView = rowMyJalriZoCardBinding2.deleteTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "rowJalriZo.deleteTv");
            simpleViewHolder.clickListener(appCompatTextView, null);
            AppCompatTextView appCompatTextView2 = rowMyJalriZoCardBinding2.showMetroTrafficTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "rowJalriZo.showMetroTrafficTv");
            simpleViewHolder.clickListener(appCompatTextView2, null);
            ConstraintLayout constraintLayout = rowMyJalriZoCardBinding2.mainTicketCl;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "rowJalriZo.mainTicketCl");
            simpleViewHolder.clickListener(constraintLayout, null);
        }
        Object obj2 = simpleViewHolder.binding;
        if (!(obj2 instanceof ConstraintImageBinding)) {
            obj2 = null;
        }
        ConstraintImageBinding constraintImageBinding = (ConstraintImageBinding) obj2;
        if (constraintImageBinding != null) {
            AppCompatImageView appCompatImageView = constraintImageBinding.addMetroCardIv;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "rowAddTicket.addMetroCardIv");
            simpleViewHolder.clickListener(appCompatImageView, null);
        }
        return simpleViewHolder;
    }
}
