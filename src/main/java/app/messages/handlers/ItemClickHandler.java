/*
 * Handles a click on a message list item, dispatching on the id of the clicked view passed as the
 * second argument. A click on the main content area opens a new MessageDetailsFragment that holds
 * the item. A click on the remove view asks for confirmation in a YesNoDialog, whose confirm
 * callback is a RemoveListenerAction for that item. A null item or any other view id does nothing.
 */
package app.messages.handlers;

import com.beldenia.R;
import com.beldenia.ui.fragment.messages.MessageDetailsFragment;
import com.beldenia.ui.fragment.messages.MessagesFragment;

import ir.elrira.pushsdk.model.api.NotificationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.dialog.YesNoDialog;

// موقع کلیک آیتم :
// view detail if position=R.id.mainContentLl
// delete item if position= R.id.removeTv
public final class ItemClickHandler extends Lambda<Unit> implements Function3<NotificationObject<?>, Integer, Integer, Unit> {
    public final MessagesFragment messagesFragment;

    public ItemClickHandler(MessagesFragment messagesFragment) {
        super(3);
        this.messagesFragment = messagesFragment;
    }

    @Override
    public Unit invoke(NotificationObject<?> item, Integer position, Integer state) {
        // The second argument carries a view id, so it is compared with resource ids, not list
        // positions.
        int viewId = ((Number) position).intValue();
        // ignore this parametr state
        int ignored = ((Number) state).intValue();
        if (item != null) {
            MessagesFragment fragment = messagesFragment;
            if (viewId == R.id.mainContentLl) {
                // نمایش جزئیات پیام
                MessageDetailsFragment detailsFragment = new MessageDetailsFragment();
                // Set before opening so that FetchDetailAction finds the notification when the
                // details screen loads.
                detailsFragment.notificationObject = item;
                fragment.openFragment(detailsFragment, null);
            } else if (viewId == R.id.removeTv) {
                // حذف پیام
                // show YesNoDialog to user
                YesNoDialog dialog = new YesNoDialog(
                        fragment.requireContext(), "از حذف پیام اطمینان دارید؟",
                        new RemoveListenerAction(fragment, item),
                        null, null, null, null, 120
                );
                // Nothing is removed here; deletion starts only when the dialog's confirm callback
                // runs.
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
