/*
 * Removes one bill on the server. ConfirmBillRemoveAction hands this action to the yes/no dialog,
 * and when invoked with no argument it sends an EstateBillRemoveInput holding the bill's ID to the
 * EstateBillRemove endpoint through the fragment's AyanApi. BillsStatusCallback receives the
 * outcome through the AyanCallStatus. A token that fails validation but is non-empty starts a
 * refresh with an EstateBillRemoveCall continuation. Otherwise the configuration check, language,
 * identity, payload and URL are assembled here and the call is enqueued.
 */
package app.estate;

import android.util.Log;

import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillRemoveInput;
import com.beldenia.ui.fragment.estate.BillsFragment;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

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
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class EstateBillRemoveAction extends Lambda implements Function0 {
    /**
     * Fragment whose API sends the request and which backs the status callback.
     */
    public final BillsFragment billFragment;
    /**
     * Bill captured when the dialog was built; only its ID is sent.
     */
    public final Bill bill;

    public EstateBillRemoveAction(BillsFragment billsFragment, Bill bill) {
        super(0);
        this.billFragment = billsFragment;
        this.bill = bill;
    }

    @Override
    public final Object invoke() {
        try {
            long billID = this.bill.getID();
            int i = BillsFragment.stable;
            BillsFragment billsFragment = this.billFragment;
            AyanApi appApi = billsFragment.getAppApi();
            EstateBillRemoveInput estateBillRemoveInput = new EstateBillRemoveInput(billID);
            Object obj = estateBillRemoveInput;
            // The status wraps BillsStatusCallback for the same fragment and is shared by both
            // send paths.
            AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new BillsStatusCallback(billsFragment));
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1 checkTokenValidation = appApi.getCheckTokenValidation();
            Function0 getUserToken = appApi.getGetUserToken();
            // An invalid but present token is refreshed first; the request is then sent from the callback.
            if (!((Boolean) checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)).booleanValue() && appApi.getRefreshToken() != null) {
                Function0 getUserToken2 = appApi.getGetUserToken();
                String userToken = getUserToken2 != null ? (String) getUserToken2.invoke() : null;
                // A null or empty token skips the refresh and sends directly, even though
                // validation failed.
                if (userToken != null && userToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0 getUserToken3 = appApi.getGetUserToken();
                        // EstateBillRemoveCall keeps the API, status, input and base URL so the
                        // same input can be sent after the refresh. invoke returns here without
                        // sending.
                        refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : null, new EstateBillRemoveCall(appApi, AyanCallStatus, estateBillRemoveInput, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = appApi.getFeed();
            // Throws only when a feed is set and dePent of it differs from getSign(). A null feed
            // always passes.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            ObjectRef objectRef = new ObjectRef();
            // Defaults to Persian. Only an exact "en" gives English and "ar" gives Arabic; a value
            // such as "en-GB" stays Persian. The chosen language reaches the callback through
            // objectRef.
            objectRef.element = Language.PERSIAN;
            if (appApi.getHeaders().containsKey("Accept-Language")) {
                Object obj2 = appApi.getHeaders().get("Accept-Language");
                String str = (String) obj2;
                objectRef.element = (str != null && str.hashCode() == 3241 && str.equals("en")) ? Language.ENGLISH : (str != null && str.hashCode() == 3121 && str.equals("ar")) ? Language.ARABIC : Language.PERSIAN;
            }
            if (appApi.getCommonCallStatus() != null) {
                AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
            }
            Identity identity2 = null;
            // An identity is built only when a token supplier exists, and the token inside it may
            // be null.
            if (appApi.getGetUserToken() != null) {
                Function0 getUserToken4 = appApi.getGetUserToken();
                identity2 = new Identity(getUserToken4 != null ? (String) getUserToken4.invoke() : null);
            }
            // With string parameters on, the payload becomes the input's Gson JSON tagged
            // "EstateBillRemove" instead of the object.
            Object identity3 = appApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(obj), "EstateBillRemove") : obj;
            AyanRequest ayanRequest = new AyanRequest(identity2, identity3);
            StringBuilder sb = UrlBuilder.fromBaseUrl(defaultBaseUrl);
            String forceEndPoint = appApi.getForceEndPoint();
            // A forced endpoint replaces "EstateBillRemove" as the path appended to the base URL.
            if (forceEndPoint == null) {
                forceEndPoint = "EstateBillRemove";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            WrappedPackage createPackage = AyanRequestUtils.wrap(sb2, ayanRequest, AyanCallStatus);
            try {
                // The request is logged only at LOG_ALL. A pretty-print failure falls back to raw
                // JSON, and other logging failures are swallowed so sending continues.
                if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        Log.d("AyanReq", "EstateBillRemove:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "EstateBillRemove:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }
            // Enqueues the call asynchronously on a client built from the API settings. The
            // response is parsed as a plain Object and goes, with the wrapped package and status,
            // to AyanCallback.
            appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb2, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(createPackage, objectRef, AyanCallStatus, appApi, Object.class));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Throwables from the body, such as the configuration exception, propagate to the
            // invoker unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
