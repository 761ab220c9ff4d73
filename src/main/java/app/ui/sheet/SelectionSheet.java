/*
 * A generic bottom sheet that shows a title and a list of TitleIDItem entries and returns the one
 * tapped. The inflater builds the binding by looking up the recycler and title views in the
 * inflated layout. populate sets the title and connects a TitleAdapter with a TitleSelectHandler.
 * On a tap, that handler dismisses the sheet and forwards the item to onItemSelected.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TitleAdapter;
import app.caller.ViewFinder;
import app.ui.binding.SelectionBinding;
import util.RecyclerViewUtils;

import com.beldenia.R;
import com.beldenia.model.api.TitleIDItem;

import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionSheet extends BindingBottomSheet<SelectionBinding> {
    /**
     * Receives the chosen item. TitleSelectHandler invokes it after dismissing the sheet.
     */
    public final Function1<TitleIDItem, Unit> onItemSelected;
    public final List<TitleIDItem> items;
    /**
     * Title text supplied by the caller. It may be null, and is passed to setText as is.
     */
    public final String title;

    @Override
    public final Function1<LayoutInflater, SelectionBinding> getInflater() {
        return SelectionSheetInflater.instance;
    }

    @Override
    public final void populate() {
        (getBinding()).titleText.setText(this.title);
        RecyclerView recyclerView1 = (getBinding()).itemsRecycler;
        // "binding.rv" only labels the value in the error raised when the recycler is null.
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.rv");
        RecyclerViewUtils.setupRecycler(recyclerView1);
        RecyclerView recyclerView = (getBinding()).itemsRecycler;
        // The handler captures this sheet so a selection can close it and reach onItemSelected.
        recyclerView.setAdapter(new TitleAdapter(
            this.items,
            new TitleSelectHandler(this)
        ));
    }

    public SelectionSheet(
        Context context,
        String str,
        List<TitleIDItem> list,
        Function1<? super TitleIDItem, Unit> function1
    ) {
        super(context);
        // A null list is rejected at construction with the name "list".
        Intrinsics.checkNotNullParameter(list, "list");
        this.title = str;
        this.items = list;
        // The cast narrows the wildcard type so the field can be invoked with a TitleIDItem; a
        // caller's Function1 of a supertype still accepts it.
        this.onItemSelected = (Function1<TitleIDItem, Unit>) function1;
    }

    public static final class SelectionSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final SelectionSheetInflater instance = new SelectionSheetInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflated without a parent or attachment, so the returned root is detached until the
            // sheet places it.
            View rootView = layoutInflater.inflate(R.layout.bottom_sheet_selection, null, false);
            // Id of the view that is looked up next, reported if it is missing
            int missingId = R.id.rv;
            // missingId is set before each lookup, so a failure names the first absent view,
            // checked in the order rv, then titleTv.
            RecyclerView itemsRecycler = (RecyclerView) ViewFinder.findView(R.id.rv, rootView);
            if (itemsRecycler != null) {
                missingId = R.id.titleTv;
                AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findView(R.id.titleTv, rootView);
                if (titleText != null) {
                    // The root is cast to LinearLayout. The binding takes root, title and recycler
                    // in that order.
                    return new SelectionBinding(
                        (LinearLayout) rootView,
                        titleText,
                        itemsRecycler
                    );
                }
            }
            // For a missing rv, for example, the exception text ends with the full resource name
            // of R.id.rv.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        public SelectionSheetInflater() {
            super(1, SelectionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectionBinding;", 0);
        }
    }
}
