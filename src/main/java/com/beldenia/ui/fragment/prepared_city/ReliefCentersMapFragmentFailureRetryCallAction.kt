/*
 * Retry action that marks status as loading, rebuilds the client from api's current settings and
 * re-sends the url and request stored in wp with api's headers, handing the reply to the given
 * callback.
 */
package com.beldenia.ui.fragment.prepared_city

import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage

class ReliefCentersMapFragmentFailureRetryCallAction(
    private val status: AyanCallStatus<*>,
    private val api: AyanApi,
    private val wp: WrappedPackage<*, *>,
    private val callback: ReliefCentersMapFragmentRetryCallback
) : () -> Unit {
    override fun invoke() {
        status.dispatchLoad()
        val ai = api.aaa(
            api.defaultBaseUrl,
            api.timeout,
            api.hostName,
            api.logItems,
            api.feed
        )

        ai.callApi(
            wp.url,
            wp.request,
            api.headers
        ).enqueue(callback)
    }
}
