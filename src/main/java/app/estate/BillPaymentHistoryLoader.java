/*
 * Builds and sends the payment-history request for the fragment's bill, as a Kotlin function
 * applied to the fragment's view binding. invoke wraps the bill id in an input object and creates
 * a call status whose handler gets both the binding and the fragment. It then either passes an
 * EstateBillPaymentHistoryCall to the API's refresh-token callback or sends at once. A direct send
 * checks the feed against the sign, picks a response language, attaches an identity, optionally
 * escapes the input, logs when full logging is on, and enqueues the call with a typed callback.
 */
package app.estate;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillPaymentHistoryInput;
import com.beldenia.ui.fragment.estate.EstateBillHistoryFragment;

import app.ui.binding.BillHistoryBinding;
import p.UrlBuilder;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateBillPaymentHistoryOutput;

public final class BillPaymentHistoryLoader extends Lambda implements Function1 {
    public final EstateBillHistoryFragment billHistoryFragment;

    @Override
    public final Object invoke(Object value) {
        BillHistoryBinding view = (BillHistoryBinding) value;
        // A null binding fails Kotlin's parameter check here, before any request is built.
        Intrinsics.checkNotNullParameter(view, "$this$accessViews");
        EstateBillHistoryFragment fragment = this.billHistoryFragment;
        AyanApi api = fragment.getAppApi();
        Bill bill = fragment.bill;
        String token = null;
        Object identity = null;
        Object requestInput;
        EstateBillPaymentHistoryInput input;
        // A null bill leaves the input null, so the request still goes out with null parameters
        // rather than being skipped.
        if (bill != null) {
            long id = bill.getID();
            input = new EstateBillPaymentHistoryInput(id);
            requestInput = input;
        } else {
            input = null;
            requestInput = null;
        }

        // The handler receives the binding as well as the fragment, so the result can update the
        // views this lambda was applied to.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new BillHistoryStatusHandler(view, fragment));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
        Function0 getUserToken = api.getGetUserToken();
        // Refresh is considered only when the validator rejects the current token and a refresh
        // callback exists; a missing token getter hands null to the validator.
        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && api.getRefreshToken() != null) {
            Function0<String> tokenGetter = api.getGetUserToken();
            String userToken;
            if (tokenGetter != null) {
                userToken = tokenGetter.invoke();
            } else {
                userToken = null;
            }
            // The expression is 0 only for a non-empty token, so only then is the send deferred; a
            // rejected null or empty token falls through to the direct send.
            if ((userToken != null && userToken.length() != 0 ? 0 : 1) == 0) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> tokenGetterForRefresh = api.getGetUserToken();
                    // identity is still null at this point, so a missing getter passes null; the
                    // deferred call carries api, status, input and base URL so it can send later.
                    refreshToken.invoke(tokenGetterForRefresh != null ? (String) tokenGetterForRefresh.invoke() : identity,
                            new EstateBillPaymentHistoryCall(api, status, input, defaultBaseUrl));
                }
                // This path sends nothing itself; the request goes out only if the refresh
                // callback runs the deferred call.
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = api.getFeed();
        // When a feed is configured, its dePent result must equal the API sign or invoke throws;
        // with no feed the check is skipped.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        ObjectRef languageRef = new ObjectRef<>();
        // Persian stays whenever the header is absent, null, or anything other than exactly en or
        // ar.
        Language language = Language.PERSIAN;
        languageRef.element = language;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                int hashCode = acceptLanguage.hashCode();
                // The hash test only preselects a candidate and equals confirms it, so another
                // string with a matching hash still stays Persian.
                if (hashCode != 3121) {
                    if (hashCode == 3241 && acceptLanguage.equals("en")) {
                        language = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    language = Language.ARABIC;
                }
            }
            languageRef.element = language;
        }
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // When a token getter exists the identity becomes an Identity around its result, even a
        // null one; otherwise the request carries a null identity.
        if (api.getGetUserToken() != null) {
            Function0<String> tokenGetter2 = api.getGetUserToken();
            if (tokenGetter2 != null) {
                token = tokenGetter2.invoke();
                identity = token;
            }
            identity = new Identity(token);
        }
        boolean stringParameters = api.getStringParameters();
        String endpointPrefix = "EstateBillPaymentHistory";
        // In string-parameter mode the input is sent as JSON tagged with the endpoint name; a null
        // input serialises as the text null.
        if (stringParameters) {
            String json = new Gson().toJson(requestInput);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
            requestInput = new EscapedParameters(json, endpointPrefix);
        }

        AyanRequest request = new AyanRequest<>(identity, requestInput);

        StringBuilder builder = UrlBuilder.of(defaultBaseUrl);
        String forceEndPoint = api.getForceEndPoint();
        // A forced endpoint replaces the endpoint name entirely; with none, base URL B yields B
        // followed by EstateBillPaymentHistory.
        String url = builder.append(forceEndPoint != null ? forceEndPoint : endpointPrefix).toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
        try {
            // Logging never blocks the send: pretty-printing failures fall back to raw JSON and
            // any other exception is swallowed.
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String prettyJson = new Gson().toJson(request);
                    Intrinsics.checkNotNullExpressionValue(prettyJson, "Gson().toJson(request)");
                    Log.d("AyanReq", endpointPrefix + ":\n" + StringExtentionKt.toPrettyFormat(prettyJson));
                } catch (Exception e) {
                    Log.d("AyanReq", endpointPrefix + ":\n" + new Gson().toJson(request));
                }
            }
        } catch (Exception e2) {
        }
        // Passing the output class lets the callback parse the response into
        // EstateBillPaymentHistoryOutput; the language holder and status go along for reporting.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                .callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<EstateBillPaymentHistoryOutput>(wrappedPackage, languageRef, status, api, EstateBillPaymentHistoryOutput.class));
        return Unit.INSTANCE;
    }

    public BillPaymentHistoryLoader(EstateBillHistoryFragment fragment) {
        // Arity 1 marks this for the Kotlin Lambda base as a one-argument function.
        super(1);
        this.billHistoryFragment = fragment;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T makes the compiler treat the throw as unchecked, so invoke needs no throws
        // clause for the checked Exception.
        throw (T) thrown;
    }
}
