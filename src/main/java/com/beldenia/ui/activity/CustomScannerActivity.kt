/*
 * Scans a barcode with the camera, takes the "t" query value from it and shows it in the code
 * field with a "10" prefix. Scanner lifecycle events (create, pause, resume, save, destroy) are
 * forwarded to one BarcodeCaptureManager held in capture. The companion method builds a
 * TaxiBarcodeInfo request from a code and sends it asynchronously through the activity's Ayan API.
 * That method refreshes an expired token first, picks the response language from headers and lets
 * settings on the API object change the request body and endpoint.
 */
package com.beldenia.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater


import barcode.BarcodeCaptureManager
import app.ui.listeners.BaseActivity
import app.callbacks.ActivityCallStatusHandler
import app.callbacks.ApiResponseHandler
import app.callbacks.TokenRefreshCallback
import app.callbacks.ViewsAccessor

import com.google.gson.Gson
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import app.ui.binding.CustomScannerBinding
import com.beldenia.model.api.TaxiBarcodeInfoInput

import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.ayanModel.EscapedParameters
import ir.elrira.ayannetworking.ayanModel.Identity
import ir.elrira.ayannetworking.ayanModel.Language
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.ayannetworking.helper.dePent
import ir.elrira.ayannetworking.helper.toPrettyFormat

import java.util.Locale

import unnamed.hide
import ir.elrira.ayannetworking.api.AyanCallback
import androidx.fragment.app.AyanRequestUtils
import com.beldenia.model.api.TaxiBarcodeInfoOutput

class CustomScannerActivity :
    BaseActivity<CustomScannerBinding>(),
    DecoratedBarcodeView.TorchListener {

    var capture: BarcodeCaptureManager? = null
    var scannedCode: String? = null

    companion object {
        @JvmStatic
        fun requestTaxiBarcodeInfo(activity: CustomScannerActivity, code: String) {
            val ayanApi = activity.getAyanApi()

            // The first input value is fixed at "10", the same prefix the scanner puts before a
            // scanned code.
            val input = TaxiBarcodeInfoInput("10", code)
            var parameters: Any = input

            val callStatus = AyanCallStatus(ActivityCallStatusHandler(activity))
            val defaultBaseUrl = ayanApi.defaultBaseUrl

            // Refresh the user token first when it is no longer valid.
            if (!ayanApi.checkTokenValidation(ayanApi.getUserToken?.invoke()) && ayanApi.refreshToken != null) {
                val userToken = ayanApi.getUserToken?.invoke()
                // With a stored token, the input and base URL go to TokenRefreshCallback and this
                // method returns without sending anything itself. An empty or null token falls
                // through and the request is sent as is.
                if (!userToken.isNullOrEmpty()) {
                    ayanApi.refreshToken?.invoke(
                        ayanApi.getUserToken?.invoke(),
                        TokenRefreshCallback(ayanApi, callStatus, input, defaultBaseUrl)
                    )
                    return
                }
            }

            // Throws only when feed is non-null and its dePent result differs from sign. The
            // exception reaches the caller and no request is sent.
            if (ayanApi.feed?.toList()?.dePent(null) != ayanApi.sign && ayanApi.feed != null) {
                throw Exception("No configuration found.")
            }

            var language = Language.PERSIAN
            // For example, a header of "en" gives ENGLISH, while "fa" or no header gives PERSIAN.
            if (ayanApi.headers.containsKey("Accept-Language")) {
                language = when (ayanApi.headers["Accept-Language"]) {
                    "en" -> Language.ENGLISH
                    "ar" -> Language.ARABIC
                    else -> Language.PERSIAN
                }
            }

            ayanApi.commonCallStatus?.let {
                callStatus.ayanCommonCallingStatus = it
            }

            // Identity is null only when no token getter is set. A getter that returns null still
            // gives Identity(null).
            val identity = if (ayanApi.getUserToken != null) Identity(ayanApi.getUserToken?.invoke()) else null

            // In string mode the input becomes a JSON string labelled with the endpoint name.
            // Otherwise the input object itself is sent.
            if (ayanApi.stringParameters) {
                parameters = EscapedParameters(Gson().toJson(input), "TaxiBarcodeInfo")
            }

            val request = AyanRequest(identity, parameters)
            // forceEndPoint, when set, replaces the endpoint name for this request.
            val url = defaultBaseUrl + (ayanApi.forceEndPoint ?: "TaxiBarcodeInfo")
            val wrappedPackage = AyanRequestUtils.wrap(url, request, callStatus)

            // Logging never stops the request. If pretty formatting fails, the raw JSON is logged,
            // and any other failure is swallowed.
            try {
                if (ayanApi.logLevel == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "TaxiBarcodeInfo:\n" + Gson().toJson(request).toPrettyFormat())
                    } catch (e: Exception) {
                        Log.d("AyanReq", "TaxiBarcodeInfo:\n" + Gson().toJson(request))
                    }
                }
            } catch (e: Exception) {
            }

            // The call is queued and the response is parsed as TaxiBarcodeInfoOutput by
            // AyanCallback, which reports through callStatus.
            ayanApi.aaa(ayanApi.defaultBaseUrl, ayanApi.timeout, ayanApi.hostName, ayanApi.logItems, ayanApi.feed)
                .callApi(url, request, ayanApi.headers)
                .enqueue(AyanCallback<TaxiBarcodeInfoOutput>(wrappedPackage, language, callStatus, ayanApi, TaxiBarcodeInfoOutput::class.java))
        }
    }

    override fun createBindingInflater(): (LayoutInflater) -> CustomScannerBinding =
        CustomScannerBinding::inflate

    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.zxingBarcodeScanner.setTorchListener(this)
        // Without flash hardware the torch button is hidden.
        if (!applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
            binding.flashIv.hide()

        capture = BarcodeCaptureManager(this, binding.zxingBarcodeScanner) { barcodeResult ->

            barcodeResult?.let { dsr ->
                val code = dsr.result?.text ?: return@BarcodeCaptureManager
                try {
                    // Everything after the first '?' is lowercased and split on "&", and the value
                    // of the "t=" part is kept. For example, "x?A=1&T=Ab9" gives "ab9", shown as
                    // "10ab9". With no '?', indexOf gives -1, so the whole text is searched.
                    scannedCode = code.substring(code.indexOf('?') + 1).lowercase(Locale.getDefault()).split("&")
                        .firstOrNull {
                            it.startsWith("t=")
                        }?.split("=")?.get(1)
                    // If no "t=" part is found, the elvis operator shows a warning instead of
                    // filling the field.
                    scannedCode?.let {
                        binding.codeEt.setText("10$scannedCode")
                    } ?: showWarning("بارکد اسکن شده معتبر نیست.")
                } catch (e: Exception) {
                    showWarning("بارکد اسکن شده معتبر نیست.")
                }
            }
        }

        // The intent and saved bundle configure the capture, including state kept by
        // onSaveInstanceState.
        capture?.initializeFromIntent(intent, savedInstanceState)
        val c = capture
        if (c != null) {
            // The permission dialog is switched off, with an empty message.
            c.setShowMissingCameraPermissionDialog(false, "")
        }
        if (c != null) {
            // Decode a single barcode (mode 2) through the wrapped capture callback.
            c.decode()
        }

        accessViews(ViewsAccessor(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        val c = capture
        // The capture stops its inactivity timer and drops every pending message and callback.
        // This keeps queued work from running on a destroyed activity.
        if (c != null) {
            c.onDestroy()
        }
    }

    /**
     * Capture state goes into the bundle that onCreate later passes to initializeFromIntent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (capture)?.let {
            it.onSaveInstanceState(outState)
        }
    }

    override fun onTorchOff() {
        // The button's tag switches between two labels as the torch turns on and off.
        binding.flashIv.tag = "روشن کردن فلش"
    }

    override fun onTorchOn() {
        binding.flashIv.tag = "خاموش کردن فلش"
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the scanner view handles the key, the activity's default handling is skipped.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pausing and resuming are forwarded so the capture follows the activity's lifecycle.
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }
}
