/*
 * Shows one estate and loads its details. onViewReady binds the views through
 * EstateInfoViewsBinder and, when estateId is set, requests the estate detail, with
 * EstateInfoStatusHandler handling the result. If the user token has expired, the request is
 * handed to EstateDetailCall after the token refresh. Otherwise the request is built here with the
 * token, a language taken from the Accept-Language header and optionally escaped parameters, then
 * logged and queued through a Retrofit callback that forwards to AyanCallback. openEditInfo copies
 * the loaded estateDetail into a new EditEstateInfoFragment.
 */
package com.beldenia.ui.fragment.estate

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.model.api.EstateDetailInput
import com.beldenia.model.api.EstateDetailOutput
import app.estate.EstateDetailCall
import app.estate.EstateInfoStatusHandler
import app.estate.EstateInfoViewsBinder
import ir.elrira.ayannetworking.api.AyanCallback
import app.ui.binding.FragmentEstateInfoBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.fragment.app.AyanRequestUtils

class EstateInfoFragment :
        BaseFragment<FragmentEstateInfoBinding>() {
    @JvmField
    var estateId: Long? = null
    companion object {
        const val DEFAULT_VALUE = 0
    }
    @JvmField
    var estateCode: String? = null
    /** The estate as last loaded (EstateInfoResultHandler); the edit screen starts from it. */
    @JvmField
    var estateDetail: EstateDetailOutput? = null
    override fun getTitle2(): String =
            "مشاهده اطلاعات ملک"

    override fun createBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FragmentEstateInfoBinding> {
        return FragmentEstateInfoBinding::inflate
    }

    /**
     * Opens "ویرایش اطلاعات ملک" (the first button, ViewClickListener#15) filled from the estate as
     * last loaded.
     */
    fun openEditInfo() {
        // Read once into a local. If nothing has loaded yet, every copied field except estateId is
        // null.
        val detail = estateDetail
        openFragment(EditEstateInfoFragment().apply {
            // The qualified this is needed because inside apply a bare estateId would refer to the
            // new fragment's own property.
            estateId = this@EstateInfoFragment.estateId
            estateTitle = detail?.Title
            postalCode = detail?.PostalCode
            address = detail?.Address
            ownershipType = detail?.OwnerStatusCode
        }, null)
    }

    override fun onViewReady() {

        withBinding(EstateInfoViewsBinder(this))
        estateId?.let { id ->
            val api = getAppApi()
            // Typed Any so it can later be replaced by the escaped form when stringParameters is
            // on.
            var input: Any = EstateDetailInput(id)
            // The token-refresh path and the request built here share this one status, so the same
            // handler receives the result whichever path runs.
            val status = AyanCallStatus<EstateDetailOutput> {
                EstateInfoStatusHandler(this@EstateInfoFragment).invoke(this)
            }
            val defaultBaseUrl = api.defaultBaseUrl
            // Refresh the user token first when it is no longer valid
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // An empty or missing token skips the refresh and falls through to the request
                // built below.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(api.getUserToken?.invoke()) {
                        EstateDetailCall(api, status, EstateDetailInput(id), defaultBaseUrl).invoke()
                    }
                    // Returning here stops the request built below, so only the call after the
                    // refresh is sent.
                    return
                }
            }
            val feed = api.feed
            // The request is refused with an exception when feed is set and dePent of it does not
            // equal sign.
            if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Persian is the default; only "en" and "ar" switch it, and the result goes to
            // AyanCallback.
            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> language = Language.ENGLISH
                    "ar" -> language = Language.ARABIC
                }
            }
            if (api.commonCallStatus != null) {
                // Copies the shared status handling from api onto this request's status.
                status.ayanCommonCallingStatus = api.commonCallStatus
            }
            // Stays null when api has no token supplier, so the request is sent without an
            // identity.
            var identity: Any? = null
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }
            if (api.stringParameters) {
                // Sends the input as JSON text, wrapped together with the endpoint name.
                input = EscapedParameters(Gson().toJson(input), "EstateDetail")
            }
            val request = AyanRequest(identity, input)
            // forceEndPoint, when set, replaces "EstateDetail" after the base URL.
            val url = defaultBaseUrl + (api.forceEndPoint ?: "EstateDetail")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            // Logging happens only at LOG_ALL. If pretty formatting fails, the raw JSON is logged
            // instead, and the outer catch ensures a logging error never stops the request.
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "EstateDetail:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "EstateDetail:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(object : Callback<ResponseBody> {
                        // One AyanCallback per request; both Retrofit methods forward to it, and
                        // it parses the body into EstateDetailOutput and reports through status.
                        val callback = AyanCallback<EstateDetailOutput>(wrappedPackage, language, status, api, EstateDetailOutput::class.java)
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            callback.onResponse(call, response)
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            callback.onFailure(call, t)
                        }
                    })
        }
    }
}
