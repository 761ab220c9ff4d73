/*
 * Runs the annual car toll screen: it supplies its title, its binding inflater and an overflow
 * action icon to BaseFragment, and it starts network work. When the view is ready it first lets
 * AnnualTollViewsSetupHandler wire up the views, then sends a "Vehicle" request whose result goes
 * to AnnualTollVehicleStatusHandler. The companion's requestAnnualToll sends a
 * "CarAnnualTollInquiry" request through the same steps, and AnnualTollCallback receives its
 * result. Both requests refresh an invalid token first, check the feed against the signature, pick
 * a response language, build and optionally log the request, and then enqueue it. The public
 * fields hold screen state that the handlers given this fragment can reach.
 */
package com.beldenia.ui.fragment.car

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import app.ui.binding.ActionBarBinding
import app.ui.binding.AnnualTollBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.model.api.CarAnnualTollInquiryInput
import com.beldenia.model.api.CarAnnualTollInquiryOutput
import com.beldenia.model.api.VehicleInput
import com.beldenia.model.api.VehicleItem
import app.car.handlers.AnnualTollCallback
import app.car.handlers.AnnualTollVehicleStatusHandler
import app.car.handlers.AnnualTollViewsSetupHandler
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import app.ui.listeners.BaseFragment
import app.ui.listeners.ViewEventHandler
import unnamed.ViewUtils
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.VehicleOutput
class AnnualTollFragment : BaseFragment<AnnualTollBinding>() {
    @JvmField
    var amount: Long = 0
    @JvmField
    var carId: Long = 0
    @JvmField
    var selectedId: Long? = null
    @JvmField
    var vehicle: VehicleItem? = null
    @JvmField
    var plateId: Long = 0
    @JvmField
    var pendingRefresh: Boolean = false
    @JvmField
    var inquiryResult: CarAnnualTollInquiryOutput? = null
    override fun getTitle2(): String {
        return "عوارض خودرو"
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AnnualTollBinding {
        return AnnualTollInflater
    }

    override fun getActionIconRes(): Int? {
        return R.drawable.ic_more_vert_black_24dp
    }

    /**
     * Views are wired before the request is built, so a fast response never finds unprepared
     * views.
     */
    override fun onViewReady() {
        withBinding(AnnualTollViewsSetupHandler(this))
        val api = getAppApi()
        val status = AyanCallStatus<VehicleOutput>(AnnualTollVehicleStatusHandler(this))
        // The fixed arguments are passed as they stand; this object becomes the request body
        // unless stringParameters replaces it below.
        val input = VehicleInput(null, false, 1L, 2L, "Id")
        var parameters: Any = input
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed before the request is sent
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // A refresh happens only when the token is non-empty. A null or empty token skips the
            // refresh and the request is sent straight away with that identity.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    VehicleTokenRefreshCallback(api, status, input, defaultBaseUrl),
                )
                // This method sends nothing after starting a refresh. The refresh gets a
                // VehicleTokenRefreshCallback that holds the status, the raw input (not escaped)
                // and the base URL captured above.
                return
            }
        }
        val feed = api.feed
        // The check runs only when a feed is configured. If the feed's dePent result differs from
        // api.sign, the method throws before any request is built.
        if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        // Response language follows the Accept-Language header, Persian by default
        val language = Ref.ObjectRef<Language>()
        var selectedLanguage = Language.PERSIAN
        language.element = selectedLanguage
        if (api.headers.containsKey("Accept-Language")) {
            // The value "en" gives ENGLISH and "ar" gives ARABIC. Any other value, such as "fa",
            // keeps PERSIAN, and so does a missing header.
            when (api.headers["Accept-Language"]) {
                "en" -> selectedLanguage = Language.ENGLISH
                "ar" -> selectedLanguage = Language.ARABIC
            }
            language.element = selectedLanguage
        }
        // When the api has a shared commonCallStatus, it is also attached to this call's status.
        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }
        // Identity stays null if there is no token provider. If the provider exists but returns
        // null, Identity is built with null.
        var identity: Any? = null
        if (api.getUserToken != null) {
            identity = Identity(api.getUserToken?.invoke())
        }
        val endPoint = "Vehicle"
        // With stringParameters set, the body becomes EscapedParameters holding the JSON text and
        // the endpoint name, instead of the VehicleInput object.
        if (api.stringParameters) {
            val json = Gson().toJson(parameters)
            parameters = EscapedParameters(json, "Vehicle")
        }
        val request = AyanRequest(identity, parameters)
        // A non-null forceEndPoint replaces "Vehicle". For example, base B with no forced endpoint
        // gives B followed by Vehicle.
        val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        try {
            // Logging happens only at LOG_ALL. If pretty-printing throws, the raw JSON is logged
            // instead, and the outer catch makes sure a logging failure never stops the request.
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "Vehicle:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "Vehicle:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
            // Logging failures are ignored
        }
        // A client is built from the api's current settings on every call. AyanCallback gets the
        // wrapped package, the language, the status and the output class it uses to read the
        // response.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<VehicleOutput>(wrappedPackage, language, status, api, VehicleOutput::class.java))
    }

    override fun onActionClicked() {
        // The replacements turn spaces and hyphens into underscores. This constant has neither, so
        // the event name stays as written.
        val eventName = "annual_toll_three_dots_menu".replace(" ", "_").replace("-", "_")
        val analytics: FirebaseAnalytics? = ViewUtils.firebaseAnalytics
        // The event is skipped when no analytics instance is available.
        if (analytics != null) {
            analytics.logEvent(eventName, null)
        }
        ((headerBinding as? ActionBarBinding)?.menuIcon?.let { PopupMenu(requireActivity(), it) }
            ?.apply {
                menuInflater
                    ?.inflate(
                        R.menu.annual_toll_menu, menu,
                    )
            })?.apply {
                // Menu item clicks go to ViewEventHandler with code 3 and this fragment.
                setOnMenuItemClickListener(
                    ViewEventHandler(3, this@AnnualTollFragment),
                )
            }?.show()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val STATIC_MARKER = 0

        @JvmStatic
        fun requestAnnualToll(
            fragment: AnnualTollFragment,
            carId: Long,
            tollId: Long,
        ) {
            val api = fragment.getAppApi()
            // tollId is also given to AnnualTollCallback, so the result handler knows which toll
            // was asked for.
            val status = AyanCallStatus<CarAnnualTollInquiryOutput>(AnnualTollCallback(fragment, tollId))
            val input = CarAnnualTollInquiryInput(carId, tollId)
            var parameters: Any = input
            val defaultBaseUrl = api.defaultBaseUrl
            // An invalid token is refreshed before the request is sent
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        InquiryTokenRefreshCallback(api, status, input, defaultBaseUrl),
                    )
                    // The refresh gets an InquiryTokenRefreshCallback with the raw inquiry input,
                    // and nothing more is sent here.
                    return
                }
            }
            val feed = api.feed
            if (feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Response language follows the Accept-Language header, Persian by default
            val language = Ref.ObjectRef<Language>()
            var selectedLanguage = Language.PERSIAN
            language.element = selectedLanguage
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> selectedLanguage = Language.ENGLISH
                    "ar" -> selectedLanguage = Language.ARABIC
                }
                language.element = selectedLanguage
            }
            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }
            var identity: Any? = null
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }
            // api.forceEndPoint overrides this name too, and the name is also used as the
            // EscapedParameters label when stringParameters is set.
            val endPoint = "CarAnnualTollInquiry"
            if (api.stringParameters) {
                val json = Gson().toJson(parameters)
                parameters = EscapedParameters(json, "CarAnnualTollInquiry")
            }
            val request = AyanRequest(identity, parameters)
            val url = defaultBaseUrl + (api.forceEndPoint ?: endPoint)
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "CarAnnualTollInquiry:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "CarAnnualTollInquiry:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
                // Logging failures are ignored
            }
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<CarAnnualTollInquiryOutput>(wrappedPackage, language, status, api, CarAnnualTollInquiryOutput::class.java))
        }
    }
}
