/*
 * Sends one GardaLorServicesMessages request when the view is ready and passes the reply to an
 * AyanCallback, inside a fragment whose layout holds a no-messages text view and a messages list.
 * createBindingInflater supplies BindingInflater.INSTANCE to build the binding, and getTitle2
 * returns the fixed title from getTitle. onViewReady runs loadData, which reads its settings from
 * the AyanApi and builds the request body, the endpoint and a status holder. It then logs the
 * request when asked to and enqueues the call, so the result goes to the callback together with
 * the status created for this fragment.
 */
package com.beldenia.ui.fragment.urban_messages

import ir.elrira.ayannetworking.api.AyanCallback as ApiCallCallback
import com.beldenia.app.screens.messages.CallStatusListener
import app.ui.listeners.BaseFragment as BaseBindingFragment
import com.beldenia.databinding.FragmentMyUrbanMessagesBinding
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.beldenia.R
import com.beldenia.model.api.GardaLorServicesMessagesInput
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.GardaLorServicesMessagesOutput
import androidx.fragment.app.AyanRequestUtils

class MyUrbanMessagesFragment : BaseBindingFragment<FragmentMyUrbanMessagesBinding>() {
    override fun createBindingInflater() = getBindingInflater()

    override fun getTitle2() = getTitle()

    /**
     * Each onViewReady call sends a new request.
     */
    override fun onViewReady() = loadData()

    fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyUrbanMessagesBinding {
        return BindingInflater.INSTANCE
    }

    fun getTitle(): String {
        return "سوابق 137"
    }

    fun loadData() {
        val ayanApi: AyanApi = getAyanApi()
        // One status object is built around a CallStatusListener for this fragment and is passed
        // both to the wrapper and to the callback.
        val status = AyanCallStatus<GardaLorServicesMessagesOutput>(CallStatusListener(this))
        var input: Any = GardaLorServicesMessagesInput("Service137")
        val defaultBaseUrl = ayanApi.defaultBaseUrl
        // When the API has no common status set, this status is left unchanged.
        ayanApi.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
        var identity: Identity? = null
        // getUserToken is an optional function. When it is null the request carries a null
        // identity; otherwise it is called once here and its result is wrapped in an Identity.
        ayanApi.getUserToken?.let { identity = Identity(it()) }
        // Parameters are sent as an escaped JSON string when the API asks for it
        if (ayanApi.stringParameters) {
            // The JSON is taken from the original input object before input is replaced by the
            // wrapper, which is why input is typed Any.
            input = EscapedParameters(Gson().toJson(input), "GardaLorServicesMessages")
        }
        val request = AyanRequest(identity, input)
        // With forceEndPoint null, the URL is the base URL followed by
        // "GardaLorServicesMessages". When forceEndPoint is set, it replaces that name.
        val endPoint = defaultBaseUrl + (ayanApi.forceEndPoint ?: "GardaLorServicesMessages")
        val wrappedPackage = AyanRequestUtils.wrap(endPoint, request, status)
        try {
            // Logging runs only at LOG_ALL. If pretty formatting throws, the raw JSON is logged
            // instead, and the outer catch keeps any logging failure from stopping the call below.
            if (ayanApi.logLevel == LogLevel.LOG_ALL) {
                try {
                    val json = Gson().toJson(request)
                    Log.d("AyanReq", "GardaLorServicesMessages:\n" + json.toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "GardaLorServicesMessages:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // The call is built from the default base URL and timeout, sent to endPoint with the API
        // headers, and enqueued. The callback receives Persian as its language and the output
        // class.
        ayanApi.aaa(ayanApi.defaultBaseUrl, ayanApi.timeout)
            .callApi(endPoint, request, ayanApi.headers)
            .enqueue(AyanCallback<GardaLorServicesMessagesOutput>(wrappedPackage, Language.PERSIAN, status, ayanApi, GardaLorServicesMessagesOutput::class.java))
    }

    // Inflates the layout and binds its required views
    class BindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyUrbanMessagesBinding> {
        /**
         * The layout is inflated with attachToRoot false, so root only supplies layout parameters,
         * and then added by hand. root must therefore be non-null when attachToRoot is true.
         * viewId always holds the id being checked, so if urbanMessagesRv is missing the message
         * names urbanMessagesRv, not noMessagesTv.
         */
        override fun invoke(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentMyUrbanMessagesBinding {
            val view = inflater.inflate(R.layout.fragment_my_urban_messages, root, false)
            if (attachToRoot) root!!.addView(view)
            var viewId = R.id.noMessagesTv
            val noMessagesTv = view.findViewById<AppCompatTextView?>(R.id.noMessagesTv)
            if (noMessagesTv != null) {
                viewId = R.id.urbanMessagesRv
                val urbanMessagesRv = view.findViewById<RecyclerView?>(R.id.urbanMessagesRv)
                if (urbanMessagesRv != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return FragmentMyUrbanMessagesBinding(
                        view as ConstraintLayout,
                        noMessagesTv,
                        urbanMessagesRv
                    )
                }
            }
            val missingId = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        companion object {
            /**
             * A single instance with no fields is shared, so no state carries over between
             * inflations.
             */
            val INSTANCE: BindingInflater = BindingInflater()
        }
    }
}
