/*
 * Same steps as the failure retry action: it dispatches loading, rebuilds the client from api's
 * current settings and enqueues the url and request stored in wp, with api's headers, to the given
 * callback.
 */
package com.beldenia.ui.fragment.prepared_city

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage

class ReliefCentersMapFragmentRetryCallAction(
    private val status: AyanCallStatus<*>,
    private val api: AyanApi,
    private val wp: WrappedPackage<*, *>,
    private val callback: ReliefCentersMapFragmentRetryCallback
) : () -> Unit {
    override fun invoke() {
        status.dispatchLoad()
        api.aaa(
            api.defaultBaseUrl,
            api.timeout,
            api.hostName,
            api.logItems,
            api.feed
        ).callApi(
            wp.url,
            wp.request, api.headers
        ).enqueue(callback)
    }
}
