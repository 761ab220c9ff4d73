/*
 * Sends one asynchronous MayadinGetPriceLists request each time it is invoked, using the captured
 * AyanApi's settings as they are at that moment. The request has no input object. invoke checks
 * the feed against the signature, picks a response language, attaches the common status and an
 * optional identity, logs the request at LOG_ALL and enqueues it. An AyanCallback decodes
 * MayadinGetPriceListsOutput and reports through the captured AyanCallStatus, and the return value
 * is always Unit.
 */
package app.dalvora;

import android.util.Log;


import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.MayadinGetPriceListsOutput;

/**
 * Every AyanApi getter is read inside invoke rather than in the constructor, so later changes to
 * the API object still apply.
 */
public final class PriceListsApiCall extends Lambda implements Function0 {
    public final AyanApi $this_priceLists;
    public final String $url;
    public final AyanCallStatus $callStatus;

    public PriceListsApiCall(AyanApi $receiver, AyanCallStatus $callStatus, String $baseEndPoint) {
        super(0);
        this.$this_priceLists = $receiver;
        this.$callStatus = $callStatus;
        this.$url = $baseEndPoint;
    }

    @Override
    public final Object invoke() {
        AyanApi safeAyanApiCall = $this_priceLists;
        AyanCallStatus safeAyanCallStatus = $callStatus;

        // The decoded feed has to match the API signature whenever a feed is set.
        if ((!Intrinsics.areEqual(safeAyanApiCall.getFeed() != null ? PentKt.dePent(ArraysKt.toList(safeAyanApiCall.getFeed()), null) : null, safeAyanApiCall.getSign()) && safeAyanApiCall.getFeed() != null)) {
            throw rethrow(new Exception("No configuration found."));
        }

        // Only an exact "en" or "ar" changes the PERSIAN default, and the ref is then handed to
        // AyanCallback.
        Ref.ObjectRef<Language> systemLanguage = new Ref.ObjectRef<>();
        systemLanguage.element = Language.PERSIAN;
        if (safeAyanApiCall.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) safeAyanApiCall.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                switch (acceptLanguage) {
                    case "en":
                        systemLanguage.element = Language.ENGLISH;
                        break;
                    case "ar":
                        systemLanguage.element = Language.ARABIC;
                        break;
                }
            }
        }

        // The common status is copied before the callback is built, so the callback sees it. When
        // none is set, the existing status is kept.
        if (safeAyanApiCall.getCommonCallStatus() != null) {
            safeAyanCallStatus.setAyanCommonCallingStatus(safeAyanApiCall.getCommonCallStatus());
        }

        Identity identity = null;
        // The token supplier is called again on every invoke, and when it is absent the identity
        // stays null.
        if (safeAyanApiCall.getGetUserToken() != null) {
            identity = new Identity(safeAyanApiCall.getGetUserToken() != null ? safeAyanApiCall.getGetUserToken().invoke() : null);
        }

        // Parameters start as null. With stringParameters on, that null is serialized by Gson and
        // wrapped with the method name as EscapedParameters; with it off, the request carries null
        // parameters.
        Object requestParameters = null;
        if (safeAyanApiCall.getStringParameters()) {
            requestParameters = (Object) new Gson().toJson(requestParameters);
            requestParameters = (Object) new EscapedParameters((String) requestParameters, "MayadinGetPriceLists");
        }

        AyanRequest<Object> request = new AyanRequest(identity, requestParameters);

        // The base and the suffix are joined with no separator. The suffix is forceEndPoint when
        // it is set and the method name otherwise.
        final String URL = this.$url + (safeAyanApiCall.getForceEndPoint() != null ? safeAyanApiCall.getForceEndPoint() : "MayadinGetPriceLists");
        final WrappedPackage wrapped = AyanRequestUtils.wrap(URL, request, safeAyanCallStatus);
        // If pretty formatting fails, the raw JSON is logged instead, and the outer catch makes
        // sure logging never blocks the enqueue.
        try {
            if (safeAyanApiCall.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String requestJson = new Gson().toJson(request);
                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                    Log.d("AyanReq", "MayadinGetPriceLists:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception e) {
                    Log.d("AyanReq", "MayadinGetPriceLists:\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e) {
        }

        // Calls aaa with the API's base URL, timeout, host name, log items and feed, posts with
        // the API headers, and routes the reply to an AyanCallback holding the wrapped package,
        // language ref and status.
        safeAyanApiCall.aaa(safeAyanApiCall.getDefaultBaseUrl(), safeAyanApiCall.getTimeout(), safeAyanApiCall.getHostName(), safeAyanApiCall.getLogItems(), safeAyanApiCall.getFeed()).callApi(URL, request, safeAyanApiCall.getHeaders()).enqueue(new AyanCallback<MayadinGetPriceListsOutput>(wrapped, systemLanguage, safeAyanCallStatus, safeAyanApiCall, "MayadinGetPriceLists", MayadinGetPriceListsOutput.class));

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original exception object. The return type only allows
        // callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
