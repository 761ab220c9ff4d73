/*
 * Fetches technical inspection booking history by sending the input given at construction to the
 * TechnicalInspectionBookingHistory endpoint. The asynchronous reply, typed as
 * TechnicalInspectionBookingHistoryOutput, goes to an AyanCallback that reports through the stored
 * call status. Invocation runs in a fixed order: feed-to-sign check, language choice, common
 * status, identity, parameter encoding, URL, optional logging, then enqueue. A failed check throws
 * before any request exists.
 */
package app.inspection.booking;

import android.util.Log;

import com.beldenia.model.api.TechnicalInspectionBookingHistoryInput;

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
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.TechnicalInspectionBookingHistoryOutput;

public final class TechnicalInspectionBookingHistoryTask extends Lambda implements Function0 {
    public final AyanApi api;
    /**
     * Handlers set on this status receive the history reply; the API's common call status is
     * attached when present.
     */
    public final AyanCallStatus status;
    /**
     * Stored as Object because invoke may swap it for an EscapedParameters wrapper before sending.
     */
    public final Object input;
    /**
     * Prefix for the request URL only; the client is built from getDefaultBaseUrl().
     */
    public final String baseUrl;

    @Override
    public final Object invoke() {
        try {
            AyanApi ayanApi = this.api;
            Integer[] feed = ayanApi.getFeed();
            // Throws "No configuration found." only when a feed exists and dePent of it does not
            // equal getSign(); a null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            final ObjectRef<Language> m8 = new ObjectRef<>();
            Language language = Language.PERSIAN;
            m8.element = language;
            // Language starts as Persian and changes only for a header value of exactly "en" or
            // "ar". The hash comparison narrows the match and equals confirms it.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String it = ayanApi.getHeaders().get("Accept-Language");
                if (it != null) {
                    int hashCode = it.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && it.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (it.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                // Written even when the header value is null, in which case it stays Persian.
                m8.element = language;
            }
            AyanCommonCallStatus commonCall = ayanApi.getCommonCallStatus();
            AyanCallStatus status = this.status;
            if (commonCall != null) {
                status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            Identity identity = null;
            // No supplier means a null identity; a supplier that returns null still produces an
            // Identity holding null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> userToken = ayanApi.getGetUserToken();
                String token = null;
                if (userToken != null) {
                    token = userToken.invoke();
                }
                identity = new Identity(token);
            }
            Object parameters = this.input;
            // String-parameter mode serializes the input with Gson and wraps it in
            // EscapedParameters tagged "TechnicalInspectionBookingHistory".
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameters);
                parameters = new EscapedParameters(json, "TechnicalInspectionBookingHistory");
            }
            AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
            StringBuilder sb = new StringBuilder().append(this.baseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            // For example, baseUrl "b/" gives "b/TechnicalInspectionBookingHistory", unless a
            // forced endpoint "X" makes it "b/X".
            String url = sb.append(forceEndPoint == null ? "TechnicalInspectionBookingHistory" : forceEndPoint)
                    .toString();
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status);
            // Debug logging only at LOG_ALL, with raw JSON when pretty formatting throws. Any
            // error in logging is swallowed so the request is still sent.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "TechnicalInspectionBookingHistory:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception ignore) {
                        Log.d("AyanReq", "TechnicalInspectionBookingHistory:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception ignore) {
            }
            // Enqueued, not executed inline; invoke returns Unit before the callback runs.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(
                    url,
                    ayanRequest,
                    ayanApi.getHeaders()
            ).enqueue(
                    new AyanCallback<TechnicalInspectionBookingHistoryOutput>(
                            wrappedPackage,
                            m8,
                            status,
                            ayanApi,
                            "TechnicalInspectionBookingHistory"
                    , TechnicalInspectionBookingHistoryOutput.class)
            );
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable leaves invoke as is, including the checked configuration exception.
            throw rethrow(th);
        }
    }

    public TechnicalInspectionBookingHistoryTask(
            AyanApi ayanApi,
            AyanCallStatus ayanCallStatus,
            TechnicalInspectionBookingHistoryInput ayanRequest,
            String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = ayanRequest;
        this.baseUrl = str;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause; callers use
        // throw rethrow(th) to end the branch.
        throw (T) thrown;
    }
}
