package com.beldenia.ui.fragment.public_supervision

import app.ui.base.BaseBindingFragment
import app.ui.main.fragment.supervision.MessageActionsBinder
import app.ui.main.fragment.supervision.MessageDetailsBinder
import com.beldenia.databinding.FragmentGardaLorMessagesDetailsBinding
import com.beldenia.model.api.GardaLorMessagesItem

import android.view.LayoutInflater
import android.view.ViewGroup

class GardaLorMessageDetailsFragment : BaseBindingFragment<FragmentGardaLorMessagesDetailsBinding>() {
    override val title: String
        get() = "مشاهده درخواست"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGardaLorMessagesDetailsBinding
        get() = FragmentGardaLorMessagesDetailsBinding::inflate

    /**
     * Must be assigned before content loads. loadContent reads it, and reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var message: GardaLorMessagesItem

    override fun loadContent() {
        accessViews(MessageDetailsBinder(message))
        // Bound after the message details. This binder gets the fragment itself rather than the
        // message.
        accessViews(MessageActionsBinder(this@GardaLorMessageDetailsFragment))
    }

}
