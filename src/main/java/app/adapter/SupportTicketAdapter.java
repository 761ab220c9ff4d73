/*
 * Shows support tickets as cards with subject, creation date and time, status, type and ticket
 * number. The adapter starts with an empty list, so rows appear only once the base adapter is
 * given items. onCreateViewHolder wraps the base holder creation to hook the see view once per
 * holder. onBindViewHolder fills each card from currentItems, and BindingInflater builds the card
 * from row_support, failing on the first of its six child views it cannot find.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import support.TicketItemClickHandler;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.SupportBinding;

import com.beldenia.R;
import com.beldenia.model.api.TiketItem;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class SupportTicketAdapter extends ViewBindingAdapter<TiketItem, SupportBinding> {

    /**
     * Starts with Kotlin's shared empty list.
     */
    public SupportTicketAdapter(TicketItemClickHandler clickHandler) {
        super(EmptyList.INSTANCE, clickHandler);
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, SupportBinding> getBindingInflater() {
        return BindingInflater.INSTANCE;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        BindingViewHolder<TiketItem, SupportBinding> it = (BindingViewHolder<TiketItem, SupportBinding>) holder;
        bindItem(it, position);
        final TiketItem item = currentItems.get(position);

        it.rowBinding.titleTv.setText(item.getSubject());
        // A TextView scrolls a marquee ellipsis only while it is selected.
        it.rowBinding.titleTv.setSelected(true);

        // createDate must contain a space, since elements 0 and 1 of the split are joined with " |
        // ". So "A B" shows "A | B" and "A B C" also shows "A | B", while a value with no space
        // throws IndexOutOfBoundsException at get(1).
        String date = StringsKt.split(item.getCreateDate(), new String[]{" "}, false, 0).get(0) + " | " + StringsKt.split(item.getCreateDate(), new String[]{" "}, false, 0).get(1);
        it.rowBinding.dateTv.setText(date);

        // Each fixed label is joined by string concatenation, so a null name shows as the text
        // "null".
        String status = "وضعیت: " + item.getTicketStatusName();
        it.rowBinding.statusTv.setText(status);

        String typeName = "نوع: " + item.getSubTicketsTypeName();
        it.rowBinding.typeTv.setText(typeName);

        String idt = "شماره تیکت: " + item.getID();
        it.rowBinding.ticketIdTv.setText(idt);
    }

    @Override
    public BindingViewHolder<TiketItem, SupportBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base builds the holder and its binding first, and seeTv is only reachable after
        // that.
        BindingViewHolder<TiketItem, SupportBinding> it = super.onCreateViewHolder(parent, viewType);
        AppCompatTextView seeTv = it.rowBinding.seeTv;

        // Done once per created holder instead of on every bind, so a recycled holder keeps it
        // without registering again.
        it.setClickListener(seeTv, null);
        return it;
    }

    /**
     * Inflates a row_support row and binds its child views.
     */
    public static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(3, SupportBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSupportBinding;", 0);
        }

        @Override
        public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
            LayoutInflater inflater = (LayoutInflater) inflaterArg;
            ViewGroup parent = (ViewGroup) parentArg;
            boolean attachToParent = (Boolean) attachArg;
            View view = inflater.inflate(R.layout.row_support, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // missingId tracks the current lookup, so the exception names the first absent view
            // among dateTv, seeTv, statusTv, ticketIdTv, titleTv and typeTv, in that order.
            int missingId = R.id.dateTv;
            AppCompatTextView dateTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.dateTv, view);
            if (dateTv != null) {
                missingId = R.id.seeTv;
                AppCompatTextView seeTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.seeTv, view);
                if (seeTv != null) {
                    missingId = R.id.statusTv;
                    AppCompatTextView statusTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.statusTv, view);
                    if (statusTv != null) {
                        missingId = R.id.ticketIdTv;
                        AppCompatTextView ticketIdTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.ticketIdTv, view);
                        if (ticketIdTv != null) {
                            missingId = R.id.titleTv;
                            AppCompatTextView titleTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view);
                            if (titleTv != null) {
                                missingId = R.id.typeTv;
                                AppCompatTextView typeTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.typeTv, view);
                                if (typeTv != null) {
                                    // The root must be a CardView for this cast to hold.
                                    return new SupportBinding((CardView) view, dateTv, seeTv, statusTv, ticketIdTv, titleTv, typeTv);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
