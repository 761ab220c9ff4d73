package com.beldenia.ui.fragment.support

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation.BaseBindingFragment
import com.beldenia.R
import app.ui.binding.SupportTicketDetailsBinding
import com.beldenia.model.api.Attachment
import com.beldenia.model.api.Reply
import com.beldenia.model.api.SupportTicketInfoInput
import com.beldenia.model.api.SupportTicketInfoOutput
import ir.elrira.ayannetworking.api.AyanCallStatus

class SupportTicketDetailsFragment : BaseBindingFragment<SupportTicketDetailsBinding>() {
    override val title2: String
        get() = "جزییات پیام پشتیبانی"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var ticketId: Long? = null
    private var ticketInfo: SupportTicketInfoOutput? = null

    private val replies = ArrayList<Reply>()
    private val attachments = ArrayList<Attachment>()

    val typedValue = TypedValue()

    override fun onViewReady() {

        // With resolveRefs true, typedValue receives the final colorPrimary value from the
        // activity theme, not a reference to another attribute.
        mainActivity.theme.resolveAttribute(
            R.attr.colorPrimary, typedValue, true
        )

        // Without a ticketId no request is sent; only the list layout below is set up.
        ticketId?.let { id ->
            appApi.ayanCall<SupportTicketInfoOutput>(
                AyanCallStatus {
                    success { output ->
                        ticketInfo = output.response?.Parameters
                        accessViews {
                            // Shows the id that was requested, so it appears even when Parameters
                            // is null.
                            ticketIdTv.text = id.toString()
                        }
                    }
                },
                "SupportTicketInfo",
                SupportTicketInfoInput(id)
            )
        }

        accessViews {
            ticketsReplyRv.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SupportTicketDetailsBinding
        get() = SupportTicketDetailsBinding::inflate
}
