/*
 * Base screen for bill inquiries. It inflates the shared bill layout and fills the title, input
 * hint, logo and help text from hooks that subclasses override, then wires the input field, the
 * two lists and the buttons. When its views are ready it asks the server for the saved inquiries
 * of the subclass's inquiry code. Each of the three server calls (payment report, inquiry detail,
 * inquiry history) runs the same sequence: hand the call to the token refresher if the token is
 * invalid, check the configuration, pick the reply language, wrap identity and parameters, log,
 * and enqueue with a status handler bound to this fragment. A second group of methods maps an
 * older set of subclass names onto the same steps.
 */
package com.beldenia.ui.fragment.belronex

import android.annotation.SuppressLint
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.listeners.BaseFragment
import app.belronex.ui.BillFragmentStatusHandler
import app.belronex.ui.BillInquiryStatusHandler
import app.belronex.ui.BillStatusCallback
import app.belronex.ui.ClearButtonClickListener
import app.belronex.ui.EndUserInquiryHistoryDetailRequest
import app.belronex.ui.GetInquiryDetailCall
import app.belronex.ui.ReportPaymentCall
import app.belronex.ui.ViewClickHandler
import app.ui.listeners.ClickDispatcher
import app.ui.binding.BillBinding
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserInquiryDetailInput
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserInquiryHistoryDetailInput
import com.beldenia.ui.fragment.belronex.model.belronex.InquiryHistory
import com.beldenia.ui.fragment.belronex.model.belronex.injectView
import app.adapter.ClickHandler
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import app.callbacks.ActionClickListener
import app.adapter.TouchHandler
import lists.ListSetup
import logos.BillLogos
import unnamed.ViewUtils as ViewVisibility
import app.caller.ViewFinder
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.ui.fragment.belronex.model.api.ReportNewPaymentOutput
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserInquiryHistoryDetailOutput

/**
 * Subclasses must supply getInputHint; every other hook has a default. The final overrides fix the
 * base set-up, so subclasses add their own set-up through setupViews or initViews.
 */
abstract class BaseBillFragment : BaseFragment<BillBinding>() {

    abstract fun getInputHint(): String

    open fun getLogoResId(): Int {
        // The logo comes from BillLogos for the inquiry code, and falls back to the default
        // drawable when the code is null or BillLogos returns null for it.
        return getInquiryCode()?.let { BillLogos.forCode(it) } ?: R.drawable.shahrdari_logo
    }

    open fun getHelpText(): String? {
        return null
    }

    /**
     * With the default null, requestInquiryHistoryDetail sends nothing, so only subclasses that
     * return a code load saved inquiries.
     */
    open fun getInquiryCode(): String? {
        return null
    }

    /**
     * The default returns the same list object, unfiltered.
     */
    open fun filterHistory(history: MutableList<InquiryHistory>): MutableList<InquiryHistory> {
        return history
    }

    /**
     * Reports the bills in list through ReportNewPayment; the reply and any errors go to a
     * BillStatusCallback that holds this fragment.
     */
    fun reportNewPayment(list: ArrayList<*>) {
        var parameters: Any = list
        val api = getAyanApi()
        val status = AyanCallStatus<Any?>(BillStatusCallback(this))
        val defaultBaseUrl = api.defaultBaseUrl
        // The hand-off happens only when the token fails validation, a refresher is set and the
        // token is non-empty. With a null or empty token the code falls through and sends the
        // request with whatever token getUserToken returns.
        if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
            val userToken = api.getUserToken?.invoke()
            if (!userToken.isNullOrEmpty()) {
                // The token is refreshed first and the call is made again afterwards.
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    ReportPaymentCall(api, status, list, defaultBaseUrl)
                )
                return
            }
        }
        val feed = api.feed
        // When a feed is set, dePent of it must equal sign, or the call stops with an exception
        // before anything is sent. With no feed the check is skipped.
        if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        // The reply language follows the Accept-Language header: "en" gives English, "ar" gives
        // Arabic, and any other value or a missing header keeps Persian.
        var language = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            when (api.headers["Accept-Language"]) {
                "en" -> language = Language.ENGLISH
                "ar" -> language = Language.ARABIC
            }
        }
        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }
        // Identity stays null only when no token getter is configured. With a getter it wraps the
        // getter's result, even if that result is null.
        var identity: Any? = null
        if (api.getUserToken != null) {
            identity = Identity(api.getUserToken?.invoke())
        }
        // In string mode the parameters go as one JSON string tagged with the operation name,
        // instead of as the list object.
        if (api.stringParameters) {
            parameters = EscapedParameters(Gson().toJson(list), "ReportNewPayment")
        }
        val request = AyanRequest(identity, parameters)
        // A set forceEndPoint replaces the operation name for every call. For example, base "B/"
        // with none set gives "B/ReportNewPayment".
        val url = defaultBaseUrl + (api.forceEndPoint ?: "ReportNewPayment")
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        // Logging runs only at LOG_ALL. If pretty-printing throws, the raw JSON is logged instead,
        // and the outer catch keeps any logging failure from stopping the call.
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "ReportNewPayment:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "ReportNewPayment:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // The call is enqueued, so this method returns before the reply arrives. AyanCallback
        // parses the reply as ReportNewPaymentOutput and reports through status.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<ReportNewPaymentOutput>(wrappedPackage, language, status, api, ReportNewPaymentOutput::class.java))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun updateButtonText(fragment: BaseBillFragment) {
            // The button shows the first label while the input field is empty and the second as
            // soon as it has any text.
            fragment.getMainBinding().inquiryTv.text =
                if (fragment.getMainBinding().inputEt22.text.toString().length == 0) "اسکن بارکد" else "استعلام"
        }

        @JvmStatic
        fun requestInquiryDetail(fragment: BaseBillFragment, inquiry: Long) {
            val api = fragment.getAyanApi()
            val status = AyanCallStatus<Any?>(BillFragmentStatusHandler(fragment))
            val input = GetEndUserInquiryDetailInput(inquiry)
            var parameters: Any = input
            val defaultBaseUrl = api.defaultBaseUrl
            // A hand-off to the refresher returns here, with GetInquiryDetailCall holding the
            // input for the later call.
            if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                val userToken = api.getUserToken?.invoke()
                if (!userToken.isNullOrEmpty()) {
                    // The token is refreshed first and the call is made again afterwards.
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        GetInquiryDetailCall(api, status, input, defaultBaseUrl)
                    )
                    return
                }
            }
            val feed = api.feed
            if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> language = Language.ENGLISH
                    "ar" -> language = Language.ARABIC
                }
            }
            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }
            var identity: Any? = null
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "GetEndUserInquiryDetail")
            }
            val request = AyanRequest(identity, parameters)
            val url = defaultBaseUrl + (api.forceEndPoint ?: "GetEndUserInquiryDetail")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "GetEndUserInquiryDetail:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "GetEndUserInquiryDetail:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // The same url rule applies: a set forceEndPoint replaces "GetEndUserInquiryDetail".
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<InquiryHistory>(wrappedPackage, language, status, api, InquiryHistory::class.java))
        }

        @JvmStatic
        fun requestInquiryHistoryDetail(fragment: BaseBillFragment) {
            // Nothing is sent, and no status is reported, while the fragment has no inquiry code.
            if (fragment.getInquiryCode() != null) {
                val api = fragment.getAyanApi()
                // Replies are parsed as GetEndUserInquiryHistoryDetailOutput and handled by a
                // BillInquiryStatusHandler for the fragment.
                val status = AyanCallStatus<Any?>(BillInquiryStatusHandler(fragment))
                // getInquiryCode is called again here, after the null check above.
                val input = GetEndUserInquiryHistoryDetailInput(fragment.getInquiryCode()!!)
                var parameters: Any = input
                val defaultBaseUrl = api.defaultBaseUrl
                if (!api.checkTokenValidation(api.getUserToken?.invoke()) && api.refreshToken != null) {
                    val userToken = api.getUserToken?.invoke()
                    if (!userToken.isNullOrEmpty()) {
                        // The token is refreshed first and the call is made again afterwards.
                        api.refreshToken?.invoke(
                            api.getUserToken?.invoke(),
                            EndUserInquiryHistoryDetailRequest(api, status, input, defaultBaseUrl)
                        )
                        // When the token is handed to the refresher, the rest of the sequence,
                        // including the configuration check, is left to
                        // EndUserInquiryHistoryDetailRequest.
                        return
                    }
                }
                val feed = api.feed
                if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                    throw Exception("No configuration found.")
                }
                var language = Language.PERSIAN
                if (api.headers.containsKey("Accept-Language")) {
                    when (api.headers["Accept-Language"]) {
                        "en" -> language = Language.ENGLISH
                        "ar" -> language = Language.ARABIC
                    }
                }
                if (api.commonCallStatus != null) {
                    status.ayanCommonCallingStatus = api.commonCallStatus
                }
                var identity: Any? = null
                if (api.getUserToken != null) {
                    identity = Identity(api.getUserToken?.invoke())
                }
                if (api.stringParameters) {
                    parameters = EscapedParameters(Gson().toJson(input), "GetEndUserInquiryHistoryDetail")
                }
                val request = AyanRequest(identity, parameters)
                val url = defaultBaseUrl + (api.forceEndPoint ?: "GetEndUserInquiryHistoryDetail")
                val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
                try {
                    if (api.logLevel == LogLevel.LOG_ALL) {
                        try {
                            Log.d("AyanReq", "GetEndUserInquiryHistoryDetail:\n" + Gson().toJson(request).toPrettyFormat())
                        } catch (e: Exception) {
                            Log.d("AyanReq", "GetEndUserInquiryHistoryDetail:\n" + Gson().toJson(request))
                        }
                    }
                } catch (e: Exception) {
                }
                api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                    .callApi(url, request, api.headers)
                    .enqueue(AyanCallback<GetEndUserInquiryHistoryDetailOutput>(wrappedPackage, language, status, api, GetEndUserInquiryHistoryDetailOutput::class.java))
            }
        }
    }

    /**
     * While inputEt2 is enabled, the decision is left to the base class.
     */
    final override fun shouldKeepBackStack(): Boolean {
        if (!getMainBinding().inputEt2.isEnabled) {
            // Builds a fresh screen of the same runtime class through its no-argument constructor,
            // so every subclass needs one. For the two traffic-fine screens, billMode is copied so
            // the new screen keeps the same mode.
            javaClass.newInstance().apply {
                if (this is TrafficFinesFragment) {
                    billMode = (this@BaseBillFragment as TrafficFinesFragment).billMode
                } else if (this is MotorTrafficFinesFragment) {
                    billMode = (this@BaseBillFragment as MotorTrafficFinesFragment).billMode
                }
            }.let {
                // Opens the fresh screen in this one's place; the method then reports true.
                onChildAttached(it)
            }

            return true
        }
        return super.shouldKeepBackStack()
    }

    /**
     * super runs first, so the binding exists before the title, hints and logo are set. inputEt1
     * loses its hint, and only inputEt2 gets getInputHint.
     */
    final override fun onRootViewReady(view: View) {
        super.onRootViewReady(view)
        getMainBinding().titleTv.text = getTitle2()
        getMainBinding().inputEt1.hint = null
        getMainBinding().inputEt2.hint = getInputHint()
        getMainBinding().topIconIv.setImageResource(getLogoResId())
        // Kept for subclasses that use the older API.
        rootView = view
    }

    /**
     * Every bill screen inflates the same layout through this inflater.
     */
    final override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BillBinding =
        BaseBillFragmentInflater

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady() {
        accessViews {
            ListSetup.prepare(inquiryHistoryRcl)
            // The history request is sent once per view set-up, and its result arrives later
            // through the status handler.
            requestInquiryHistoryDetail(this@BaseBillFragment)
            updateButtonText(this@BaseBillFragment)
            ViewFinder.onTextChanged(inputEt22, InputChangeListener(this@BaseBillFragment))
            // A touch listener on an EditText is what triggers the accessibility lint warning
            // suppressed above.
            inputEt22.setOnTouchListener(TouchHandler(1, this@BaseBillFragment))
            // getHelpText is called twice, so an override should return the same value each time.
            // With null the help text is hidden.
            if (getHelpText() != null) {
                helpTv.text = getHelpText()
                ViewVisibility.show(helpTv)
            } else {
                ViewVisibility.hide(helpTv)
            }
            ListSetup.prepare(mainContentRcl)
            clearIv.setOnClickListener(ClearButtonClickListener(this, 0))
            clearIv2.setOnClickListener(ClickDispatcher(29, this))
            helpIv.setOnClickListener(ViewClickHandler(this, 0))
        }
        setupViews()
    }

    /**
     * Shows the favourite card for a saved inquiry and binds its click and menu actions to that
     * inquiry.
     */
    fun bindHistoryItem(history: InquiryHistory) {
        getMainBinding().favCv.visibility = View.VISIBLE
        val accentColor = TypedValue()
        // Both colours are read from theme attributes, so they follow the active theme. The data
        // field holds the resolved colour value.
        getMainActivity().theme.resolveAttribute(R.attr.callToAction, accentColor, true)
        val greyColor = TypedValue()
        getMainActivity().theme.resolveAttribute(R.attr.greyText, greyColor, true)
        // Favourites are drawn in the call-to-action colour, and other inquiries in the grey text
        // colour.
        if (history.favorite) {
            history.injectView("", getMainBinding().favCv, accentColor.data)
        } else {
            history.injectView("", getMainBinding().favCv, greyColor.data)
        }
        // Each rebind replaces the previous listeners, so the card and the menu always act on the
        // inquiry bound last.
        getMainBinding().favCv.setOnClickListener(ClickHandler(15, this, history))
        getMainBinding().moreIv.setOnClickListener(ActionClickListener(14, this, history))
    }

    /** Puts [fragment] (a fresh inquiry screen) in this screen's place, without a back-stack entry. */
    fun onChildAttached(fragment: BaseBillFragment) {
        openFragmentWithOptions(fragment, false, false, null)
    }

    /** Set-up of a subclass, run after the base set-up of the views. */
    open fun setupViews() {
        initViews()
    }

    // The older bill-screen API (the electricity, water and gas screens): the same steps under
    // the names those screens use.

    /** The screen's root view, once it exists. */
    @JvmField
    var rootView: View? = null

    /** Set-up of a subclass written against the older API; run by [setupViews]. */
    open fun initViews() {
    }

    /**
     * Looks the view up in the live view tree, so it returns null before the view exists or when
     * the id is absent.
     */
    open fun findView(i: Int): View? = findCachedView(i)

    /** Null starts the animated change of the content (as [clearContent]); a message is shown. */
    fun setError(message: String?) {
        if (message == null) clearContent() else showError(message)
    }

    /**
     * An older name for showInquiryHistory.
     */
    fun showInquiryInfo(history: InquiryHistory) = showInquiryHistory(history)

    /**
     * By default returns billLabel, which is null unless a subclass names its bill kind.
     */
    open fun getBillType(): String? = billLabel()

    /** Pays [bills] online (ReportNewPayment, then the bank link). */
    fun payBill(bills: List<com.beldenia.ui.fragment.belronex.model.belronex.BillToPay>) =
        com.beldenia.ui.common.bill.BillPayment.payOnline(requireContext(), bills)

    /**
     * An older accessor name for getMainActivity.
     */
    fun mainActivity(): com.beldenia.ui.activity.MainActivity = getMainActivity()

    /** A view of this screen by id; null while the screen has no view. */
    open fun findCachedView(i: Int): View? {
        // findViewById searches the whole view tree each time; nothing is cached here.
        return view?.findViewById(i)
    }

    /** The subclasses that cache their views empty the cache here. */
    open fun clearViewCache() {
    }

    /** The name of the bill kind a subclass inquires (its label); null when it names none. */
    open fun billLabel(): String? {
        return null
    }

    /**
     * Inquiry is enabled unless a subclass overrides this.
     */
    open fun isInquiryEnabled(): Boolean {
        return true
    }

    /** Starts the animated change of the screen's content (the views changed next fade in). */
    fun clearContent() {
        beginTransition(null)
    }

    /** Shows the saved inquiry a result belongs to (its name, number and favourite mark). */
    fun showInquiryHistory(history: InquiryHistory) {
        bindHistoryItem(history)
    }

    fun showError(message: String) {
        // The message text is passed on to showMessage unchanged.
        showMessage(message)
    }

    /** Shows the fine totals ([update] fills them into the binding). */
    fun updateSummary(update: (BillBinding) -> Any?) {
        accessViews(update)
    }

    /** Shows the totals of the selected fines ([update] fills them into the binding). */
    fun bindSelectedFines(update: (BillBinding) -> Any?) {
        // The same mechanism as updateSummary, under the name the fine screens use.
        accessViews(update)
    }
}
