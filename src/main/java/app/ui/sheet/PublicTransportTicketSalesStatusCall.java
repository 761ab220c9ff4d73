/*
 * Deferred call that sends one PublicTransportTicketSalesStatus request through the api object
 * when invoked. invoke first checks the api's feed against its sign. It then picks the response
 * language from the Accept-Language header, copies the api's common call status, and builds the
 * identity, the parameters and the endpoint. It wraps the request with the shared callStatus, may
 * log it, and enqueues it on a client built from the api's settings. The AyanCallback gets the
 * wrapped package, the language, the status and the output class, and invoke returns Unit once
 * enqueue has been called.
 */
package app.ui.sheet;

import android.util.Log;


import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;

import com.beldenia.model.api.PublicTransportTicketSalesStatusInput;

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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import collections.ArrayUtils;

import kotlin.Unit;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.PublicTransportTicketSalesStatusOutput;

public final class PublicTransportTicketSalesStatusCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    public final Object input;
    public final String basePath;

    public PublicTransportTicketSalesStatusCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, PublicTransportTicketSalesStatusInput publicTransportTicketSalesStatusInput, String str) {
        super(0);
        this.api = ayanApi;
        this.callStatus = ayanCallStatus;
        this.input = publicTransportTicketSalesStatusInput;
        this.basePath = str;
    }

    @Override
    public final Object invoke() {
        try {
            Identity identity;
            Integer[] feed = this.api.getFeed();
            // A non-null feed is turned into a list, passed through dePent, and must equal
            // getSign(); otherwise invoke stops with an exception before anything is sent, and a
            // null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toList(feed), null) : null, this.api.getSign())
                    && this.api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Held in an ObjectRef and handed to the callback; Persian stays the value when the
            // header is missing, null, or anything other than en or ar.
            ObjectRef language = new ObjectRef();
            Language LANGUAGE_PERSIAN = Language.PERSIAN;
            language.element = LANGUAGE_PERSIAN;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                language.element = LANGUAGE_PERSIAN;
                String str = (String) this.api.getHeaders().get("Accept-Language");
                if (str != null) {
                    // The switch uses hashCode first: "ar" hashes to 97*31+114 = 3121 and "en" to
                    // 101*31+110 = 3241, and equals then rules out other strings with the same
                    // hash.
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                language.element = Language.ARABIC;
                                break;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                language.element = Language.ENGLISH;

                            }
                            break;
                    }
                }
            }
            if (this.api.getCommonCallStatus() != null) {
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            if (this.api.getGetUserToken() != null) {
                Function0<String> getUserToken = this.api.getGetUserToken();
                // The token is read from the provider at call time, so a token that changed after
                // this object was built is still the one used; with no provider the request
                // carries a null identity.
                identity = new Identity(getUserToken != null ? (String)getUserToken.invoke() : null);
            } else {
                identity = null;
            }
            Object parameters = this.input;
            // When string parameters are on, the input is sent as its Gson JSON text inside
            // EscapedParameters tagged with the operation name, instead of as the object itself.
            if (this.api.getStringParameters()) {
                String json = new Gson().toJson(this.input);
                parameters = new EscapedParameters(json, "PublicTransportTicketSalesStatus");
            }
            AyanRequest request = new AyanRequest(identity, parameters);
            String forceEndPoint = this.api.getForceEndPoint();
            // For example, basePath "Svc/" gives "Svc/PublicTransportTicketSalesStatus", or
            // "Svc/Other" when the forced endpoint is "Other".
            String endPoint = new StringBuilder().append(this.basePath)
                    .append(forceEndPoint == null ? "PublicTransportTicketSalesStatus" : forceEndPoint).toString();
            WrappedPackage req = AyanRequestUtils.wrap(endPoint, request, this.callStatus);
            try {
                // Logging happens only at LOG_ALL; if pretty formatting fails the raw JSON is
                // logged instead, and the outer catch keeps any logging error from stopping the
                // call.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d("AyanReq", "PublicTransportTicketSalesStatus" + ':' + "\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception e) {
                        Log.d("AyanReq", "PublicTransportTicketSalesStatus" + ':' + "\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception unused) {
            }
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, request, this.api.getHeaders()).enqueue(new AyanCallback<PublicTransportTicketSalesStatusOutput>(req, language, this.callStatus, this.api, "PublicTransportTicketSalesStatus", PublicTransportTicketSalesStatusOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Every throwable, including the feed check failure, reaches the caller of invoke as
            // it is, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
