// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// one web service (base URL, timeout, headers, token hooks) and the call the app's inlined code makes on it.
// Calls really go over HTTP (see networking.RetrofitClient for the `ayan.baseUrl.override` setting).
package ir.elrira.ayannetworking.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.ayannetworking.networking.ApiInterface
import ir.elrira.ayannetworking.networking.RetrofitClient
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

class AyanApi(
    val context: Context,
    var getUserToken: (() -> String?)? = null,
    val defaultBaseUrl: String,
    val timeout: Long = 30L,
    var headers: HashMap<String, String> = HashMap(),
    val stringParameters: Boolean = false,
    val forceEndPoint: String? = null,
    val logLevel: LogLevel = LogLevel.DO_NOT_LOG,
    val feed: Array<Int>? = null,
    val sign: String? = null,
    val hostName: String? = null,
    val logItems: Boolean = false
) {
    var commonCallStatus: AyanCommonCallStatus? = null

    private var refreshHandler: ((String?, () -> Any?) -> Unit)? = null

    /**
     * Fetches a new token, then runs the given re-send; set by the app. Whoever runs it (this api or the app's
     * inlined calls), the refresh's own call goes out without another token check.
     */
    var refreshToken: ((String?, () -> Any?) -> Unit)?
        get() = refreshHandler?.let { handler -> { token, resend -> refreshOnce { handler(token, resend) } } }
        set(value) {
            refreshHandler = value
        }

    /** Whether a token may still be used; the app sets its own check (a token counts as valid until then). */
    var checkTokenValidation: (String?) -> Boolean = { true }

    private var refreshing = false

    /** Runs a token refresh with the flag up, so the refresh's own call (made on this api) goes out as it is. */
    private fun refreshOnce(block: () -> Unit) {
        if (refreshing) return block()
        refreshing = true
        try {
            block()
        } finally {
            refreshing = false
        }
    }

    /** The Retrofit service for [baseUrl], with [timeout] seconds for connect, read and write. */
    @Suppress("UNUSED_PARAMETER")
    fun aaa(baseUrl: String, timeout: Long, hostName: String?, logItems: Boolean, feed: Array<Int>?): ApiInterface =
        RetrofitClient.getInstance(baseUrl, timeout)

    fun aaa(baseUrl: String, timeout: Long): ApiInterface = RetrofitClient.getInstance(baseUrl, timeout)

    /** The call the app's inlined code spells out: POST `<defaultBaseUrl><endPoint>` with `{Identity, Parameters}`. */
    inline fun <reified T> ayanCall(status: AyanCallStatus<T>, endPoint: String, input: Any? = null) {
        call(status, endPoint, input, object : TypeToken<T>() {}.type)
    }

    @PublishedApi
    internal fun <T> call(status: AyanCallStatus<T>, endPoint: String, input: Any?, outputType: Type) {
        commonCallStatus?.let { status.ayanCommonCallingStatus = it }
        val token = getUserToken?.invoke()
        val refresh = refreshToken
        if (!refreshing && !checkTokenValidation(token) && refresh != null && !token.isNullOrEmpty()) {
            refresh(token) { call(status, endPoint, input, outputType) }
            return
        }
        if (feed?.toList()?.dePent(null) != sign && feed != null) throw Exception("No configuration found.")
        val language = Ref.ObjectRef<Language>()
        language.element = when (headers["Accept-Language"]) {
            "en" -> Language.ENGLISH
            "ar" -> Language.ARABIC
            else -> Language.PERSIAN
        }
        val identity = if (getUserToken != null) Identity(token) else null
        val parameters: Any? = if (stringParameters) EscapedParameters(Gson().toJson(input), endPoint) else input
        val request = AyanRequest<Any?>(identity, parameters)
        val url = defaultBaseUrl + (forceEndPoint ?: endPoint)
        val wrappedPackage = WrappedPackage<Any?, T>(url, request)
        status.dispatchLoad()
        if (logLevel == LogLevel.LOG_ALL) {
            try {
                Log.d("AyanReq", "$endPoint:\n" + Gson().toJson(request).toPrettyFormat())
            } catch (e: Exception) {
                Log.d("AyanReq", "$endPoint:\n" + Gson().toJson(request))
            }
        }
        aaa(defaultBaseUrl, timeout, hostName, logItems, feed).callApi(url, request, headers)
            .enqueue(AyanCallback<T>(wrappedPackage, language, status, this, endPoint, outputType))
    }
}
