/*
 * Shows the parking time and plate step. It labels the location from zone info set by the caller,
 * attaches a view binder, then requests the user's vehicle plates from the
 * ParkingMeterGetVehiclePlate endpoint. The request builder checks the token and validates the
 * configuration. It then picks the response language from the headers, assembles identity and
 * parameters, optionally logs, and enqueues the call, routing status to
 * CarParkTimePlateStatusHandler. The public @JvmField fields hold selection state as plain fields
 * for the handlers that receive the fragment.
 */
package com.beldenia.ui.fragment.car

import android.util.Log
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.beldenia.model.api.ParkingMeterGetVehiclePlateOutput
import com.beldenia.model.api.ParkingMeterGetZoneInfoOutput
import app.ui.binding.CarParkTimePlateBinding
import app.car.handlers.CarParkTimePlateStatusHandler
import app.car.handlers.CarParkTimePlateViewBinder
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import kotlin.jvm.internal.Ref
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils

class CarParkTimePlateFragment : BaseFragment<CarParkTimePlateBinding>() {
  @JvmField
  var selectedVehicleId: Long? = null
  @JvmField
  var isTokenChecked = false

  @JvmField
  var selectedDuration: Long? = null
  /**
   * Stays null unless set before the view is ready, in which case no location label is written.
   */
  @JvmField
  var parkingZoneInfo: ParkingMeterGetZoneInfoOutput? = null
  @JvmField
  var vehiclePlates: List<ParkingMeterGetVehiclePlateOutput> = listOf()
  @JvmField
  var selectedPlate = ""

  companion object {
    const val ZERO_VALUE = 0
  }

  override fun createBindingInflater() = CarParkTimePlateBindingInflater

  override fun getTitle2() = "زمان و پلاک خودرو"

  override fun onViewReady() {
    parkingZoneInfo?.let {
      // Only the first ZoneInfo entry is read, so a zone info that is set needs at least one
      // entry.
      mainBinding.locationInfoTv.text = it.ZoneInfo[0].StreetName + " به شماره جایگاه: " + it.ZoneInfo[0].ZoneID
    }

    withBinding(CarParkTimePlateViewBinder(this))

    getVehiclePlate()
  }

  private fun getVehiclePlate() {
    val api = getAppApi()
    val status = AyanCallStatus<ParkingMeterGetVehiclePlateOutput>(CarParkTimePlateStatusHandler(this))
    val defaultBaseUrl = api.defaultBaseUrl
    // An invalid user token is refreshed before the call is made
    if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
      // With a null or empty token no refresh is attempted and the request below goes ahead. With
      // a token, the refresh callback gets the api, status and base URL, and this call returns
      // without requesting.
      if (!api.getUserToken?.invoke().isNullOrEmpty()) {
        api.refreshToken?.invoke(api.getUserToken?.invoke(), VehiclePlateTokenRefreshCallback(api, status, defaultBaseUrl))
        return
      }
    }
    // The decoded feed has to match the signature
    val feed = api.feed
    // When feed is null the first operand is null but the second condition is false, so nothing is
    // thrown. Only a present feed whose dePent result differs from api.sign stops the request.
    if ((if (feed != null) dePent(feed.toList(), null) else null) != api.sign && api.feed != null) {
      throw Exception("No configuration found.")
    }
    val language = Ref.ObjectRef<Language>()
    language.element = Language.PERSIAN
    if (api.headers.containsKey("Accept-Language")) {
      // Example: the header "ar" gives ARABIC, while any unlisted value or a missing header leaves
      // PERSIAN.
      language.element = when (api.headers["Accept-Language"]) {
        "en" -> Language.ENGLISH
        "ar" -> Language.ARABIC
        else -> Language.PERSIAN
      }
    }
    api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
    // Identity is null when no token getter is configured, and the request then carries none.
    val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
    // With string parameters enabled, the body is Gson's serialization of null plus the endpoint
    // name. Otherwise no parameters are sent.
    val parameters = if (api.stringParameters) EscapedParameters(Gson().toJson(null), "ParkingMeterGetVehiclePlate") else null
    val request = AyanRequest(identity, parameters)
    // forceEndPoint, when set, replaces the endpoint name appended to the base URL.
    val url = defaultBaseUrl + (api.forceEndPoint ?: "ParkingMeterGetVehiclePlate")
    val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
    try {
      if (api.logLevel == LogLevel.LOG_ALL) {
        // The logged request leaves out the identity token
        val loggedRequest = AyanRequest(null, parameters)
        try {
          Log.d("AyanReq", "ParkingMeterGetVehiclePlate:\n" + Gson().toJson(loggedRequest).toPrettyFormat())
        } catch (e: Exception) {
          Log.d("AyanReq", "ParkingMeterGetVehiclePlate:\n" + Gson().toJson(loggedRequest))
        }
      }
    } catch (e: Exception) {
      // logging failures are ignored
    }
    // The callback receives the wrapped package, the chosen language, the status, the api and the
    // result class ParkingMeterGetVehiclePlateOutput.
    api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
      .callApi(url, request, api.headers).enqueue(AyanCallback<ParkingMeterGetVehiclePlateOutput>(wrappedPackage, language, status, api, ParkingMeterGetVehiclePlateOutput::class.java))
  }
}
