/*
 * Lets the user raise their credit: it fills in a starting amount, sets up the amount list, asks
 * the server for the supported banks and then prepares the remaining views. The bank request uses
 * a status set up by IncreaseCreditStatusHandler. If the stored token is invalid, the request is
 * routed through a token refresh with GetSupportedBanksCall. IncreaseCreditViewsInitializer runs
 * last and assigns onFinished, which onActionClicked exposes under another name.
 */
package com.beldenia.ui.fragment.profile

import app.profile.actions.AmountListSetup
import app.profile.actions.GetSupportedBanksCall
import app.profile.actions.IncreaseCreditStatusHandler
import app.profile.actions.IncreaseCreditViewsInitializer
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding.AmountViewBinding
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.formattedPrice
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.PaymentGetSupportedBanksOutput

class IncreaseCreditFragment : BaseFragment<AmountViewBinding>() {

    /**
     * When null, the amount field is left as the layout defines it.
     */
    var initialAmount: Long? = null
    /** The pay action; IncreaseCreditViewsInitializer sets it once the views exist. */
    @JvmField
    var onFinished: (() -> Unit)? = null

    /** The same action under the name the wallet's button dispatchers use. */
    val onActionClicked: (() -> Unit)?
        get() = onFinished

    override fun onViewReady() {
        initialAmount?.let {
            // The number is turned into text and passed through formattedPrice before it is shown.
            mainBinding.amountEdt.setText(it.toString().formattedPrice(""))
        }
        accessViews(AmountListSetup.INSTANCE)
        val api = getAppApi()
        // The status handler is attached before the request is built, so its callbacks exist
        // before any reply can arrive or a refresh can retry.
        val status = AyanCallStatus<ArrayList<PaymentGetSupportedBanksOutput>>().also { IncreaseCreditStatusHandler(this).invoke(it) }
        val defaultBaseUrl = api.defaultBaseUrl
        // PaymentGetSupportedBanks takes no input
        val input: Any? = null
        // A refresh happens only for a non-empty token that fails validation and only when a
        // refresh function exists; otherwise the request is sent at once.
        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) &&
            api.refreshToken != null &&
            !api.getUserToken?.invoke().isNullOrEmpty()
        ) {
            // The token is no longer valid: refresh it, the call is repeated afterwards
            api.refreshToken?.invoke(
                api.getUserToken?.invoke(),
                GetSupportedBanksCall(api, status, defaultBaseUrl)
            )
        } else {
            // Refuse to call when the configuration signature does not match
            val feed = api.feed
            // If this throws, onViewReady stops here and the views initializer further down never
            // runs.
            if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Persian is the default; only the "en" and "ar" headers change the language passed to
            // AyanCallback.
            val languageRef = ObjectRef<Language>()
            var language = Language.PERSIAN
            languageRef.element = language
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> language = Language.ENGLISH
                    "ar" -> language = Language.ARABIC
                }
                languageRef.element = language
            }
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            val identity =
                if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            val parameters: Any? = if (api.stringParameters)
                EscapedParameters(Gson().toJson(input), "PaymentGetSupportedBanks")
            else input
            val request = AyanRequest(identity, parameters)
            // A non-null forceEndPoint replaces "PaymentGetSupportedBanks" in the URL.
            val url = defaultBaseUrl + (api.forceEndPoint ?: "PaymentGetSupportedBanks")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            // Errors while logging are swallowed so that they cannot block the request.
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        val json = Gson().toJson(request)
                        Log.d("AyanReq", "PaymentGetSupportedBanks:\n" + json.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "PaymentGetSupportedBanks:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // A TypeToken is needed because a class literal cannot carry the list's element type,
            // and the reply is a list of banks.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<ArrayList<PaymentGetSupportedBanksOutput>>(wrappedPackage, languageRef, status, api, object : TypeToken<ArrayList<PaymentGetSupportedBanksOutput>>() {}.type))
        }
        // This runs right after the request is enqueued, not after its reply, so the views are set
        // up whether or not the bank list has arrived.
        accessViews(IncreaseCreditViewsInitializer(this))
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AmountViewBinding =
        AmountViewBinding::inflate

    @JvmField
    var amount: Long = 0

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun hasToolbar(): Boolean = false

    override fun getTitle2(): String = "افزایش اعتبار"
}
