/*
 * Builds a new support ticket form. The type and subtype lists, the chosen ids and the attachments
 * are public fields that the helper callbacks read and change through the fragment reference they
 * receive. On view ready it binds the views, requests ticket types with a status handler that gets
 * this fragment, and wires the file list to an attachment adapter whose remove listener gets both
 * the fragment and the binding.
 */
package com.beldenia.ui.fragment.support

import app.adapter.AttachmentAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.model.api.Attachment
import com.beldenia.model.api.TicketsSubtypeOutput
import com.beldenia.model.api.TicketsTypeOutput
import app.ui.binding.AddSupportTicketBinding
import util.setUpFileList
import ir.elrira.ayannetworking.api.AyanCallStatus
import support.AddSupportTicketStatusHandler
import support.AttachmentRemoveListener
import support.BindTicketViewsCallback

class AddSupportTicketFragment : BaseFragment<AddSupportTicketBinding>() {

    @JvmField val ticketTypes: ArrayList<TicketsTypeOutput> = arrayListOf()
    @JvmField val ticketSubtypes: ArrayList<TicketsSubtypeOutput> = arrayListOf()
    /**
     * These ids stay null until a selection is stored.
     */
    @JvmField var selectedTypeId: Long? = null
    @JvmField var selectedSubtypeId: Long? = null
    @JvmField val attachments: ArrayList<Attachment> = arrayListOf()

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddSupportTicketBinding =
        AddSupportTicketBinding::inflate

    override fun getTitle2(): String = "درخواست جدید"

    override fun onViewReady() {
        accessViews(BindTicketViewsCallback(this))
        getAppApi().ayanCall<List<TicketsTypeOutput>>(
                AyanCallStatus(AddSupportTicketStatusHandler(this)),
                "TicketsType"
        )

        mainBinding.filesRv.setUpFileList()

        mainBinding.filesRv.adapter = AttachmentAdapter(AttachmentRemoveListener(this, mainBinding))
    }
}
