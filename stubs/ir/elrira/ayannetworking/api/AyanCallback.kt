// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves:
// the response callback of every call (the library generated one per endpoint; they all did this):
// parses `{Status{Code, Description}, Parameters}` into the output type, dispatches success for G00000,
// LOGIN_REQUIRED for G00002, UNKNOWN with the server's description for other codes, NOT_200 for a failed
// HTTP status, and maps transport errors (no connection, timeout, canceled). Every failure carries a retry.
package ir.elrira.ayannetworking.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.ayanModel.AyanResponse
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureRepository
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.ayanModel.Status
import ir.elrira.ayannetworking.helper.toPrettyFormat
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref

/**
 * [outputType] is the type the call's `Parameters` parse into (a class, or a TypeToken's type for lists);
 * [endPoint] only names the call in the log.
 */
class AyanCallback<T>(
    wrappedPackage: WrappedPackage<*, *>,
    private val language: Ref.ObjectRef<*>,
    status: AyanCallStatus<*>,
    private val api: AyanApi,
    private val endPoint: String?,
    private val outputType: Type
) : Callback<ResponseBody> {

    constructor(
        wrappedPackage: WrappedPackage<*, *>,
        language: Ref.ObjectRef<*>,
        status: AyanCallStatus<*>,
        api: AyanApi,
        outputType: Type
    ) : this(wrappedPackage, language, status, api, null, outputType)

    /** The Kotlin call sites' form: the language itself instead of the holder that inlined code keeps. */
    constructor(
        wrappedPackage: WrappedPackage<*, *>,
        language: Language,
        status: AyanCallStatus<*>,
        api: AyanApi,
        outputType: Type
    ) : this(wrappedPackage, Ref.ObjectRef<Language>().also { it.element = language }, status, api, null, outputType)

    @Suppress("UNCHECKED_CAST")
    private val wp = wrappedPackage as WrappedPackage<Any?, T>

    @Suppress("UNCHECKED_CAST")
    private val status = status as AyanCallStatus<T>

    private val lang: Language get() = language.element as? Language ?: Language.PERSIAN

    private fun setRetry() {
        wp.reCallApi = {
            status.dispatchLoad()
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(wp.url, wp.request, api.headers)
                .enqueue(this)
        }
    }

    private fun fail(repository: FailureRepository, type: FailureType, code: String, description: String? = null) {
        val failure = Failure(repository, type, code, wp.reCallApi, lang, description)
        wp.failure = failure
        status.dispatchFail(failure)
    }

    private fun log(tag: String, text: String) {
        if (api.logLevel == LogLevel.LOG_ALL) Log.d(tag, text)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        setRetry()
        if (!response.isSuccessful) {
            log("AyanRawResponse", "${endPoint ?: wp.url}: HTTP ${response.code()}")
            fail(FailureRepository.REMOTE, FailureType.NOT_200, "INTERNAL")
            return
        }
        val body = response.body()
        if (body == null) {
            fail(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER")
            return
        }
        val text = body.string()
        if (api.logLevel == LogLevel.LOG_ALL) {
            log("AyanRawResponse", "${endPoint ?: wp.url}:\n" + try { text.toPrettyFormat() } catch (e: Exception) { text })
            log("AyanProtocol", response.raw().protocol().name)
        }
        val json = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            fail(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER")
            return
        }
        val gson = Gson()
        var parameters: T? = null
        try {
            val element = json.get("Parameters")
            @Suppress("UNCHECKED_CAST")
            parameters = when {
                element == null || element.isJsonNull -> null
                element.isJsonObject ->
                    if (api.stringParameters) gson.fromJson<T>(element.asJsonObject.get("Params").asString, outputType)
                    else gson.fromJson<T>(element, outputType)
                element.isJsonArray -> gson.fromJson<T>(element, listTypeOf(outputType))
                else -> element.asString as T
            }
        } catch (e: Exception) {
            if (api.logLevel == LogLevel.LOG_ALL && !e.message.isNullOrEmpty()) Log.e("Attention", e.message ?: "")
        }
        val callStatus = try {
            gson.fromJson(json.get("Status"), Status::class.java)
        } catch (e: Exception) {
            null
        }
        if (callStatus?.code == null) {
            fail(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER")
            return
        }
        wp.response = AyanResponse(parameters, callStatus)
        when (callStatus.code) {
            "G00000" -> status.dispatchSuccess(wp)
            "G00002" -> fail(FailureRepository.REMOTE, FailureType.LOGIN_REQUIRED, "G00002")
            else -> fail(FailureRepository.REMOTE, FailureType.UNKNOWN, callStatus.code, callStatus.description)
        }
    }

    /** An array answers a list: of [type] itself when that is a collection or array type, else of [type]'s items. */
    private fun listTypeOf(type: Type): Type {
        val raw = TypeToken.get(type).rawType
        return if (Collection::class.java.isAssignableFrom(raw) || raw.isArray) type
        else TypeToken.getParameterized(ArrayList::class.java, type).type
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        setRetry()
        val type = when {
            t is UnknownHostException -> FailureType.NO_INTERNET_CONNECTION
            t is TimeoutException || t is SocketTimeoutException -> FailureType.TIMEOUT
            t is InterruptedIOException && t.message == "timeout" -> FailureType.TIMEOUT
            t is IOException && t.message == "Canceled" -> FailureType.CANCELED
            else -> FailureType.NO_INTERNET_CONNECTION
        }
        fail(FailureRepository.LOCAL, type, "INTERNAL")
    }
}
