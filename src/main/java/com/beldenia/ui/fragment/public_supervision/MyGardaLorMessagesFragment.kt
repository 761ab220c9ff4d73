/*
 * Requests the user's 1888 service message history. The base fragment takes the title and the
 * binding inflater from the overrides. When the view is ready, loadContent makes one ayanApi call,
 * and that call's status goes to a CallStatusListener built from this fragment.
 */
package com.beldenia.ui.fragment.public_supervision

import app.ui.listeners.BaseFragment as BaseBindingFragment
import com.beldenia.app.screens.messages.CallStatusListener as CallStatusCallback
import com.beldenia.databinding.FragmentMyUrbanMessagesBinding as FragmentMyGardaLorMessagesBinding
import com.beldenia.model.api.GardaLorServicesMessagesInput
import com.beldenia.model.api.GardaLorServicesMessagesOutput

import android.view.LayoutInflater
import android.view.ViewGroup

import ir.elrira.ayannetworking.api.AyanCallStatus

class MyGardaLorMessagesFragment :
    BaseBindingFragment<FragmentMyGardaLorMessagesBinding>() {

    override fun getTitle2() = title

    override fun createBindingInflater() = bindingInflater

    override fun onViewReady() = loadContent()

    val title: String
        get() = "سوابق 1888"

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyGardaLorMessagesBinding
        get() = FragmentMyGardaLorMessagesBinding::inflate

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The endpoint name and the Service1888 input are fixed strings, so every load asks for the
     * same service, and the result is typed as GardaLorServicesMessagesOutput.
     */
    fun loadContent() {
        // Fetches the message history of the 1888 service
        ayanApi.ayanCall<GardaLorServicesMessagesOutput>(
            AyanCallStatus(CallStatusCallback(this@MyGardaLorMessagesFragment)),
            "GardaLorServicesMessages",
            GardaLorServicesMessagesInput("Service1888")
        )
    }

}
