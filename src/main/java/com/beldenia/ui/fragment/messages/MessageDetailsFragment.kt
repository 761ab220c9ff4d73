/*
 * Shows one push notification in detail. The view comes from MessageDetailsInflater, and once it
 * is ready the fragment hands itself to FetchDetailAction through withBinding. This class never
 * sets notificationObject, so it stays null until something else assigns it.
 */
package com.beldenia.ui.fragment.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import app.messages.handlers.FetchDetailAction
import app.ui.binding.DetailBinding
import app.ui.listeners.BaseFragment
import ir.elrira.pushsdk.model.api.NotificationObject

class MessageDetailsFragment : BaseFragment<DetailBinding>() {
    @JvmField var notificationObject: NotificationObject<*>? = null
    companion object {
        @JvmField val defaultValue = 0
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DetailBinding {
        return MessageDetailsInflater
    }
    override fun onViewReady() {
        withBinding(FetchDetailAction(this))
    }

    override fun getTitle2(): String {
        return "جزییات پیام"
    }

}
