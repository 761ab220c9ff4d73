/*
 * Shows a list of ticket types supplied by the caller and reports the one chosen. The constructor
 * keeps the list reference and stores a TicketTypeSelectedHandler as onSelect. populate sets up
 * typeRv and attaches a BottomSheetItemAdapter over types with a TicketsTypeSelectHandler, which
 * dismisses this sheet and then calls onSelect with the tapped type. The binding comes from the
 * nested Inflater, which checks itself that the required child views exist.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BottomSheetItemAdapter;
import databinding.BottomSheetSupportTypeBinding;
import util.RecyclerViewUtils;

import com.beldenia.R;
import com.beldenia.model.api.TicketsTypeOutput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import support.TicketTypeSelectedHandler;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TicketsTypeSheet extends BindingBottomSheet<BottomSheetSupportTypeBinding> {
    /**
     * Receives the chosen type only after the sheet is dismissed, in the order that
     * TicketsTypeSelectHandler uses.
     */
    public final Function1<TicketsTypeOutput, Unit> onSelect;
    /**
     * The caller's ArrayList, shared with the adapter rather than copied.
     */
    public final List<TicketsTypeOutput> types;

    public TicketsTypeSheet(Context context, ArrayList<TicketsTypeOutput> list, TicketTypeSelectedHandler ticketTypeSelectedHandler) {
        super(context);
        this.types = list;
        this.onSelect = ticketTypeSelectedHandler;
    }

    @Override
    public final Function1<LayoutInflater, BottomSheetSupportTypeBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        RecyclerView recyclerView = ((BottomSheetSupportTypeBinding) getBinding()).typeRv;
        RecyclerViewUtils.setup(recyclerView);
        ((BottomSheetSupportTypeBinding) getBinding()).typeRv.setAdapter(new BottomSheetItemAdapter(this.types, new TicketsTypeSelectHandler(this)));
    }

    /**
     * Builds the binding in invoke by inflating the layout and looking up each child, instead of
     * calling the binding's inflate.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        public Inflater() {
            super(1, BottomSheetSupportTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSupportTypeBinding;", 0);
        }

        // Inflates the layout and binds its required child views.
        @Override
        public final Object invoke(Object o) {
            LayoutInflater layoutInflater = (LayoutInflater) o;
            // The layout is inflated without a parent, so the returned root is the unattached view
            // that is cast to LinearLayout below.
            View view = layoutInflater.inflate(R.layout.bottom_sheet_support_type, null, false);
            // id names the view being checked so that a failure reports the right one. titleTv
            // must exist but is not kept in the binding.
            int id = R.id.titleTv;
            if ((AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view) != null) {
                id = R.id.typeRv;
                RecyclerView typeRv = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.typeRv, view);
                if (typeRv != null) {
                    // Reached only when both titleTv and typeRv are found. The binding holds just
                    // the root and typeRv.
                    return new BottomSheetSupportTypeBinding((LinearLayout) view, typeRv);
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // Throws a NullPointerException naming the first missing view. For example, if titleTv
            // is absent, its resource name is reported and typeRv is never looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
