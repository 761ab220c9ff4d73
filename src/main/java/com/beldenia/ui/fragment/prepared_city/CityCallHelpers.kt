package com.beldenia.ui.fragment.prepared_city

import androidx.fragment.app.AyanRequestUtils
import ir.elrira.ayannetworking.api.AyanCallStatus
import ir.elrira.ayannetworking.api.WrappedPackage
import ir.elrira.ayannetworking.ayanModel.AyanRequest
import ir.elrira.ayannetworking.helper.dePent

/**
 * The package of one call as the city screens build it, with its status: wraps the URL and the request
 * and tells the status the call is loading (the shared step AyanRequestUtils.wrap does).
 */
internal fun <I, O> WrappedPackage(url: String, request: AyanRequest<I>, status: AyanCallStatus<O>): WrappedPackage<I, O> =
    AyanRequestUtils.wrap(url, request, status)

/** A success handler written as a Java handler class (a plain Function1) for this status. */
@Suppress("UNCHECKED_CAST")
internal fun <T> AyanCallStatus<T>.success(handler: Function1<*, *>) =
    success(handler as (WrappedPackage<*, T>) -> Unit)

/** The feed check of the inlined calls, on the feed as an IntArray. */
internal fun IntArray.dePent(key: Any?): String? = toList().dePent(key)
