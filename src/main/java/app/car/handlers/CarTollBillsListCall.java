/*
 * Sends the CarTollBills request for one bill id when invoked with the screen's BillsListBinding.
 * invoke builds a status from BillsListStatusHandler. It then either hands the send to the API's
 * refresh hook as a CarTollBillsCall, or goes on in order: a feed check, a language taken from the
 * Accept-Language header, an AyanRequest carrying the user identity, optional logging, and an
 * enqueued AyanCallback that parses CarTollBillsOutput. Every setting is read from the fragment's
 * AyanApi on each invoke, so changes to that API apply to the next call.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.CarTollBillsInput;
import com.beldenia.model.api.CarTollBillsOutput;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.ui.fragment.car.BillsListFragment;

import app.ui.binding.BillsListBinding;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p.UrlBuilder;
import kotlin.collections.ArraysKt;
import androidx.fragment.app.AyanRequestUtils;

public final class CarTollBillsListCall extends Lambda implements Function1 {
    public final BillsListFragment fragment;
    /**
     * Wrapped into CarTollBillsInput on each invoke; it is the only input this request carries.
     */
    public final long billId;

    @Override
    public final Object invoke(Object obj) {
        // The binding given here reaches BillsListStatusHandler, so that handler's UI updates act
        // on the views of this invocation.
        BillsListBinding billsListBinding = (BillsListBinding) obj;
        BillsListFragment billsListFragment = this.fragment;
        AyanApi appApi = billsListFragment.getAppApi();
        CarTollBillsInput carTollBillsInput = new CarTollBillsInput(this.billId);
        Object parameters = carTollBillsInput;
        AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new BillsListStatusHandler(billsListFragment, billsListBinding));
        String str = "CarTollBills";
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
        Function0<String> getUserToken = appApi.getGetUserToken();
        // Deferral needs three things: the token fails checkTokenValidation, a refresh hook
        // exists, and the token read again is non-empty. Then CarTollBillsCall holds the API,
        // status, input and base URL for later, and nothing is sent now. If the token is null or
        // "", the request is sent at once with that identity.
        if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
            Function0<String> getUserToken2 = appApi.getGetUserToken();
            String userToken = getUserToken2 != null ? (String) getUserToken2.invoke() : null;
            if (userToken != null && userToken.length() != 0) {
                Function2 refreshToken = appApi.getRefreshToken();
                if (refreshToken != null) {
                    Function0<String> getUserToken3 = appApi.getGetUserToken();
                    // The token is read a third time here, so the value passed is whatever the
                    // provider returns at this moment.
                    refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : null, new CarTollBillsCall(appApi, AyanCallStatus, carTollBillsInput, defaultBaseUrl));
                }
                // This returns even if the hook read on the line above is null, so in that case no
                // request is sent at all.
                return Unit.INSTANCE;
            }
        }
        Integer[] feed = appApi.getFeed();
        // A non-null feed whose dePent result differs from getSign stops the call with "No
        // configuration found." A null feed skips this check.
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // The language sits in a Ref.ObjectRef that is handed to AyanCallback below. It defaults
        // to PERSIAN, and only an exact "ar" or "en" changes it, so "en-US" or a null header value
        // stays PERSIAN.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Language language = Language.PERSIAN;
        objectRef.element = language;
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String str2 = (String) appApi.getHeaders().get("Accept-Language");
            if (str2 == null) {
                str2 = "";
            }
            language = str2.equals("ar") ? Language.ARABIC : str2.equals("en") ? Language.ENGLISH : Language.PERSIAN;
            objectRef.element = language;
        }
        // The API's common status, when present, is attached to this call's status.
        // VehicleCallStateListener reads such a value back through getAyanCommonCallingStatus.
        if (appApi.getCommonCallStatus() != null) {
            AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        Function0<String> getUserToken4;
        // Identity is null only when there is no token provider. A provider that returns null
        // still yields an Identity holding null.
        Identity identity = appApi.getGetUserToken() != null ? new Identity((getUserToken4 = appApi.getGetUserToken()) != null ? (String) getUserToken4.invoke() : null) : null;
        // With string parameters on, the input is sent as its Gson JSON text plus the method name,
        // not as an object.
        if (appApi.getStringParameters()) {
            String json = new Gson().toJson(parameters);
            parameters = new EscapedParameters(json, "CarTollBills");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        String forceEndPoint = appApi.getForceEndPoint();
        // The forced endpoint, when set, replaces "CarTollBills"; either is appended to the base
        // URL read at the start of invoke.
        String url = UrlBuilder.startWith(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : str).toString();
        // Wrapping happens before sending, and the package goes to the callback, which binds the
        // URL, request and status to the response.
        WrappedPackage createPackage = AyanRequestUtils.wrap(url, ayanRequest, AyanCallStatus);
        try {
            // The outer catch swallows any logging failure, so logging can never stop the request.
            // If pretty-printing fails, the raw JSON is logged instead.
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                // The identity carries the user token, so it is left out of the log.
                AyanRequest loggedRequest = new AyanRequest(null, parameters);
                try {
                    String requestJson = new Gson().toJson(loggedRequest);
                    Log.d("AyanReq", "CarTollBills:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                } catch (Exception e) {
                    Log.d("AyanReq", "CarTollBills:\n" + new Gson().toJson(loggedRequest));
                }
            }
        } catch (Exception e) {
        }
        AyanCallback<CarTollBillsOutput> carTollBillsCallback = new AyanCallback<>(createPackage, objectRef, AyanCallStatus, appApi, "CarTollBills", CarTollBillsOutput.class);
        // The client comes from appApi.aaa, called with the base URL, timeout, host name, log
        // items and feed on each call. The request carries the API's headers and goes to the URL
        // built above.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(carTollBillsCallback);
        return Unit.INSTANCE;
    }

    public CarTollBillsListCall(BillsListFragment billsListFragment, long j) {
        // super(1) sets the arity of this Function1 to one argument.
        super(1);
        this.fragment = billsListFragment;
        this.billId = j;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
