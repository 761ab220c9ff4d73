/*
 * Sends the request for one end user's payment history detail through an AyanApi instance when
 * invoked. invoke checks the feed against the sign and chooses the response language from the
 * Accept-Language header. It then builds the request from an optional identity and the input,
 * forms the URL, logs the request at full log level, and enqueues it. The response goes to an
 * AyanCallback typed to GetEndUserPaymentHistoryDetailOutput. The captured callStatus takes the
 * API's common status and is shared by the wrapped package and the callback.
 */
package app.car.handlers;

import android.util.Log;


import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryDetailInput;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryDetailOutput;
import ir.elrira.ayannetworking.api.AyanCallback;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import androidx.fragment.app.AyanRequestUtils;

public final class PaymentHistoryDetailCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Held as Object, although the constructor only accepts a GetEndUserPaymentHistoryDetailInput.
     */
    public final Object input;
    /**
     * Joined directly to the method name or the forced endpoint, with no separator inserted.
     */
    public final String urlPrefix;

    public PaymentHistoryDetailCall(
            AyanApi api,
            AyanCallStatus callStatus,
            GetEndUserPaymentHistoryDetailInput input,
            String urlPrefix
    ) {
        super(0);
        this.api = api;
        this.callStatus = callStatus;
        this.input = input;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public final Object invoke() {
        Integer[] feed = api.getFeed();
        // The check only runs when getFeed() is non-null. In that case the dePent form of the feed
        // must equal getSign(), or the call is refused before any request is built.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            // rethrow always throws the given Exception, so the surrounding throw never completes.
            // This lets a checked exception escape an invoke that declares none.
            throw rethrow(new Exception("No configuration found."));
        } else {
            // The language defaults to PERSIAN. Only a present Accept-Language header can change
            // it, and the holder itself is what the callback receives.
            ObjectRef<Language> languageRef = new ObjectRef<>();
            languageRef.element = Language.PERSIAN;
            if (api.getHeaders().containsKey("Accept-Language")){
                String langHeader = api.getHeaders().get("Accept-Language");
                Language targetLanguage = Language.PERSIAN;
                if (langHeader != null) {
                    // Only the exact strings "ar" and "en" change the language. A null header
                    // value or any other string, such as "fa" or "EN", keeps PERSIAN.
                    switch (langHeader) {
                        case "ar":
                            targetLanguage = Language.ARABIC;
                            break;
                        case "en":
                            targetLanguage = Language.ENGLISH;
                            break;
                        default:
                            targetLanguage = Language.PERSIAN;
                    }
                }
                languageRef.element = targetLanguage;

            }

            AyanRequest<Object> finalRequest;
            Identity finalIdentity = null;
            String methodName = "GetEndUserPaymentHistoryDetail";
            AyanCommonCallStatus commonCallStatus = this.api.getCommonCallStatus();
            // The common status is fetched again inside the setter. The null test above therefore
            // only guards whether a copy happens at all.
            if (commonCallStatus != null) {
                this.callStatus.setAyanCommonCallingStatus(
                        this.api.getCommonCallStatus()
                );
            }

            // The user token supplier is called fresh on each invoke. With no supplier the
            // identity stays null.
            if (api.getGetUserToken() != null) {
                finalIdentity = new Identity(
                        api.getGetUserToken().invoke()
                );
            } else {
                finalIdentity = null;
            }

            // With string parameters the input travels as a JSON string paired with the method
            // name. Otherwise the input object is placed in the request as is.
            if (api.getStringParameters()){
                finalRequest = new AyanRequest<>(finalIdentity, new EscapedParameters(new Gson().toJson(input), methodName));
            } else {
                finalRequest = new AyanRequest<>(finalIdentity, input);
            }

            String forcedEndpoint = api.getForceEndPoint();
            // For example, prefix "api/" with no forced endpoint yields
            // "api/GetEndUserPaymentHistoryDetail". A forced endpoint changes only the URL, not
            // the name given to the callback.
            String url = urlPrefix + (forcedEndpoint != null ? forcedEndpoint : methodName);
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, finalRequest, this.callStatus);

            // Runs only at LOG_ALL. A failure while pretty printing falls back to plain JSON, and
            // any other error is swallowed so that the request is still sent.
            try {
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String request = new Gson().toJson(finalRequest);
                        Log.d(
                                "AyanReq",
                                methodName + ":\n" + StringExtentionKt.toPrettyFormat(request));

                    } catch (Exception e) {
                        Log.d(
                                "AyanReq",
                                methodName + ":\n" + new Gson().toJson(finalRequest));
                    }
                }
            } catch (Exception ignored) {
            }

            // The callback is built before the call, using the method name rather than any forced
            // endpoint, and is bound to the output class for parsing.
            AyanCallback<GetEndUserPaymentHistoryDetailOutput> responseCallback = new AyanCallback<>(
                    wrappedPackage,
                    languageRef,
                    callStatus,
                    api,
                    methodName, GetEndUserPaymentHistoryDetailOutput.class
            );

            // The client comes from the API's base URL, timeout, host name, log items and feed.
            // The request is then sent to the built URL with the API's headers and queued with the
            // callback.
            api.aaa(api.getDefaultBaseUrl(),
                    api.getTimeout(),
                    api.getHostName(),
                    api.getLogItems(),
                    api.getFeed()
                    ).callApi(url, finalRequest, api.getHeaders()).enqueue(responseCallback);
        }

        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op at run time, so the original exception object is
        // thrown as is.
        throw (T) thrown;
    }
}
