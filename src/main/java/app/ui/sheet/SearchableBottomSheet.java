/*
 * Titled bottom sheet that lists strings sorted by Persian collation and filters them as the user
 * types. populate runs the base setup first, sorts the list in place, attaches a
 * SupervisionTopicAdapter wired to a RecordSaveHandler for this sheet, and registers a text
 * listener on the search field. The listener rebuilds the shown subset from the adapter's full
 * list on every change. getInflater supplies the binding factory the base class inflates with.
 */
package app.ui.sheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import util.RecyclerViewUtils;
import app.ui.binding.SearchableSheetBinding;
import app.caller.ViewFinder;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.SupervisionTopicAdapter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SearchableBottomSheet extends TitleBottomSheetDialog {
    /**
     * Must be an ArrayList: populate casts it and sorts it in place, so the caller's list is
     * reordered too.
     */
    public final List<String> items;
    public final Function1<String, Unit> onItemClick;

    public SearchableBottomSheet(Context context, String title, List<String> items, Function1<? super String, Unit> onItemClick) {
        super(context, title);
        this.items = items;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final void populate() {
        super.populate();

        // Collator for Persian locale
        Locale arabic = new Locale("fa", "IR");
        Collator arabicCollator = Collator.getInstance(arabic);

        ArrayList<String> newList = (ArrayList)items;
        // Sorting is skipped for zero or one item, where the order cannot change.
        if (newList.size() > 1)

            CollectionsKt.sortWith(newList, new PersianComparator(arabicCollator));

        // Setup RecyclerView
        RecyclerView topicRv = ((SearchableSheetBinding) getBinding()).topicRv;
        RecyclerViewUtils.setUp(topicRv);
        ((SearchableSheetBinding) this.getBinding()).topicRv.setAdapter(new SupervisionTopicAdapter(items, new RecordSaveHandler(this)));

        // Handle search text changes
        SearchableSheetBinding binding = getBinding();
        AppCompatEditText searchEt = binding.searchEt;
        ViewFinder.onTextChanged(searchEt, new SearchTextListener(binding));
    }

    /**
     * Function reference to SearchableSheetBinding.inflate, kept as one shared instance that
     * getInflater returns.
     */
    public static final class SearchableSheetInflater extends FunctionReferenceImpl implements Function1 {
        public static final SearchableSheetInflater INSTANCE = new SearchableSheetInflater();

        public SearchableSheetInflater() {
            super(1, SearchableSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSearchableBinding;", 0);
        }

        @Override
        public final Object invoke(Object p1) {
            LayoutInflater inflater = (LayoutInflater) p1;

            return SearchableSheetBinding.inflate(inflater);
        }
    }

    public static final class SearchTextListener extends Lambda implements Function1 {
        public final SearchableSheetBinding binding;

        @Override
        public final Object invoke(Object o) {
            String it = (String) o;
            // Nothing happens unless the list's adapter is a SupervisionTopicAdapter.
            RecyclerView.Adapter adapter = binding.topicRv.getAdapter();
            SupervisionTopicAdapter topicAdapter;
            if (adapter instanceof SupervisionTopicAdapter)
                topicAdapter = (SupervisionTopicAdapter) adapter;

            else
                topicAdapter = null;

            if (topicAdapter != null) {
                List filteredItems;
                // An empty query shows the adapter's full list again.
                if (it.length() == 0)
                    filteredItems = topicAdapter.items;
                else {
                    // Matching is a case-sensitive substring test over the full list, so each
                    // keystroke filters from scratch and keeps the sorted order; with items Bus,
                    // bike, Taxi the query b leaves only bike.
                    Iterable allItems = topicAdapter.items;
                    ArrayList currentItems = new ArrayList();
                    for (Object element : allItems) {
                        if (StringsKt.contains((String) element, it, false))
                            currentItems.add(element);
                    }
                    filteredItems = currentItems;
                }

                topicAdapter.setCurrentItems(filteredItems);
                topicAdapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }

        public SearchTextListener(SearchableSheetBinding binding) {
            super(1);
            this.binding = binding;
        }
    }

    @Override
    public final Function1<LayoutInflater, SearchableSheetBinding> getInflater() {
        return SearchableSheetInflater.INSTANCE;
    }
}
