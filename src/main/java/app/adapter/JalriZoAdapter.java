/*
 * Shows ticket-card items in a RecyclerView through view binding. The nested inflater builds a
 * checked JalriZoCardBinding for each row, and onBindViewHolder fills its date and type fields
 * from the item at that position. The base ViewBindingAdapter receives the list and the select
 * action and supplies currentItems and bindItem.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.jalrizo.TicketCardSelectAction;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.JalriZoCardBinding;

import com.beldenia.R;
import com.beldenia.model.api.TicketCardsGetOutput;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class JalriZoAdapter extends ViewBindingAdapter<TicketCardsGetOutput, JalriZoCardBinding> {
    /**
     * The list and action go straight to the base adapter; this class keeps no state of its own.
     */
    public JalriZoAdapter(ArrayList<TicketCardsGetOutput> metroCars, TicketCardSelectAction ticketCardSelectFragment) {
        super(metroCars, ticketCardSelectFragment);
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int myPosition) {

        BindingViewHolder holder2 = (BindingViewHolder) holder;
        // The base binding runs first, then the row-specific text is set from the same position.
        bindItem(holder2, myPosition);
        JalriZoCardBinding binding = (JalriZoCardBinding) holder2.rowBinding;
        // The expiry date is appended after a fixed prefix; by string concatenation, a null expiry
        // date shows as the text null.
        binding.dateTv.setText("اعتبار تا " + currentItems.get(myPosition).getExpireDate());
        binding.ticketTypeTv.setText(currentItems.get(myPosition).getTypeName());

    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, JalriZoCardBinding> getBindingInflater() {
        // Returns the one shared, stateless inflater, so every row uses the same instance.
        return JalriZoRowInflater.instance;
    }

    public static final class JalriZoRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final JalriZoRowInflater instance = new JalriZoRowInflater();

        @Override
        public final Object invoke(Object o, Object o1, Object o2) {
            LayoutInflater p0 = (LayoutInflater) o;
            ViewGroup p1 = (ViewGroup) o1;
            boolean p2 = (Boolean) o2;
            Intrinsics.checkNotNullParameter(p0, "p0");
            // Inflates without attaching, then adds the view to the parent only when the third
            // argument is true.
            View view = p0.inflate(R.layout.row_metro_ticket_card, p1, false);
            if (p2)
                p1.addView(view);
            // id always holds the view being looked up, so a null lookup leaves it naming that
            // view for the exception below. Lookups run in the order dateTv, qrIv, ticketTypeTv,
            // titleTv.
            int id = R.id.dateTv;
            AppCompatTextView dateTv = (AppCompatTextView) ViewFinder.findView(R.id.dateTv, view);
            if (dateTv != null) {
                id = R.id.qrIv;
                // qrIv and titleTv must exist, but they are not kept in the binding.
                if ((AppCompatImageView) ViewFinder.findView(R.id.qrIv, view) != null) {
                    id = R.id.ticketTypeTv;
                    AppCompatTextView ticketTypeTv = (AppCompatTextView) ViewFinder.findView(R.id.ticketTypeTv, view);
                    if (ticketTypeTv != null) {
                        id = R.id.titleTv;
                        if ((AppCompatTextView) ViewFinder.findView(R.id.titleTv, view) != null) {
                            return new JalriZoCardBinding((CardView) view, dateTv, ticketTypeTv);
                        }
                    }
                }
            }
            // Reached only when a required view was not found.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));

        }

        public JalriZoRowInflater() {
            // Describes this object to Kotlin as an arity-3 reference to the binding class's
            // inflate method; invoke does the actual work.
            super(3, JalriZoCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowJalriZoCardBinding;", 0);
        }
    }
}
