/*
 * Shows the phone-number entry screen and, when no token is stored, reports this device to the
 * backend before the screen is wired up. The ReportNewDevice request is built step by step from
 * getAppApi settings: a feed and sign check, the response language, optional escaped parameters,
 * and the URL from base plus endpoint. The call is then enqueued with an AyanCallback that reports
 * through a status set up by EnterPhoneCallStatusSetup. Whatever the token state, the phone field
 * gets a PhoneInputWatcher and three views get click listeners bound to this fragment.
 */
package com.beldenia.ui.fragment.login

import app.belronex.ui.ClickActionListener
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import collections.ArrayUtils
import app.ui.listeners.ActionClickListener2
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.model.api.ReportNewDeviceInput
import app.ui.binding.EnterPhoneViews
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import app.signup.EnterPhoneCallStatusSetup
import app.signup.PhoneInputWatcher
import app.signup.ViewClickListener
import p.UrlBuilder
import unnamed.ViewUtils
import app.caller.ViewFinder
import java.util.UUID
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.ReportNewDeviceOutput

class EnterPhoneFragment : BaseFragment<EnterPhoneViews>() {
    companion object {
        const val defaultCode = 0
    }

    override fun getTitle2(): String {
        return "ورود با شماره موبایل"
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EnterPhoneViews {
        return EnterPhoneBindingInflater
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onViewReady() {
        // The device report runs only when getToken returns exactly an empty string; the wiring
        // after this block always runs.
        if (ViewUtils.getToken(requireActivity()) == "") {
            val api = getAppApi()
            val status = AyanCallStatus<ReportNewDeviceOutput>(EnterPhoneCallStatusSetup(this))
            // If ANDROID_ID comes back null, a fresh random UUID is used, so that id differs on
            // each such call.
            val deviceId = Settings.Secure.getString(
                requireActivity().contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: UUID.randomUUID().toString()
            // The input is typed Any because the stringParameters branch below swaps it for an
            // EscapedParameters.
            var input: Any = ReportNewDeviceInput("android", "cafebazaar", "12.4.5", deviceId)
            val defaultBaseUrl = api.defaultBaseUrl
            api.checkTokenValidation(api.getUserToken?.invoke())
            // The decoded feed has to match the configured signature
            val feed = api.feed
            // With feed null the check passes. Otherwise the feed, turned into a list and run
            // through dePent, must equal api.sign, or the method throws before sending anything.
            if (feed?.let { ArrayUtils.toList(it).dePent(null) } != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Response language follows the Accept-Language header, Persian by default
            val languageRef = Ref.ObjectRef<Language>()
            var language = Language.PERSIAN
            languageRef.element = language
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> language = Language.ENGLISH
                    "ar" -> language = Language.ARABIC
                }
                languageRef.element = language
            }
            // The api's shared status replaces the default only when it is non-null.
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            val endPoint = "ReportNewDevice"
            // In string-parameter mode the input is serialized to JSON and wrapped together with
            // the endpoint name.
            if (api.stringParameters) {
                val json = Gson().toJson(input)
                input = EscapedParameters(json, "ReportNewDevice")
            }
            val request = AyanRequest(null, input)
            val forceEndPoint = api.forceEndPoint
            // A non-null forceEndPoint replaces "ReportNewDevice" as the path appended to the base
            // URL.
            val url = UrlBuilder.newBuilder(defaultBaseUrl).append(forceEndPoint ?: endPoint).toString()
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                // Requests are logged only at LOG_ALL. If pretty formatting throws, the raw JSON
                // is logged instead, and the outer catch keeps any logging failure from stopping
                // the call.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val requestJson = Gson().toJson(request)
                        Log.d("AyanReq", "ReportNewDevice:\n" + requestJson.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "ReportNewDevice:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
                // Failures while logging the request are ignored
            }
            // The client is built from the api's base URL, timeout, host name, log items and feed.
            // The call is enqueued asynchronously, so onViewReady returns before the response,
            // which AyanCallback parses into ReportNewDeviceOutput.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<ReportNewDeviceOutput>(wrappedPackage, languageRef, status, api, ReportNewDeviceOutput::class.java))
        }

        val binding = mainBinding
        val phoneEdt = binding.phoneEdt
        // The watcher receives the whole binding, not only the edit text, so it can act on other
        // views as the number changes.
        ViewFinder.addWatcher(phoneEdt, PhoneInputWatcher(binding, this))
        binding.requestConfirmationCodeTv.setOnClickListener(ClickActionListener(3, this))
        binding.sinUpTv.setOnClickListener(ViewClickListener(0, this))
        binding.enterpriseLoginTv.setOnClickListener(ActionClickListener2(29, this))
    }
}
