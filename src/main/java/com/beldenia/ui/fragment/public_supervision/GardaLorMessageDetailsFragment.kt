/*
 * Shows one message and its actions. The base fragment reads the title and the binding inflater
 * from the overrides. When the view is ready, loadContent passes the message to a details binder
 * and this fragment to an actions binder, both through accessViews.
 */
package com.beldenia.ui.fragment.public_supervision

import app.ui.listeners.BaseFragment as BaseBindingFragment
import com.beldenia.app.screens.messages.MessageActionsBinder
import com.beldenia.app.screens.messages.MessageItemBinder as MessageDetailsBinder
import com.beldenia.databinding.FragmentUrbanMessagesDetailsBinding as FragmentGardaLorMessagesDetailsBinding
import com.beldenia.model.api.GardaLorMessagesItem

import android.view.LayoutInflater
import android.view.ViewGroup

class GardaLorMessageDetailsFragment : BaseBindingFragment<FragmentGardaLorMessagesDetailsBinding>() {
    override fun getTitle2() = title

    override fun createBindingInflater() = bindingInflater

    override fun onViewReady() = loadContent()

    val title: String
        get() = "مشاهده درخواست"

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGardaLorMessagesDetailsBinding
        get() = FragmentGardaLorMessagesDetailsBinding::inflate

    /**
     * This must be assigned before the view becomes ready, because loadContent reads it and
     * reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var message: GardaLorMessagesItem

    fun loadContent() {
        accessViews(MessageDetailsBinder(message))
        accessViews(MessageActionsBinder(this@GardaLorMessageDetailsFragment))
    }

}
