/*
 * Shows a paged list of past messages, filtered by a date range and a subject. onViewReady builds
 * the list, two Persian date pickers and the other views once, sends the subject-categories
 * request, then asks for the first page through loadMessages. Picking a date reaches
 * onDateSelected, which writes the date into its text view and calls updateDate. A valid range is
 * formatted, resetList empties the list, and loadMessages asks again from offset zero. Both
 * requests are built the same way from appApi and queued, and their replies go to status handlers
 * that receive this fragment.
 */
package com.beldenia.ui.fragment.urban_messages

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.messages.FetchMessagesTask
import app.messages.MessagesListSetup
import ir.elrira.ayannetworking.api.AyanCallback as MessagesResponseHandler
import app.messages.PlusMessagesHistoryViewsInitializer
import app.messages.SubjectCategoriesRequest
import app.messages.SubjectCategoriesResponseHandler
import app.messages.SubjectCategoriesStatusHandler
import app.ui.listeners.BaseFragment
import pickeroptions.CalendarLimit
import com.google.gson.Gson
import app.ui.binding.FragmentPlusMessagesHistoryBinding
import com.beldenia.model.api.GardaLorServicesMessagesInput
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesInput
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesItem
import app.adapter.UrbanMessageAdapter as UrbanMessagesAdapter
import datepicker.PersianDatePicker
import unnamed.toDate
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import pickerlistener.DateSelectListener
import app.util.AppUtils
import java.util.Calendar
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.GardaLorServicesMessagesOutput
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.GardaLorServicesSubjectCategoriesOutput

/** The picker look of the app's date fields: none of its own (the picker keeps the theme's colours). */
private fun AppUtils.defaultStyle(): Any? = null

class PlusMessagesHistoryFragment :
    BaseFragment<FragmentPlusMessagesHistoryBinding>(),
    DateSelectListener {
    /**
     * Category id for the subject-categories request; while it is null that request goes out with
     * null parameters.
     */
    var topicId: Long? = null
    @JvmField
    val subjectCategories = arrayListOf<GardaLorServicesSubjectCategoriesItem>()
    /**
     * Null until onViewReady builds it; updateDate treats a missing picker like a missing date.
     */
    @JvmField
    var fromDatePicker: PersianDatePicker? = null
    @JvmField
    var toDatePicker: PersianDatePicker? = null
    /**
     * Read and written through selectedSubjectIndex, as toMessageId is through subjectId;
     * resetList leaves both alone, so a subject filter survives a change of dates.
     */
    var fromMessageId: Long = 0
    var toMessageId: Long = 0
    /**
     * Set only by updateDate after both dates pass the range check; null until then, and sent as
     * null.
     */
    var fromDate: String? = null
    var toDate: String? = null
    /**
     * resetList sets it to 0; loadMessages sends it as is and never advances it itself.
     */
    var pageOffset: Long = 0
    /**
     * With offset 0 a request asks for up to 10 messages.
     */
    val pageSize: Long = 10
    /**
     * loadMessages sets it true; in this class only resetList sets it back to false.
     */
    var isLoading = false
    /**
     * loadMessages does nothing while this is false; resetList sets it back to true.
     */
    var canLoad = true
    /**
     * Compared with one fixed title to choose "Service137"; any other value, the empty default
     * included, gives "Service1888".
     */
    var topicName: String = ""

    /**
     * The subject filter, as the subject sheet's handler sets it: the category picked and the
     * subject in it. They go out as the request's 5th and 6th fields (0 = any).
     */
    /** The tab hosts' names for [topicName] (the service title, which picks the workspace). */
    var fragmentTitle: String
        get() = topicName
        set(value) { topicName = value }
    /**
     * A second alias of topicName; both aliases write the same field, so the last set wins.
     */
    var pageTitle: String
        get() = topicName
        set(value) { topicName = value }

    /** The paging state under the names the page handler reads: the next offset, and whether more pages may follow. */
    var offset: Long
        get() = pageOffset
        set(value) { pageOffset = value }
    var hasMoreItems: Boolean
        get() = canLoad
        set(value) { canLoad = value }

    /**
     * Backed by fromMessageId, so this value goes out as that request field.
     */
    var selectedSubjectIndex: Long
        get() = fromMessageId
        set(value) { fromMessageId = value }
    var subjectId: Long
        get() = toMessageId
        set(value) { toMessageId = value }

    /**
     * Hands the base class the binding's inflate function, held by the property below.
     */
    override fun createBindingInflater() = createBindingInflater

    val createBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlusMessagesHistoryBinding
        get() = FragmentPlusMessagesHistoryBinding::inflate
    override fun getTitle2() = title2

    /**
     * Renames the JVM getter to pageTitle2, since the default getTitle2 would clash with the
     * getTitle2 override.
     */
    @get:JvmName("pageTitle2")
    val title2: String
        get() = "سوابق پیام\u200cها"

    /**
     * Reads both pickers' dates and changes the filter only when both exist and the end is not
     * before the start. Equal dates pass, so a one-day range works. If only the from date has been
     * picked, toDate is null, the error message is shown and the list keeps its old rows.
     */
    fun updateDate(isFrom: Boolean) {
        val fromDate = fromDatePicker?.toDate()
        val toDate = toDatePicker?.toDate()
        if (fromDate == null || toDate == null ||toDate < fromDate) {
            showMessage("بازه تاریخ انتخاب شده صحیح نیست")
            return
        }
        // Both sides are stored, so a date picked while the other picker was still empty is sent
        // as well.
        this.fromDate = AppUtils.formatDate(fromDate)
        this.toDate = AppUtils.formatDate(toDate)
        // resetList must run first: it zeroes pageOffset and sets canLoad true. Without it,
        // loadMessages could skip the call or ask for a later page of the new range.
        resetList()
        loadMessages()
    }

    fun resetList() {
        pageOffset = 0
        isLoading = false
        canLoad = true
        val adapter = mainBinding.urbanMessagesRv.adapter as UrbanMessagesAdapter
        // Both lists share the same new instance
        adapter.currentItems = arrayListOf()
        adapter.items = adapter.currentItems
        adapter.refresh()
    }

    override fun onDateSelected(viewId: Int) {
        // Any view id other than the from row is handled as the to row.
        if (viewId == mainBinding.fromDateLl.id) {
            val fromDate = fromDatePicker?.selectedDate
            mainBinding.fromDateTv.text = "${fromDate?.year}/${fromDate?.month}/${fromDate?.day}"
            updateDate(true)
        } else {
            val toDate = toDatePicker?.selectedDate
            mainBinding.toDateTv.text = "${toDate?.year}/${toDate?.month}/${toDate?.day}"
            updateDate(false)
        }
    }

    override fun onViewReady() {
        // The views are kept when the page comes back from a screen opened over it: the list
        // keeps its rows, paging and filters, and its listeners and pickers stay as they were.
        if (mainBinding.urbanMessagesRv.adapter != null) return
        accessViews(MessagesListSetup(this))
        // Both pickers allow ten years either side of now: a current year Y gives Y−10 to Y+10.
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        maxDate.set(Calendar.YEAR, maxDate.get(Calendar.YEAR) + 10)
        minDate.set(Calendar.YEAR, minDate.get(Calendar.YEAR) - 10)
        val fromDatePickerBuilder = PersianDatePicker.Builder()
        fromDatePickerBuilder.config.minDate = CalendarLimit(minDate)
        fromDatePickerBuilder.config.maxDate = CalendarLimit(maxDate)
        fromDatePickerBuilder.setStyle(AppUtils.defaultStyle())
        fromDatePickerBuilder.showInDialog = true
        val toDatePickerBuilder = PersianDatePicker.Builder()
        toDatePickerBuilder.config.minDate = CalendarLimit(minDate)
        toDatePickerBuilder.config.maxDate = CalendarLimit(maxDate)
        toDatePickerBuilder.setStyle(AppUtils.defaultStyle())
        toDatePickerBuilder.showInDialog = true
        // Each picker carries its row's id, and onDateSelected gets that id back to tell the two
        // apart.
        fromDatePickerBuilder.viewId = mainBinding.fromDateLl.id
        fromDatePicker = fromDatePickerBuilder.build(this)
        toDatePickerBuilder.viewId = mainBinding.toDateLl.id
        toDatePicker = toDatePickerBuilder.build(this)
        accessViews(PlusMessagesHistoryViewsInitializer(this))
        val api = appApi
        val status = AyanCallStatus<GardaLorServicesSubjectCategoriesOutput>(
            SubjectCategoriesStatusHandler(
                this,
            )
        )
        // Null when topicId is unset; the service code follows the same title rule as
        // loadMessages.
        val input = topicId?.let { id ->
            GardaLorServicesSubjectCategoriesInput(
                id,
                if (topicName == "ثبت پیام خدمات و فوریت\u200cهای شهری") "Service137" else "Service1888"
            )
        }
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed first and the request is handed to the refresh callback
        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    SubjectCategoriesRequest(api, status, input, defaultBaseUrl)
                )
                // The first page is still requested on this path; loadMessages repeats the same
                // token check for its own request.
                loadMessages()
                return
            }
        }
        // Throws when feed is set and its dePent result differs from sign. The exception leaves
        // onViewReady before any request is queued or the first page is requested.
        if (api.feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
            throw Exception("No configuration found.")
        }
        // Persian unless the Accept-Language header is exactly "en" or "ar".
        var language = Language.PERSIAN
        if (api.headers.containsKey("Accept-Language")) {
            language = when (api.headers["Accept-Language"]) {
                "en" -> Language.ENGLISH
                "ar" -> Language.ARABIC
                else -> Language.PERSIAN
            }
        }
        if (api.commonCallStatus != null) {
            status.ayanCommonCallingStatus = api.commonCallStatus
        }
        // Without a token provider the request carries no identity.
        var identity: Any? = null
        if (api.getUserToken != null) {
            identity = Identity(api.getUserToken?.invoke())
        }
        var parameters: Any? = input
        // With stringParameters the input goes out as a JSON string tagged with the endpoint name,
        // not as an object.
        if (api.stringParameters) {
            parameters = EscapedParameters(Gson().toJson(input), "GardaLorServicesSubjectCategories")
        }
        val request = AyanRequest(identity, parameters)
        // forceEndPoint, when set, replaces the endpoint name in the URL.
        val url = "$defaultBaseUrl${api.forceEndPoint ?: "GardaLorServicesSubjectCategories"}"
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                // Pretty printing is tried first, and the raw JSON is logged if it throws; the
                // outer catch keeps a logging failure from stopping the request.
                try {
                    Log.d(
                        "AyanReq",
                        "GardaLorServicesSubjectCategories:\n" + Gson().toJson(request).toPrettyFormat()
                    )
                } catch (e: Exception) {
                    Log.d("AyanReq", "GardaLorServicesSubjectCategories:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // Queued on the client built from api's settings; the reply goes to AyanCallback with the
        // wrapped package, language and status.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<GardaLorServicesSubjectCategoriesOutput>(wrappedPackage, language, status, api, GardaLorServicesSubjectCategoriesOutput::class.java))
        // Called right after queuing, so the messages request does not wait for the categories
        // reply.
        loadMessages()
    }

    /**
     * Returns at once when canLoad is false. Otherwise it marks isLoading and builds the request
     * inside accessViews, so the status handler gets the binding along with this fragment.
     */
    fun loadMessages() {
        if (!canLoad) return
        isLoading = true
        accessViews {
            val api = appApi
            val status = AyanCallStatus<GardaLorServicesMessagesOutput>(
                AyanCallStatusSetup(
                    this,
                    this@PlusMessagesHistoryFragment,
                ),
            )
            // Fields in order: page size, the two formatted dates (null until a valid range),
            // offset, the subject pair and the service code. A fresh list sends size 10 and offset
            // 0.
            val input = GardaLorServicesMessagesInput(
                pageSize,
                fromDate,
                toDate,
                pageOffset,
                fromMessageId,
                toMessageId,
                if (topicName == "ثبت پیام خدمات و فوریت\u200cهای شهری") "Service137" else "Service1888"
            )
            val defaultBaseUrl = api.defaultBaseUrl
            // An invalid token is refreshed first and the request is handed to the refresh callback
            if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        FetchMessagesTask(api, status, input, defaultBaseUrl)
                    )
                    return@accessViews Unit
                }
            }
            // Same configuration check as in onViewReady; here the exception leaves from inside
            // accessViews.
            if (api.feed?.toList()?.dePent(null) != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                language = when (api.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }
            if (api.commonCallStatus != null) {
                status.ayanCommonCallingStatus = api.commonCallStatus
            }
            var identity: Any? = null
            if (api.getUserToken != null) {
                identity = Identity(api.getUserToken?.invoke())
            }
            var parameters: Any? = input
            if (api.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "GardaLorServicesMessages")
            }
            val request = AyanRequest(identity, parameters)
            val url = "$defaultBaseUrl${api.forceEndPoint ?: "GardaLorServicesMessages"}"
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d(
                            "AyanReq",
                            "GardaLorServicesMessages:\n" + Gson().toJson(request).toPrettyFormat()
                        )
                    } catch (e: Exception) {
                        Log.d("AyanReq", "GardaLorServicesMessages:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // Queued like the categories call; the reply reaches the AyanCallStatusSetup handler
            // through the status object.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<GardaLorServicesMessagesOutput>(wrappedPackage, language, status, api, GardaLorServicesMessagesOutput::class.java))
        }
    }
}
