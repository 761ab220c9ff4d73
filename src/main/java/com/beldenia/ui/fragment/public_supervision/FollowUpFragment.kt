/*
 * Shows the follow-up form from its generated binding and hands clicks on its submit button to a
 * ClickActionListener built with 10 and this fragment; trackingNumber and trackingCode are public
 * fields that nothing here reads or writes.
 */
package com.beldenia.ui.fragment.public_supervision

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.beldenia.databinding.FragmentFollowUpBinding
import app.belronex.ui.ClickActionListener

class FollowUpFragment : BaseFragment<FragmentFollowUpBinding>() {
    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFollowUpBinding {
        return FragmentFollowUpBinding::inflate
    }

    override fun getTitle2() = "ثبت پیگیری"

    override fun onViewReady() {
        mainBinding.submitFollowUpBtn.setOnClickListener(ClickActionListener(10, this))
    }

    @JvmField
    var trackingNumber: Long? = null
    @JvmField
    var trackingCode: String = ""

    companion object {
        val initialPosition = 0
    }
}
