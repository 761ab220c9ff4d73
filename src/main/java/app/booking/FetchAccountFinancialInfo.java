/*
 * Requests the account financial info for the booking screen. invoke prepares a
 * BookingPlanApproveTask for the fragment and a call status built from BookingPlanCallStatus with
 * that task. It then either passes an AccountFinancialInfoRequest to the api's refresh-token
 * function or sends the AccountFinancialInfo request itself. The direct path matches
 * CancelBookingCall step for step, except that the request has no input and the reply is read as
 * AccountFinancialInfoOutput.
 */
package app.booking;

import android.util.Log;

import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;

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
import com.google.gson.Gson;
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

public final class FetchAccountFinancialInfo extends Lambda implements Function0 {
    public final BookingPlanFragment fragment;

    public FetchAccountFinancialInfo(BookingPlanFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String userToken;
        // invoke does not run this task; it is only passed into BookingPlanCallStatus along with
        // the fragment.
        BookingPlanApproveTask callback = new BookingPlanApproveTask(this.fragment);
        int initMarker = BookingPlanFragment.initMarker;
        AyanApi api = this.fragment.getAppApi();
        // The refresh path and the direct path both report through this one status.
        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new BookingPlanCallStatus(this.fragment, callback));
        String defaultBaseUrl = api.getDefaultBaseUrl();
        // An invalid but non-empty token is refreshed first; the call is then made by the refresh callback.
        if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null).booleanValue() && api.getRefreshToken() != null && api.getGetUserToken() != null && (userToken = api.getGetUserToken().invoke()) != null && userToken.length() != 0) {
            Function2 refreshToken = api.getRefreshToken();
            if (refreshToken != null) {
                Function0 getUserToken = api.getGetUserToken();
                // The deferred AccountFinancialInfoRequest receives the api, the status and the
                // default base URL; there is no input to pass.
                refreshToken.invoke(getUserToken != null ? (String) getUserToken.invoke() : null, new AccountFinancialInfoRequest(api, status, defaultBaseUrl));
            }
            // Nothing is sent by this invocation after a refresh hand-off, while a null or empty
            // token bypasses the refresh and is sent as is.
            return Unit.INSTANCE;
        }
        Integer[] feed = api.getFeed();
        // When a feed is present, a dePent result unequal to getSign() throws without any declared
        // checked exception; with no feed there is no check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign()) && api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef languageRef = new Ref.ObjectRef();
        // The language defaults to PERSIAN. Only the exact header values en and ar switch it, and
        // the Ref lets the callback read the final choice.
        languageRef.element = Language.PERSIAN;
        if (api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) api.getHeaders().get("Accept-Language");
            if (str != null) {
                int hashCode = str.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && str.equals("en")) {
                        languageRef.element = Language.ENGLISH;
                    }
                } else if (str.equals("ar")) {
                    languageRef.element = Language.ARABIC;
                }
            }
        }
        if (api.getCommonCallStatus() != null) {
            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
        }
        Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null;
        // The request body is null, or in string-parameter mode an EscapedParameters holding
        // Gson's serialization of null under the service name. Identity is null when there is no
        // token supplier.
        AyanRequest ayanRequest = new AyanRequest(identity, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
        // The path is the base URL builder plus forceEndPoint, falling back to
        // AccountFinancialInfo when nothing is forced.
        StringBuilder sb = p.UrlBuilder.b(defaultBaseUrl);
        String forceEndPoint = api.getForceEndPoint();
        String sb2 = sb.append(forceEndPoint != null ? forceEndPoint : "AccountFinancialInfo").toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, status);
        // Logging errors are caught at two levels: a pretty-format failure falls back to raw JSON,
        // anything else is ignored, and the request is still enqueued.
        try {
            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception unused) {
                    Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception unused2) {
        }
        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb2, ayanRequest, api.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, languageRef, status, api, AccountFinancialInfoOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
