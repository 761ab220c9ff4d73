/*
 * Lists push notifications in a RecyclerView and lets the user delete them all from the toolbar
 * action. onViewReady sets up the list and its divider, attaches a MessageAdapter over
 * notifications, then runs SetupRecyclerAction. onBindingReady empties that list and asks
 * AyanNotification for notifications, and UpdateMessagesAction receives the reply. The delete
 * action first checks the notification summary count, so the confirmation dialog appears only when
 * there is something to remove.
 */
package com.beldenia.ui.fragment.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.MessageAdapter
import app.dialog.YesNoDialog
import util.addDivider
import util.setupRecyclerView
import app.messages.handlers.ItemClickHandler
import app.messages.handlers.SetupRecyclerAction
import app.messages.handlers.UpdateMessagesAction
import app.ui.binding.FragmentMessagesBinding
import app.ui.listeners.BaseFragment
import app.util.AppUtils
import com.beldenia.R
import ir.elrira.pushsdk.core.AyanNotification
import ir.elrira.pushsdk.model.api.NotificationObject

class MessagesFragment : BaseFragment<FragmentMessagesBinding>() {
    /**
     * Backs the adapter and is cleared on every onBindingReady, before each new fetch.
     */
    @JvmField val notifications = arrayListOf<NotificationObject<*>>()
    @JvmField var isLoadingMore = false
    @JvmField var pendingCallback : Function0<Unit>? = null
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMessagesBinding {
        return MessagesInflater
    }

    override fun onViewReady() {
        // Initialize RecyclerView
        mainBinding.messagesRv.setupRecyclerView()
        mainBinding.messagesRv.addDivider(R.drawable.divider)
        mainBinding.messagesRv.adapter = MessageAdapter(requireActivity(), notifications,ItemClickHandler(this@MessagesFragment))

        withBinding(SetupRecyclerAction(this@MessagesFragment))
    }

    override fun onBindingReady() {
        hideKeyboard()
        notifications.clear()
        mainBinding.messagesRv.adapter?.notifyDataSetChanged()
        mainActivity.waiterDialog?.showWaiter()
        AyanNotification.getNotificationList(10L,UpdateMessagesAction(this@MessagesFragment))
    }

    override fun getTitle2(): String {
        return "پیام\u200cها"
    }

    override fun shouldKeepBackStack(): Boolean {
        // Writes notification_summary as true each time back-stack handling asks, then keeps the
        // base class's answer.
        AppUtils.putValue(AppUtils.getPreferences(mainActivity), "notification_summary", true)
        return super.shouldKeepBackStack()
    }

    override fun onActionClicked() {
        // If the summary request fails, nothing is shown. A nonzero total opens the confirmation
        // dialog, and a zero total shows a message instead.
        AyanNotification.getNotificationsSummery { isSuccessful, totalCount, _ ->
            if (isSuccessful) {
                if (totalCount != 0L) {
                    YesNoDialog(mainActivity,"آیا از حذف همه پیام ها مطمئن هستید؟",RemoveAllNotificationsAction(this@MessagesFragment)).show()
                } else {
                    mainActivity.showMessage("پیامی برای پاک کردن وجود ندارد")
                }
            }
        }
    }

    override fun getActionIconRes(): Int? {
        return R.drawable.ic_delete
    }
}
