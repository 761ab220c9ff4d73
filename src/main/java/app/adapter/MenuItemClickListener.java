/*
 * Routes a popup-menu choice for one list row to the adapter's callbacks. The delete entry passes
 * the row's item to onDelete, and the edit entry logs the item and passes it to onEdit. Any other
 * entry, or a row whose item is null, triggers no callback, and every path reports the click as
 * handled.
 */
package app.adapter;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.beldenia.R;

import app.swipe.BindingViewHolder;
import app.swipe.ItemViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final BindingViewHolder holder;
    public final EditableItemAdapter adapter;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ItemViewHolder itemHolder = this.holder;
        // Both fields are checked first, so a listener built with a null holder or adapter throws
        // here before the menu id is read.
        Intrinsics.checkNotNullParameter(itemHolder, "$holder");
        EditableItemAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int itemId = item.getItemId();
        String currentItem;
        Function1 callback;
        if (itemId != R.id.delete) {
            if (itemId != R.id.edit) {
                return true;
            }
            Log.d("menu", "edit");
            // The row item is cast to String, so a row holding any other type fails here with
            // ClassCastException.
            String loggedItem = (String) itemHolder.item;
            Log.d("currentItem", loggedItem == null ? "" : loggedItem);
            currentItem = (String) itemHolder.item;
            if (currentItem == null) {
                return true;
            }
            callback = adapter.onEdit;
        } else {
            Log.d("menu", "delete");
            currentItem = (String) itemHolder.item;
            if (currentItem == null) {
                return true;
            }
            callback = adapter.onDelete;
        }
        callback.invoke(currentItem);
        return true;
    }

    public MenuItemClickListener(BindingViewHolder holder, EditableItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
