/*
 * Resends a saved request each time it is invoked as a zero-argument function. It first marks the
 * call status as loading. It then builds a client from the api's own base URL, timeout, host name,
 * log items and feed, posts the saved URL and request with the api headers, and enqueues the
 * result to the given address callback.
 */
package com.beldenia.ui.fragment.profile

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.AyanCallback
import com.beldenia.model.api.AccountIndividualAddressOutput
import ir.elrira.ayannetworking.api.WrappedPackage
import kotlin.jvm.internal.Lambda

// Sends the wrapped request again and reports the result to the same callback.
class ApiCallTask(
    private val status: AyanCallStatus<*>,
    private val api: AyanApi,
    private val wrappedPackage: WrappedPackage<*, *>,
    private val callback: AyanCallback<AccountIndividualAddressOutput>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        status.dispatchLoad()
        api
            .aaa(api.defaultBaseUrl, api.timeout, api.hostName, api.logItems, api.feed)
            .callApi(wrappedPackage.url, wrappedPackage.request, api.headers)
            .enqueue(callback)
    }
}
