/*
 * Loads the plate-letter list from the VehicleLetters endpoint into a spinner, then, on the next
 * button, builds the plate as a number and either opens the confirm screen for an owner or sends
 * VehicleRegister at once. Both requests follow the same sequence: refresh an invalid token
 * through a callback that repeats the call, check the feed against the sign, pick the language
 * from the Accept-Language header, wrap the request and enqueue it with an AyanCallback. The click
 * handler reads letters, filled by the first call, to map the spinner's selected name to its ID.
 * vehicleId and vin go into the register input and are reset after a successful register.
 */
package com.beldenia.ui.fragment.car

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import com.beldenia.ui.fragment.car.LettersRefreshCallback
import kotlin.jvm.internal.Ref
import com.beldenia.ui.fragment.car.RegisterRefreshCallback
import app.ui.listeners.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding.AddVehicleBinding
import com.beldenia.model.api.VehicleLettersOutput
import com.beldenia.model.api.VehicleRegisterInput
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils

class AddVehicleFragment : BaseFragment<AddVehicleBinding>() {

    /**
     * Filled only by a successful VehicleLetters response; until then it is empty, so the click
     * handler finds no letter and leaves vehicleId unchanged.
     */
    @JvmField var letters: List<VehicleLettersOutput> = emptyList()
    /**
     * Set only on the owner path, ordered fourth part, dash, letter ID, first part, third part;
     * e.g. 11, ID 5, 12, 345 give "11-512345", with the ID not padded here.
     */
    @JvmField var carPlate: String? = null
    /**
     * Stays 0 until a plate with a known letter is built, and is set back to 0 after a successful
     * register.
     */
    var vehicleId: Long = 0
    var vin: String = ""

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AddVehicleBinding {
        return AddVehicleBinding::inflate
    }


    override fun onViewReady() {
        val api = appApi
        // Rebuilds the spinner from the letter names in response order, so a spinner position
        // matches the same index in letters; a missing parameters list yields an empty spinner.
        val status = AyanCallStatus<List<VehicleLettersOutput>> {
            success { output ->
                letters = output.response?.parameters ?: emptyList()
                binding.letterSpinner.adapter = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    letters.map { letter -> letter.Name }
                )
            }
        }
        val defaultBaseUrl = api.defaultBaseUrl
        // The label lets the refresh branch leave only this block, so the view setup below still
        // runs whether the call goes out now or after the refresh.
        run lettersCall@{
            // An invalid token is refreshed first; the refresh callback repeats the call
            if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
                // With a null or empty token no refresh is attempted, and the call continues with
                // the token as it is.
                if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                    api.refreshToken?.invoke(
                        api.getUserToken?.invoke(),
                        LettersRefreshCallback(api, status, defaultBaseUrl)
                    )
                    return@lettersCall
                }
            }
            val feed = api.feed
            // Throws only when a feed exists and its dePent result differs from api.sign; with no
            // feed the check is skipped.
            if (feed?.let { dePent(it.toList(), null) } != api.sign && api.feed != null) {
                throw Exception("No configuration found.")
            }
            // Persian is the default; only "en" and "ar" change it, and any other header value
            // keeps Persian.
            var language = Language.PERSIAN
            if (api.headers.containsKey("Accept-Language")) {
                when (api.headers["Accept-Language"]) {
                    "en" -> language = Language.ENGLISH
                    "ar" -> language = Language.ARABIC
                }
            }
            api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
            // An Identity is built whenever a token getter exists, even if that getter returns
            // null.
            val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
            // VehicleLetters takes no input, so the parameters are null, or the JSON of null
            // wrapped when stringParameters is set.
            val input: Any? = null
            val request = AyanRequest(
                identity,
                if (api.stringParameters) EscapedParameters(Gson().toJson(input), "VehicleLetters") else input
            )
            val url = defaultBaseUrl + (api.forceEndPoint ?: "VehicleLetters")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
            // Logging errors are swallowed so they cannot stop the request; if pretty formatting
            // fails, the raw JSON is logged instead.
            try {
                if (api.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "VehicleLetters:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "VehicleLetters:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }
            // The callback gets the language in a Ref and the list type token, so the response
            // parameters parse as List<VehicleLettersOutput>.
            api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
                .callApi(url, request, api.headers)
                .enqueue(AyanCallback<List<VehicleLettersOutput>>(wrappedPackage, Ref.ObjectRef<Language>().apply { element = language }, status, api, object : TypeToken<List<VehicleLettersOutput>>() {}.type))
        }
        // The initializer's setup runs first; the click listener is then set on top of it.
        accessViews(app.car.handlers.AddVehicleViewsInitializer(this))
        accessViews {
            nextTv.setOnClickListener {
                // The plate number sent as PlateNumber: two-digit part, letter id (two digits),
                // three-digit part, Iran code; e.g. 12, letter 5, 345, 11 give 120534511.
                val plateLetter = letters.indexOfFirst { letter -> letter.Name == letterSpinner.selectedItem }
                if (plateLetter >= 0) {
                    // orEmpty makes a missing fourth field add no digits rather than fail.
                    vehicleId = plateNumberOf(carPlateFirstPartEdt.value, letters[plateLetter].ID, carPlateThirdPartEdt.value, carPlateFourthPartEdt?.value.orEmpty())
                }
                // Owners go to the confirm screen without registering here, while non-owners
                // register at once with the typed name and national code.
                if (ownerCb.isChecked) {
                    val index = letters.indexOfFirst { letter ->
                        letter.Name == letterSpinner.selectedItem
                    }
                    if (index >= 0) {
                        carPlate = "${carPlateFourthPartEdt.value}-${letters[index].ID}${carPlateFirstPartEdt.value}${carPlateThirdPartEdt.value}"
                        startFragment(AddVehicleFragmentDirections.actionAddVehicleFragmentToConfirmAddCarFragment(carPlate!!, vehicleId, vin = vin))
                    }
                } else {
                    registerVehicle(
                        isOwner = false,
                        name = nameEdt.text.toString(),
                        nationalCode = nationalIdEt.text.toString()
                    )
                }
            }
        }
    }

    fun registerVehicle(isOwner: Boolean, name: String, nationalCode: String) {
        val api = appApi
        val input = VehicleRegisterInput(isOwner, name, nationalCode, vehicleId, vin)
        // On success vehicleId and vin are reset, so a later register does not reuse them, and the
        // screen pops back.
        val status = AyanCallStatus<Void> {
            success {
                vehicleId = 0
                vin = ""
                popBack()
            }
        }
        val defaultBaseUrl = api.defaultBaseUrl
        // An invalid token is refreshed first; the refresh callback repeats the call
        if (!api.checkTokenValidation.invoke(api.getUserToken?.invoke()) && api.refreshToken != null) {
            // The refresh callback receives the input so it can repeat the register; the return
            // below means nothing is sent from here in that case.
            if (!api.getUserToken?.invoke().isNullOrEmpty()) {
                api.refreshToken?.invoke(
                    api.getUserToken?.invoke(),
                    RegisterRefreshCallback(api, status, input, defaultBaseUrl)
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
        api.commonCallStatus?.let { status.ayanCommonCallingStatus = it }
        val identity = if (api.getUserToken != null) Identity(api.getUserToken?.invoke()) else null
        // With stringParameters the input is sent as a JSON string tagged with the endpoint name,
        // otherwise as the object itself.
        val parameters: Any =
            if (api.stringParameters) EscapedParameters(Gson().toJson(input), "VehicleRegister") else input
        val request = AyanRequest(identity, parameters)
        val url = defaultBaseUrl + (api.forceEndPoint ?: "VehicleRegister")
        val wrappedPackage = AyanRequestUtils.wrap(url, request, status)
        try {
            if (api.logLevel == LogLevel.LOG_ALL) {
                try {
                    Log.d("AyanReq", "VehicleRegister:\n" + Gson().toJson(request).toPrettyFormat())
                } catch (e: Exception) {
                    Log.d("AyanReq", "VehicleRegister:\n" + Gson().toJson(request))
                }
            }
        } catch (e: Exception) {
        }
        // The result is parsed as Any because the status only reacts to success.
        api.aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(url, request, api.headers)
            .enqueue(AyanCallback<Any>(wrappedPackage, Ref.ObjectRef<Language>().apply { element = language }, status, api, Any::class.java))
    }

    companion object {
        const val NO_SELECTION = 0

        /** Registers as the given owner (for the Java handlers: AccountInfoHandler, AddVehicleSubmitAction). */
        @JvmStatic
        fun registerVehicle(fragment: AddVehicleFragment, isOwner: Boolean, name: String, nationalCode: String) {
            // Delegates to the instance method, so that fragment's own vehicleId and vin are sent.
            fragment.registerVehicle(isOwner, name, nationalCode)
        }

        /** The plate as one number; 0 while a part is missing or not a number. */
        @JvmStatic
        fun plateNumberOf(twoDigit: String, letterId: Long, threeDigit: String, irCode: String): Long {
            // Pads the letter ID to two digits: 5 becomes "05", 12 stays "12"; IDs of three or
            // more digits keep every digit and make the number longer.
            val letter = if (letterId < 10) "0$letterId" else letterId.toString()
            // For example "12", 5, "345", "" gives 1205345; any non-digit text, or a value beyond
            // Long.MAX_VALUE, gives 0.
            return "$twoDigit$letter$threeDigit$irCode".toLongOrNull() ?: 0L
        }
    }

    /**
     * Returns a fixed title string for this screen.
     */
    override fun getTitle2(): String {
        return "ثبت خودرو"
    }
}
