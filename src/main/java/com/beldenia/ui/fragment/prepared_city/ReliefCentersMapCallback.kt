/*
 * Handles the HTTP result of a station-list call. It reads the body as text and parses it as a
 * JSON object. The Parameters node becomes MapStationsOutput and the Status node becomes Status.
 * Both are stored in the shared WrappedPackage, and then success or failure is dispatched through
 * AyanCallStatus. Both entry points first store a recall object in wp.reCallApi, so each Failure
 * built afterwards carries a way to repeat the call. This callback writes the response, failure
 * and reCallApi fields of wp, which the caller's side also holds.
 */
package com.beldenia.ui.fragment.prepared_city

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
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
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import com.google.gson.JsonParser

/**
 * The language reference is read through its element each time a Failure is built, so a failure
 * carries whatever language is set in it at that moment.
 */
class ReliefCentersMapCallback(private val wp: WrappedPackage<Any?, MapStationsOutput>, private val language: Ref.ObjectRef<Language>, private val status: AyanCallStatus<MapStationsOutput>, private val api: AyanApi) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            // The recall is stored before any parsing, so the failures below, including the one
            // from the outer catch, can read it from wp.reCallApi.
            val call = ReliefCentersMapRecall(status, api, wp, this@ReliefCentersMapCallback)
            wp.reCallApi = call

            val raw = response
            if (raw.isSuccessful) {
                val response = raw.body()
                if (response != null) {
                    // string() consumes the response body, so rawString is the single copy that is
                    // used for both logging and parsing.
                    val rawString = response.string()

                    // Pretty printing can throw on text that is not JSON, so the fallback logs the
                    // raw text unchanged.
                    if (api.logLevel == LogLevel.LOG_ALL) try {
                        Log.d("AyanRawResponse", "CityVaccineStations:\n" + rawString.toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanRawResponse", "CityVaccineStations:\n$rawString")
                    }

                    if (api.logLevel == LogLevel.LOG_ALL) Log.d("AyanProtocol", raw.raw().protocol().name)

                    // A body that is not a JSON object throws here, and the outer catch reports it
                    // as a NOCODEFROMSERVER failure.
                    val jsonRawResponse = JsonParser.parseString(rawString).asJsonObject
                    var parameters: MapStationsOutput? = null
                    try {
                        // Parameters may arrive as an object, an array or a string. An object
                        // holds escaped JSON in a Params string when stringParameters is set, and
                        // otherwise holds the fields directly. A string holds JSON text. A missing
                        // node or a JSON null matches no branch and leaves parameters null.
                        when (jsonRawResponse.get("Parameters")) {
                            is JsonObject -> {
                                parameters =
                                    if (api.stringParameters) Gson().fromJson(
                                        (jsonRawResponse.get("Parameters") as JsonObject).get("Params").asString,
                                        MapStationsOutput::class.java
                                    ) else Gson().fromJson(jsonRawResponse.getAsJsonObject("Parameters"), MapStationsOutput::class.java)
                            }
                            is JsonArray -> {
                                val type = object : TypeToken<MapStationsOutput>() {}.type
                                parameters = Gson().fromJson(jsonRawResponse.getAsJsonArray("Parameters"), type)
                            }
                            is JsonPrimitive -> {
                                parameters = Gson().fromJson(jsonRawResponse.getAsJsonPrimitive("Parameters").asString, MapStationsOutput::class.java)
                            }
                        }
                    } catch (e: Exception) {
                        // A failure to convert Parameters is only logged, so the call goes on with
                        // null parameters and the Status code alone decides the outcome.
                        if (api.logLevel == LogLevel.LOG_ALL) if (!e.message.isNullOrEmpty()) Log.e("Attention", e.message
                            ?: "")
                    }

                    val response = AyanResponse(parameters, Gson().fromJson(jsonRawResponse.getAsJsonObject("Status"), Status::class.java))
                    // wp.response is set before dispatch, so listeners reading wp see the parsed
                    // parameters and status on failures as well as on success.
                    wp.response = response

                    // G00000 is the only code treated as success, and G00002 becomes
                    // LOGIN_REQUIRED. Any other code, for example G00010, becomes UNKNOWN and
                    // carries the server's code and description.
                    when (wp.response!!.status.code) {
                        "G00000" -> {
                            status.dispatchSuccess(wp)
                        }
                        "G00002" -> {
                            val failure = Failure(FailureRepository.REMOTE, FailureType.LOGIN_REQUIRED, "G00002", wp.reCallApi, language.element)
                            wp.failure = failure
                            status.dispatchFail(failure)
                        }
                        else -> {
                            val failure = Failure(FailureRepository.REMOTE, FailureType.UNKNOWN, wp.response!!.status.code,
                                    wp.reCallApi, language.element, wp.response!!.status.description)
                            wp.failure = failure
                            status.dispatchFail(failure)
                        }
                    }
                } else {
                    // A successful reply with no body counts as a remote failure with the fixed
                    // code NOCODEFROMSERVER.
                    val failure = Failure(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER", wp.reCallApi, language.element)
                    wp.failure = failure
                    status.dispatchFail(failure)
                }
            } else {
                // For a non-2xx reply, the error body is logged only at LOG_ALL. The failure is
                // NOT_200 with code INTERNAL, and the HTTP status number is not passed on.
                if (api.logLevel == LogLevel.LOG_ALL) Log.e("AyanRawResponse", raw.errorBody()?.string()
                        ?: "")
                val failure = Failure(FailureRepository.REMOTE, FailureType.NOT_200, "INTERNAL", wp.reCallApi, language.element)
                wp.failure = failure
                status.dispatchFail(failure)
            }
        } catch (e: Exception) {
            // Any exception in this block, such as unparsable JSON or a missing Status, is
            // printed and dispatched as an unknown failure for this call.
            e.printStackTrace()
            val failure = Failure(FailureRepository.REMOTE, FailureType.UNKNOWN, "NOCODEFROMSERVER", wp.reCallApi, language.element)
            wp.failure = failure
            status.dispatchFail(failure)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        val call = ReliefCentersMapRecallOnFailure(status, api, wp, this@ReliefCentersMapCallback)
        // A transport failure stores ReliefCentersMapRecallOnFailure as the retry, rather than the
        // recall stored by onResponse.
        wp.reCallApi = call

        // Every case is LOCAL with code INTERNAL. The message text separates an
        // InterruptedIOException reading timeout, which maps to TIMEOUT, from an IOException
        // reading Canceled, which maps to CANCELED. For example, an UnknownHostException becomes
        // NO_INTERNET_CONNECTION, and so does any throwable that matches no branch.
        val failure = when {
            throwable is UnknownHostException -> Failure(FailureRepository.LOCAL, FailureType.NO_INTERNET_CONNECTION, "INTERNAL", wp.reCallApi, language.element)
            throwable is TimeoutException -> Failure(FailureRepository.LOCAL, FailureType.TIMEOUT, "INTERNAL", wp.reCallApi, language.element)
            throwable is SocketTimeoutException -> Failure(FailureRepository.LOCAL, FailureType.TIMEOUT, "INTERNAL", wp.reCallApi, language.element)
            throwable is InterruptedIOException && throwable.message == "timeout" -> Failure(FailureRepository.LOCAL, FailureType.TIMEOUT, "INTERNAL", wp.reCallApi, language.element)
            throwable is IOException && throwable.message == "Canceled" -> Failure(FailureRepository.LOCAL, FailureType.CANCELED, "INTERNAL", wp.reCallApi, language.element)
            else -> Failure(FailureRepository.LOCAL, FailureType.NO_INTERNET_CONNECTION, "INTERNAL", wp.reCallApi, language.element)
        }
        wp.failure = failure
        status.dispatchFail(failure)
    }
}
