/*
 * Builds and sends one asynchronous BookingAirPollutionPlansApprove request each time it is
 * invoked, using the API client, call status, input and base URL captured at construction. It
 * checks the client's feed against its signature, picks a response language from the
 * Accept-Language header, copies any common call status, attaches the user identity, optionally
 * turns the input into escaped JSON and forms the endpoint URL. That URL and request feed both the
 * wrapped package from AyanRequestUtils.wrap and the network call. The result reaches an
 * AyanCallback typed to BookingAirPollutionPlansApproveOutput, and invoke returns Unit as soon as
 * the call is queued, not when it completes.
 */
package app.booking;

import android.util.Log;

import com.beldenia.model.api.BookingAirPollutionPlansApproveInput;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BookingAirPollutionPlansApproveOutput;

public final class BookingAirPollutionApproveCall extends Lambda implements Function0 {
    public final AyanApi $this_callClassBookingAirPollutionPlansApprove;
    public final AyanCallStatus $status;
    public final Object $input;
    public final String $urlBookingAirPollutionPlansApprove$inlined;

    public BookingAirPollutionApproveCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, BookingAirPollutionPlansApproveInput bookingAirPollutionPlansApproveInput, String str) {
        super(0);
        this.$this_callClassBookingAirPollutionPlansApprove = ayanApi;
        this.$status = ayanCallStatus;
        this.$input = bookingAirPollutionPlansApproveInput;
        this.$urlBookingAirPollutionPlansApprove$inlined = str;
    }

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.$this_callClassBookingAirPollutionPlansApprove;
            Integer[] feed = ayanApi.getFeed();
            String token = null;
            Object identity = null;
            // a feed that does not decode to the signature means the configuration is missing
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // Holds the chosen language in a Ref so the callback built at the end receives it; it
            // starts as PERSIAN and stays so when the header is absent.
            Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str != null) {
                    int hashCode = str.hashCode();
                    // 3121 and 3241 are the String.hashCode values of "ar" and "en", so the hash
                    // test is a quick filter and equals confirms the match; any other value or a
                    // null one leaves PERSIAN. Example: header "en" hashes to 3241, equals passes,
                    // and the language becomes ENGLISH.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (str.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                objectRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            AyanCallStatus status = this.$status;
            // The client-wide common status is copied onto this call's status only when one is
            // set, so the setter is never called with null.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // With a token supplier set, the identity ends up as an Identity wrapping whatever
            // token it returns; without one, identity stays null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                if (getUserToken != null) {
                    token = getUserToken.invoke();
                    identity = token;
                }
                identity = new Identity(token);
            }
            Object parameters = this.$input;
            // When the client wants string parameters, the input is serialized with Gson and
            // wrapped with the method name, and that wrapper replaces the raw input in the
            // request.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "BookingAirPollutionPlansApprove");
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // A forced endpoint replaces the method name, not the base URL: a base of "api/" gives
            // "api/BookingAirPollutionPlansApprove", or "api/X" when the forced endpoint is "X".
            String str2 = this.$urlBookingAirPollutionPlansApprove$inlined
                    + (forceEndPoint == null ? "BookingAirPollutionPlansApprove" : forceEndPoint);
            WrappedPackage createPackage = AyanRequestUtils.wrap(str2, ayanRequest, status);
            try {
                // Logging happens only at LOG_ALL; raw Gson output is the fallback if pretty
                // formatting throws, and any other failure here is dropped so logging cannot stop
                // the request from being sent.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    // the user token is left out of the logged request
                    AyanRequest loggedRequest = new AyanRequest(null, parameters);
                    try {
                        String json2 = new Gson().toJson(loggedRequest);
                        Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                        Log.d("AyanReq", "BookingAirPollutionPlansApprove:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception e) {
                        Log.d("AyanReq", "BookingAirPollutionPlansApprove:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception e2) {
            }
            // The client is built from the current API settings on every invocation; enqueue
            // returns at once and the callback later gets the wrapped package, the language ref
            // and the status.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(str2, ayanRequest, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<BookingAirPollutionPlansApproveOutput>(createPackage, objectRef, status, ayanApi, "BookingAirPollutionPlansApprove", BookingAirPollutionPlansApproveOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, including the checked exception for a missing configuration, leaves
            // invoke unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // lets the checked exception above leave invoke() unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
