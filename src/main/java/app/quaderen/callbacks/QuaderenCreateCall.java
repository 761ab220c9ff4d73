/*
 * Sends the final, non-preview voucher create request for the confirmation screen through the Ayan
 * networking API. It reads the fragment's voucherInput and, when the token is invalid, refreshes
 * it first. It then checks the API's feed against its sign and picks the response language from
 * the Accept-Language header. Finally it builds the request from identity and parameters,
 * optionally logs it and enqueues it. Results go to a ConfirmationStatusHandler wrapped in an
 * AyanCallStatus.
 */
package app.quaderen.callbacks;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BaranehVocherCreateOutput;

public final class QuaderenCreateCall extends Lambda implements Function0 {
    public final QuaderenConfirmationFragment fragment;

    @Override
    public final Object invoke() {
        BaranehVocherCreateInput copy;
        Object parameters;
        Identity identity;
        WrappedPackage createPackage;
        int position = QuaderenConfirmationFragment.DEFAULT_POSITION;
        QuaderenConfirmationFragment quaderenConfirmationFragment = this.fragment;
        AyanApi api = quaderenConfirmationFragment.getAppApi();
        Object obj = quaderenConfirmationFragment.voucherInput;
        if (obj != null) {
            // The cast does not copy, so setPreview(FALSE) changes the fragment's own
            // voucherInput, and that same object is later sent as obj.
            copy = (BaranehVocherCreateInput) obj;
            copy.setPreview(Boolean.FALSE);
        } else {
            copy = null;
        }
        // The status is built once and used by both the refresh-and-retry path and the direct
        // call.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new ConfirmationStatusHandler(quaderenConfirmationFragment));
        String finalUrl = api.getDefaultBaseUrl();
        String userToken2 = null;
        // An invalid token is refreshed first; the call is then retried from the refresh callback
        if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null).booleanValue() && (api.getRefreshToken() != null)) {
            Function0<String> getUserToken = api.getGetUserToken();
            if (getUserToken != null) {
                userToken2 = getUserToken.invoke();
            }
            // A missing or empty token skips the refresh and falls through to the normal call,
            // whose identity then carries that token.
            boolean z = userToken2 == null || userToken2.length() == 0;
            if (!z) {
                Function2 refreshToken = api.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> getUserToken2 = api.getGetUserToken();
                    // BaranehVoucherCreateRetryCall gets the API, status, voucher and base URL so
                    // it can send the request after the refresh. Returning here ends this attempt.
                    refreshToken.invoke(getUserToken2 != null ? getUserToken2.invoke() : null, new BaranehVoucherCreateRetryCall(api, status, copy, finalUrl));
                }
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = api.getFeed();
        // When a feed is present, its dePent result must equal getSign(); otherwise an exception
        // is thrown before any request is built. A null feed skips the check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        ObjectRef objectRef = new ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) api.getHeaders().get("Accept-Language");
            if (str != null) {
                // hashCode is compared before equals: "ar" hashes to 3121 (97*31+114) and "en" to
                // 3241 (101*31+110). Any other value, or a null header value, keeps PERSIAN.
                int hashCode = str.hashCode();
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
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        // An identity is built whenever a token getter exists, even if the getter returns null.
        // Without a getter the request has no identity.
        if (api.getGetUserToken() != null) {
            Function0<String> getUserToken3 = api.getGetUserToken();
            userToken2 = getUserToken3 != null ? getUserToken3.invoke() : null;
            identity = new Identity(userToken2);
        } else {
            identity = null;
        }
        String endPoint = "BaranehVocherCreate";
        // With string parameters the voucher is sent as JSON text labelled BaranehVocherCreate;
        // otherwise the object itself is the parameters.
        if (api.getStringParameters()) {
            String json = new Gson().toJson(obj);
            parameters = new EscapedParameters(json, endPoint);
        } else {
            parameters = obj;
        }
        AyanRequest request2 = new AyanRequest(identity, parameters);
        StringBuilder sb = new StringBuilder();
        sb.append(finalUrl);
        // forceEndPoint replaces only the URL's endpoint, because the escaped parameters were
        // already labelled. The endpoint is appended directly after the base URL, with no
        // separator added.
        String forceEndPoint = api.getForceEndPoint();
        if (forceEndPoint != null) {
            endPoint = forceEndPoint;
        }
        sb.append(endPoint);
        String apiEndPoint = sb.toString();
        createPackage = AyanRequestUtils.wrap(apiEndPoint, request2, status);
        // The outer catch keeps a logging failure from stopping the request. The inner catch falls
        // back to raw JSON when pretty formatting throws.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                // The identity is left out so the user token is not written to the log
                AyanRequest loggedRequest = new AyanRequest(null, parameters);
                try {
                    String requestJson = new Gson().toJson(loggedRequest);
                    Log.d("AyanReq", "BaranehVocherCreate:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception unused) {
                    Log.d("AyanReq", "BaranehVocherCreate:\n" + new Gson().toJson(loggedRequest));
                }
            }
        } catch (Exception unused) {
        }
        // The client comes from aaa with the API's default base URL, timeout, host name, log items
        // and feed. The request is queued asynchronously, and AyanCallback parses the answer as
        // BaranehVocherCreateOutput using the language holder and status.
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(apiEndPoint, request2, api.getHeaders()).enqueue(new AyanCallback<BaranehVocherCreateOutput>(createPackage, objectRef, status, api, BaranehVocherCreateOutput.class));
        return Unit.INSTANCE;
    }

    public QuaderenCreateCall(QuaderenConfirmationFragment quaderenConfirmationFragment) {
        super(0);
        this.fragment = quaderenConfirmationFragment;
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
