/*
 * Checks the user's account balance before a technical inspection booking is placed. invoke reads
 * the booking price, prepares a BookInspectionRequest for the same fragment, and sends an
 * AccountFinancialInfo call. That call's status is routed through CreditStatusCallback, so the
 * booking request runs only from the success path, once the credit check passes. If the stored
 * token fails validation and a refresh handler exists, the call goes to AccountInfoRefreshCallback
 * instead of being sent now. Otherwise the request is built from the fragment's AyanApi settings:
 * base URL, headers, token, forced endpoint, log level and timeout.
 */
package app.inspection.booking;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.TechnicalInspectionBookingPriceOutput;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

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

import p.UrlBuilder;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

/**
 * Zero-argument Kotlin function object that PriceResponseHandler creates with the fragment and the
 * price response and passes to the confirmation dialog.
 */
public final class AccountInfoRequest extends Lambda implements Function0 {
    /**
     * Price response whose getPrice is the amount the account credit must cover.
     */
    public final TechnicalInspectionBookingPriceOutput output;
    /**
     * Fragment that supplies the AyanApi and is handed on to the booking request and the
     * credit-check handlers.
     */
    public final BookTechnicalInspectionFragment fragment;

    public AccountInfoRequest(BookTechnicalInspectionFragment bookTechnicalInspectionFragment, TechnicalInspectionBookingPriceOutput technicalInspectionBookingPriceOutput) {
        super(0);
        this.fragment = bookTechnicalInspectionFragment;
        this.output = technicalInspectionBookingPriceOutput;
    }

    @Override
    public final Object invoke() {
        try {
            long price = this.output.getPrice();
            // Built here but not run here; it is passed down to CreditCheckHandler, which invokes
            // it only when the credit is at least the price.
            BookInspectionRequest bookInspectionRequest = new BookInspectionRequest(this.fragment);
            AyanApi ayanApi = this.fragment.getAppApi();
            // CreditStatusCallback registers CreditCheckHandler as the success handler, carrying
            // the price, the fragment and the pending booking request.
            AyanCallStatus callStatus = AyanCallStatusKt.AyanCallStatus(new CreditStatusCallback(price, this.fragment, bookInspectionRequest));
            // Captured once so the refresh path and the direct call use the same base URL.
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            // An invalid stored token is handed to the refresh handler instead of calling directly
            if (!ayanApi.getCheckTokenValidation().invoke(ayanApi.getGetUserToken() != null ? (String) ayanApi.getGetUserToken().invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
                String str = ayanApi.getGetUserToken() != null ? (String) ayanApi.getGetUserToken().invoke() : null;
                // A null or empty token skips the refresh and falls through to the direct call
                // below, which is sent with whatever the token getter returns.
                if (str != null && str.length() != 0) {
                    Function2 refreshToken = ayanApi.getRefreshToken();
                    if (refreshToken != null) {
                        String token;
                        if (ayanApi.getGetUserToken() != null) {
                            token = (String) ayanApi.getGetUserToken().invoke();
                        } else {
                            token = null;
                        }
                        // The refresh handler gets the current token and a callback holding the
                        // API, call status and base URL; this method sends nothing more on this
                        // path.
                        refreshToken.invoke(token, new AccountInfoRefreshCallback(ayanApi, callStatus, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = ayanApi.getFeed();
            // The call goes ahead only when no feed is set, or when the feed passed through dePent
            // equals getSign; any other combination throws below.
            if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) || ayanApi.getFeed() == null) {
                // Holder for the response language, handed to AyanCallback.
                Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
                // Persian is the default; the switch below changes it only for exactly "ar" or
                // "en", so a header of "en-US" or "fa" keeps Persian.
                Language language = Language.PERSIAN;
                objectRef.element = language;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (str2 != null) {
                        // 3121 and 3241 are the hash codes of "ar" and "en"
                        switch (str2.hashCode()) {
                            case 3121:
                                if (str2.equals("ar")) {
                                    language = Language.ARABIC;
                                }
                                break;
                            case 3241:
                                if (str2.equals("en")) {
                                    language = Language.ENGLISH;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    objectRef.element = language;
                }
                // A shared status from the API, when one is set, is attached to this call's status
                // alongside the credit-check handlers.
                if (ayanApi.getCommonCallStatus() != null) {
                    callStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                // Identity stays null when the API has no token getter; otherwise it wraps
                // whatever the getter returns, which may be null.
                Identity identity = null;
                if (ayanApi.getGetUserToken() != null) {
                    Function0<String> getUserToken = ayanApi.getGetUserToken();
                    String token;
                    if (getUserToken != null) {
                        token = getUserToken.invoke();
                    } else {
                        token = null;
                    }
                    identity = new Identity(token);
                }
                // This call has no input: with string parameters enabled the payload is an
                // EscapedParameters wrapping Gson's serialization of null, otherwise the
                // parameters are null.
                AyanRequest<Object> ayanRequest = new AyanRequest<>(identity, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
                StringBuilder builder = UrlBuilder.begin(defaultBaseUrl);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // A forced endpoint replaces the AccountFinancialInfo path segment that is
                // otherwise appended to the base URL.
                String url = builder.append(forceEndPoint != null ? forceEndPoint : "AccountFinancialInfo").toString();
                // The wrapped package pairs the URL, request and status so AyanCallback can pass
                // the response to the status handlers.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, callStatus);
                // The request is logged only at LOG_ALL; a failed pretty-print falls back to raw
                // JSON, and any other logging failure is swallowed so it cannot stop the call.
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused) {
                }
                // Builds the client from the API's base URL, timeout, host name, log items and
                // feed, then enqueues the call. The response is decoded as
                // AccountFinancialInfoOutput and arrives later through the callback, not from this
                // method.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, objectRef, callStatus, ayanApi, AccountFinancialInfoOutput.class));
            } else {
                // Reached only when a feed is set and does not match the sign; the exception
                // propagates to the caller of invoke.
                throw new Exception("No configuration found.");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including the configuration exception above, leaves invoke as it is and
            // is not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, since invoke() cannot declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
