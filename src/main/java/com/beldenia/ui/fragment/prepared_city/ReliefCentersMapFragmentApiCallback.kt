/*
 * Handles the raw HTTP reply to a MapStationsOutput request. A successful reply is parsed as a
 * JSON envelope: its Parameters become the payload, and its Status code chooses between success
 * and a typed Failure. Transport errors are mapped to local Failure kinds in onFailure. Both paths
 * first store a retry lambda in wp that marks status as loading and re-enqueues the same url and
 * request with this same callback, so every Failure carries a working retry. Results go into
 * wp.response or wp.failure before status is notified, so observers can read them from the
 * package.
 */
package com.beldenia.ui.fragment.prepared_city

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.beldenia.model.api.MapStationsOutput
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
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.jvm.internal.Ref
import com.google.gson.JsonParser
import okhttp3.ResponseBody

/**
 * The language is held in a mutable reference, so each Failure takes whatever language the
 * reference holds at the moment it is built.
 */
class ReliefCentersMapFragmentApiCallback(
    private val wp: WrappedPackage<Any?, MapStationsOutput>,
    private val language: Ref.ObjectRef<Language>,
    private val status: AyanCallStatus<MapStationsOutput>,
    private val api: AyanApi
) : Callback<ResponseBody> {

    /** The call site's form: the package of any input type, and the language itself. */
    @Suppress("UNCHECKED_CAST")
    constructor(wp: WrappedPackage<*, *>, language: Language, status: AyanCallStatus<*>, api: AyanApi) : this(
        wp as WrappedPackage<Any?, MapStationsOutput>,
        Ref.ObjectRef<Language>().also { it.element = language },
        status as AyanCallStatus<MapStationsOutput>,
        api
    )

    /**
     * Sets wp.reCallApi before anything else because every Failure built below captures it as its
     * retry action.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            wp.reCallApi = {
                status.dispatchLoad()
                api.aaa(
                    api.defaultBaseUrl,
                    api.timeout,
                    api.hostName,
                    api.logItems,
                    api.feed
                ).callApi(wp.url, wp.request, api.headers).enqueue(this)
            }
        } catch (ex: Exception) {
            // If the assignment throws, handling ends here and status receives neither success nor
            // failure for this reply.
            ex.printStackTrace()
            return
        }


        // Retrofit gives a null body for a 2xx reply without content, and a non-2xx reply keeps
        // its content in errorBody instead.
        val body = response.body()
        try {
            val failure = if (response.isSuccessful) {
                // An empty successful reply becomes a REMOTE UNKNOWN failure with code
                // NOCODEFROMSERVER.
                if (body == null) {
                    Failure(
                        FailureRepository.REMOTE,
                        FailureType.UNKNOWN,
                        "NOCODEFROMSERVER",
                        wp.reCallApi,
                        language.element
                    ).also {
                        wp.failure = it
                    }
                } else {
                    // string() consumes the body stream, so the body is read once here and rawBody
                    // is reused for parsing; logging happens only at LOG_ALL.
                    val rawBody = body.string().also {
                        if (api.logLevel == LogLevel.LOG_ALL) {
                            try {
                                Log.d(
                                    "AyanRawResponse",
                                    "CityCrisisSupportStations:\n${it?.toPrettyFormat()}"
                                )
                            } catch (e: Exception) {
                                // If pretty formatting throws, the unformatted text is logged
                                // instead.
                                Log.d("AyanRawResponse", "CityCrisisSupportStations:\n${it ?: ""}")
                            }
                        }

                        if (api.logLevel == LogLevel.LOG_ALL) {
                            // Logs the protocol enum name of the reply, such as HTTP_1_1 or
                            // HTTP_2.
                            Log.d("AyanProtocol", response.raw().protocol().name)
                        }
                    }
                    // A body that is not a JSON object throws here, and the outer catch turns it
                    // into the NOCODEFROMSERVER failure.
                    val rawJson = JsonParser.parseString(rawBody).asJsonObject
                    val rawParameters = rawJson.get("Parameters")
                    // Parameters may arrive as an object, an array or a string; a parse error, a
                    // missing Parameters or a JSON null all yield null parameters, and the Status
                    // is still read.
                    val parameters: MapStationsOutput? = try {
                        when (rawParameters) {
                            is JsonObject -> {
                                // With stringParameters set, the object must hold the real payload
                                // as JSON text under Params, which is parsed a second time, e.g.
                                // {"Parameters":{"Params":"{...}"}}.
                                if (api.stringParameters) {
                                    Gson().fromJson(
                                        (rawJson.get("Parameters") as JsonObject).get("Params").asString,
                                        MapStationsOutput::class.java
                                    )
                                } else {
                                    Gson().fromJson(
                                        rawJson.getAsJsonObject(
                                            "Parameters"
                                        ),
                                        MapStationsOutput::class.java
                                    )
                                }
                            }

                            is JsonArray -> {
                                // The array form is parsed through the type captured by the
                                // TypeToken subclass.
                                Gson().fromJson(
                                    rawJson.getAsJsonArray("Parameters"),
                                    ReliefCentersMapFragmentMapStationsOutputType().type
                                )
                            }

                            is JsonPrimitive -> {
                                // A bare string is treated as JSON text and parsed into
                                // MapStationsOutput.
                                Gson().fromJson(
                                    rawJson.getAsJsonPrimitive("Parameters").asString,
                                    MapStationsOutput::class.java
                                )
                            }

                            else -> null
                        }
                    } catch (e: Exception) {
                        // Parse errors are logged only at LOG_ALL and only when they carry a
                        // message.
                        if ((api.logLevel == LogLevel.LOG_ALL) && !e.message.isNullOrEmpty()) {
                            Log.e("Attention", e.message ?: "")
                        }
                        null
                    }
                    // Status is read from the envelope's Status object and stored with the
                    // parameters in wp.response before its code is checked; an exception here
                    // falls to the outer catch.
                    wp.response = AyanResponse(
                        parameters,
                        Gson().fromJson(
                            rawJson.getAsJsonObject("Status"),
                            Status::class.java
                        )
                    )
                    when {
                        // G00000 dispatches success and returns early, so the shared dispatchFail
                        // below is skipped.
                        wp.response!!.status.code == "G00000" -> {
                            status.dispatchSuccess(wp)
                            return
                        }

                        // G00002 maps to LOGIN_REQUIRED; any other code becomes UNKNOWN and
                        // carries the server's own code and description, so a reply with code X
                        // produces a Failure with code X.
                        wp.response!!.status.code == "G00002" -> Failure(
                            FailureRepository.REMOTE,
                            FailureType.LOGIN_REQUIRED,
                            "G00002",
                            wp.reCallApi,
                            language.element
                        )
                        else -> Failure(
                            FailureRepository.REMOTE,
                            FailureType.UNKNOWN,
                            wp.response!!.status.code,
                            wp.reCallApi,
                            language.element,
                            wp.response!!.status.description
                        )
                    }.also { wp.failure = it }
                }
            } else {
                // For non-2xx replies the error body is read only for logging at LOG_ALL, and the
                // failure is always NOT_200 with code INTERNAL, whatever the body says.
                if (api.logLevel == LogLevel.LOG_ALL) {
                    val rawBody = response.errorBody()
                    Log.e("AyanRawResponse", "${rawBody?.string() ?: ""}")
                }
                Failure(
                    FailureRepository.REMOTE,
                    FailureType.NOT_200,
                    "INTERNAL",
                    wp.reCallApi,
                    language.element
                ).also { wp.failure = it }
            }
            // This is the single dispatch point for every failure built above; the success path
            // never reaches it.
            status.dispatchFail(failure)
        } catch (ex: Exception) {
            // An exception thrown before dispatch is printed and reported as an UNKNOWN failure.
            ex.printStackTrace()
            Failure(
                FailureRepository.REMOTE,
                FailureType.UNKNOWN,
                "NOCODEFROMSERVER",
                wp.reCallApi,
                language.element
            ).also {
                // The failure is stored on wp before dispatch, as on every other path.
                wp.failure = it
                status.dispatchFail(it)
            }
        }
    }

    /**
     * Runs when no HTTP reply arrived; it installs the same retry lambda before classifying the
     * throwable.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        wp.reCallApi = {
            status.dispatchLoad()
            api.aaa(
                api.defaultBaseUrl,
                api.timeout,
                api.hostName,
                api.logItems,
                api.feed
            ).callApi(wp.url, wp.request, api.headers).enqueue(this)
        }
        // Branch order matters: UnknownHostException, SocketTimeoutException and
        // InterruptedIOException are all IOException subtypes, so the generic IOException branch
        // must stay after them. Every case is LOCAL with code INTERNAL.
        val failure = when (t) {
            is UnknownHostException -> Failure(
                FailureRepository.LOCAL,
                FailureType.NO_INTERNET_CONNECTION,
                "INTERNAL",
                wp.reCallApi,
                language.element
            )

            is TimeoutException -> Failure(
                FailureRepository.LOCAL,
                FailureType.TIMEOUT,
                "INTERNAL",
                wp.reCallApi,
                language.element
            )

            is SocketTimeoutException -> Failure(
                FailureRepository.LOCAL,
                FailureType.TIMEOUT,
                "INTERNAL",
                wp.reCallApi,
                language.element
            )

            is InterruptedIOException -> {
                // Only the exact messages timeout and Canceled are told apart; an
                // InterruptedIOException with any other or a null message counts as
                // NO_INTERNET_CONNECTION.
                if (t.message == "timeout") Failure(
                    FailureRepository.LOCAL,
                    FailureType.TIMEOUT,
                    "INTERNAL",
                    wp.reCallApi,
                    language.element
                ) else if (t.message == "Canceled") Failure(
                    FailureRepository.LOCAL,
                    FailureType.CANCELED,
                    "INTERNAL",
                    wp.reCallApi,
                    language.element
                ) else Failure(
                    FailureRepository.LOCAL,
                    FailureType.NO_INTERNET_CONNECTION,
                    "INTERNAL",
                    wp.reCallApi,
                    language.element
                )
            }

            is IOException -> {
                // A plain IOException whose message is exactly Canceled is CANCELED; any other
                // IOException, and any throwable outside the listed types, counts as
                // NO_INTERNET_CONNECTION.
                if (t.message == "Canceled") Failure(
                    FailureRepository.LOCAL,
                    FailureType.CANCELED,
                    "INTERNAL",
                    wp.reCallApi,
                    language.element
                ) else Failure(
                    FailureRepository.LOCAL,
                    FailureType.NO_INTERNET_CONNECTION,
                    "INTERNAL",
                    wp.reCallApi,
                    language.element
                )
            }

            else -> Failure(
                FailureRepository.LOCAL,
                FailureType.NO_INTERNET_CONNECTION,
                "INTERNAL",
                wp.reCallApi,
                language.element
            )
        }
        // Stored before dispatch so listeners can read wp.failure and its retry action.
        wp.failure = failure
        status.dispatchFail(failure)
    }
}
