package app.adapter;

import android.view.View;

import app.swipe.BindingViewHolder;

/**
 * Click on a view inside a list row, by case: 0 = the more icon of an emergency phone row
 * (ContactsAdapter) hands the row's number to the adapter's more-click handler.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public ItemClickHandler(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (this.caseId == 0) {
            BindingViewHolder<?, ?> holder = (BindingViewHolder<?, ?>) this.first;
            ContactsAdapter adapter = (ContactsAdapter) this.second;
            // A holder not bound yet has no number to hand on.
            if (holder.item != null) {
                adapter.onMoreClick.invoke((String) holder.item);
            }
        }
    }
}
