/*
 * Handles the reply to a notifications summary request, turning the raw body into a
 * GetNotificationsSummeryOutput plus a Status and reporting the outcome through ayanCallStatus.
 * Both callbacks first install a reCallApi closure on the shared wrappedPackage. The closure
 * dispatches a load state and enqueues the same url and request with this same callback, so a
 * retry is handled the same way. On a readable body, Parameters is parsed according to its JSON
 * shape, then Status, then the status code picks success or failure. Every failure path stores a
 * Failure on wrappedPackage before calling dispatchFail, so listeners can read it there too.
 */
package ir.elrira.pushsdk.networking

import android.util.Log
import com.google.gson.reflect.TypeToken
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanResponse
import ir.elrira.ayannetworking.ayanModel.Failure
import ir.elrira.ayannetworking.ayanModel.FailureRepository
import ir.elrira.ayannetworking.ayanModel.FailureType
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.ayanModel.Status
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.pushsdk.model.api.GetNotificationsSummeryOutput
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * wrappedPackage is mutated here (reCallApi, response, failure). language is a holder whose
 * element is read and cast to Language each time a Failure is built, so it uses the value current
 * at reply time.
 */
class GetNotificationsSummeryCallback(
    private val wrappedPackage: WrappedPackage<*, GetNotificationsSummeryOutput>,
    private val language: Ref.ObjectRef<*>,
    private val ayanCallStatus: AyanCallStatus<GetNotificationsSummeryOutput>,
    private val api: AyanApi,
    private val endPoint: String
) :
    Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            // This is the same object as wrappedPackage, not a copy, so a retry sends whatever url
            // and request it holds when the closure runs.
            val originalCall = wrappedPackage
            // Set before any parsing so that every failure reported below carries a working retry
            // that re-enters this same instance.
            wrappedPackage.reCallApi = {
                this@GetNotificationsSummeryCallback.ayanCallStatus.dispatchLoad()
                api.aaa(
                    api.defaultBaseUrl,
                    api.timeout,
                    api.hostName,
                    api.logItems,
                    api.feed
                )
                    .callApi(
                        originalCall.url,
                        originalCall.request,
                        api.headers
                    )
                    .enqueue(this@GetNotificationsSummeryCallback)
            }
            // Only a non-2xx reply takes the else branch, which reports NOT_200 with code
            // INTERNAL.
            if (response.isSuccessful) {
                try {
                    val rawResponse = response.body()
                    if (rawResponse != null) {
                        // A ResponseBody can be consumed only once, so the text is kept here and
                        // reused for both logging and parsing.
                        val string = rawResponse.string()
                        if (api.logLevel == LogLevel.LOG_ALL) {
                            try {
                                // Pretty formatting can throw on text that is not valid JSON; the
                                // catch then logs the unformatted text.
                                Log.d(
                                    "AyanRawResponse",
                                    "$endPoint:\n${string?.toPrettyFormat()}"
                                )
                            } catch (e: Exception) {
                                Log.d("AyanRawResponse", "$endPoint:\n${string ?: ""}")
                            }
                        }
                        if (api.logLevel == LogLevel.LOG_ALL) {
                            Log.d("AyanProtocol", response.raw().protocol().name)
                        }
                        // A body that is not a JSON object throws here and ends in the catch below
                        // as NOCODEFROMSERVER.
                        val o = JsonParser.parseString(string).asJsonObject
                        // Stays null when Parameters is absent, is JSON null, or fails to parse;
                        // the response is still built and dispatched with null parameters.
                        var parameters: GetNotificationsSummeryOutput? = null
                        // Parameters may arrive as an object, an array or a primitive
                        try {
                            val parseParams = o.get("Parameters")
                            when (parseParams) {
                                is JsonObject -> {
                                    // In this mode the Parameters object holds a Params string
                                    // whose content is itself JSON text, so it is parsed a second
                                    // time.
                                    if (api.stringParameters) {
                                        parameters = Gson().fromJson(
                                            (o.get("Parameters") as JsonObject).get("Params").asString,
                                            GetNotificationsSummeryOutput::class.java
                                        )
                                    } else {
                                        parameters = Gson().fromJson(
                                            o.getAsJsonObject("Parameters"),
                                            GetNotificationsSummeryOutput::class.java
                                        )
                                    }
                                }
                                is JsonArray -> {
                                    // The anonymous TypeToken subclass captures the target type
                                    // for Gson.
                                    val type =
                                        object : TypeToken<GetNotificationsSummeryOutput>() {}.type
                                    parameters =
                                        Gson().fromJson(o.getAsJsonArray("Parameters"), type)
                                }
                                is JsonPrimitive -> {
                                    // A primitive's string value is treated as JSON text and
                                    // parsed.
                                    parameters = Gson().fromJson(
                                        o.getAsJsonPrimitive("Parameters").asString,
                                        GetNotificationsSummeryOutput::class.java
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Parse errors are swallowed so that Status is still processed, and
                            // they are logged only at LOG_ALL and only when a message exists.
                            if (api.logLevel == LogLevel.LOG_ALL) {
                                if ((e.message ?: "").isNotEmpty()) {
                                    Log.e("Attention", e.message ?: "")
                                }
                            }
                        }
                        // If Status is missing or unreadable, the exception reaches the catch
                        // below, which prints it and reports an UNKNOWN failure.
                        val status = Gson().fromJson(o.getAsJsonObject("Status"), Status::class.java)
                        wrappedPackage.response =
                            AyanResponse<GetNotificationsSummeryOutput>(parameters, status)
                        // G00000 dispatches success. G00002 becomes LOGIN_REQUIRED. Any other
                        // code, for example G00005, becomes UNKNOWN carrying that code and the
                        // server's description.
                        when (wrappedPackage.response!!.status.code) {
                            "G00000" -> ayanCallStatus.dispatchSuccess(wrappedPackage)
                            "G00002" -> {
                                wrappedPackage.failure = Failure(
                                    FailureRepository.REMOTE,
                                    FailureType.LOGIN_REQUIRED,
                                    "G00002",
                                    wrappedPackage.reCallApi, language.element as Language
                                )
                                ayanCallStatus.dispatchFail(wrappedPackage.failure!!)
                            }
                            else -> {
                                wrappedPackage.failure = Failure(
                                    FailureRepository.REMOTE,
                                    FailureType.UNKNOWN,
                                    wrappedPackage.response!!.status.code,
                                    wrappedPackage.reCallApi, language.element as Language,
                                    wrappedPackage.response!!.status.description
                                )
                                ayanCallStatus.dispatchFail(wrappedPackage.failure!!)
                            }
                        }
                    } else {
                        // This is a successful HTTP status that arrived with no body.
                        wrappedPackage.failure = Failure(
                            FailureRepository.REMOTE,
                            FailureType.UNKNOWN,
                            "NOCODEFROMSERVER",
                            wrappedPackage.reCallApi, language.element as Language
                        )
                        ayanCallStatus.dispatchFail(wrappedPackage.failure!!)
                    }
                } catch (e: Exception) {
                    // This catches anything thrown after the status check, including by a success
                    // listener. In that case dispatchFail also runs after dispatchSuccess.
                    e.printStackTrace()
                    wrappedPackage.failure = Failure(
                        FailureRepository.REMOTE,
                        FailureType.UNKNOWN,
                        "NOCODEFROMSERVER",
                        wrappedPackage.reCallApi, language.element as Language
                    )
                    ayanCallStatus.dispatchFail(wrappedPackage.failure!!)
                }
            } else {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    // The error body is read only when logging, since reading consumes it.
                    Log.e("AyanRawResponse", response.errorBody()?.string() ?: "")
                }
                wrappedPackage.failure = Failure(
                    FailureRepository.REMOTE,
                    FailureType.NOT_200, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
                ayanCallStatus.dispatchFail(wrappedPackage.failure!!)
            }
        } catch (e: Exception) {
            // An exception reaching here is only printed, and no listener is notified.
            e.printStackTrace()
        }
    }

    /**
     * Transport-level failures are reported as LOCAL, with code INTERNAL.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // This matches the retry in onResponse. It reads wrappedPackage's url and request at the
        // moment the closure runs.
        wrappedPackage.reCallApi = {
            ayanCallStatus.dispatchLoad()
            api.aaa(
                api.defaultBaseUrl, api.timeout,
                api.hostName, api.logItems, api.feed
            )
                .callApi(wrappedPackage.url, wrappedPackage.request, api.headers)
                .enqueue(this)
        }
        // Order matters. SocketTimeoutException extends InterruptedIOException, which extends
        // IOException, and UnknownHostException is also an IOException, so the specific cases must
        // come before the message checks. TimeoutException is a separate concurrency type.
        wrappedPackage.failure = when {
            t is UnknownHostException -> {
                Failure(
                    FailureRepository.LOCAL,
                    FailureType.NO_INTERNET_CONNECTION, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
            }
            t is TimeoutException -> {
                Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
            }
            t is SocketTimeoutException -> {
                Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
            }
            // Only an interrupted I/O whose message is exactly "timeout" counts as a timeout; any
            // other interruption falls through.
            t is InterruptedIOException && t.message == "timeout" -> {
                Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
            }
            // A cancelled call surfaces as an IOException with message "Canceled", which maps to
            // CANCELED rather than a connection error.
            t is IOException && t.message == "Canceled" -> {
                Failure(
                    FailureRepository.LOCAL,
                    FailureType.CANCELED, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
            }
            else -> {
                // Any other throwable is reported as a lost connection.
                Failure(
                    FailureRepository.LOCAL,
                    FailureType.NO_INTERNET_CONNECTION, "INTERNAL",
                    wrappedPackage.reCallApi, language.element as Language
                )
            }
        }
        // Every branch above yields a Failure, so the non-null assertion holds.
        ayanCallStatus.dispatchFail(wrappedPackage.failure!!)
    }
}
