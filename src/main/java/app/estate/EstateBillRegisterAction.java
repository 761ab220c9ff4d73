/*
 * Registers a new estate bill from the new-bill form. Given the form binding, it builds an
 * EstateBillRegisterInput from the chosen bill type, the fragment's selected type id and the two
 * text inputs, then sends it to the EstateBillRegister endpoint through the fragment's AyanApi.
 * When the token fails validation but is non-empty and a refresh function exists, the refresh
 * starts with an EstateBillRegisterRequest as its continuation and this call returns. Otherwise
 * the request is assembled and enqueued here, and EstateBillRegisterStatusHandler receives the
 * outcome through the AyanCallStatus.
 */
package app.estate;

import android.util.Log;

import com.beldenia.model.api.EstateBillRegisterInput;
import com.beldenia.ui.fragment.estate.NewBillFragment;

import app.ui.binding.NewBillBinding;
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

public final class EstateBillRegisterAction extends Lambda implements Function1 {
    /**
     * Fragment that supplies the selected type, the bill type list and the API, and that also
     * backs the status handler.
     */
    public final NewBillFragment billFragment;

    public EstateBillRegisterAction(NewBillFragment newBillFragment) {
        super(1);
        this.billFragment = newBillFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            NewBillBinding accessViews = (NewBillBinding) obj;
            Intrinsics.checkNotNullParameter(accessViews, "$this$accessViews");
            NewBillFragment newBillFragment = this.billFragment;
            // With no selected type id, the whole send is skipped and invoke returns Unit.
            Number number = newBillFragment.selectedTypeId;
            if (number != null) {
                long longValue = number.longValue();
                AyanApi appApi = newBillFragment.getAppApi();
                // The bill type ID is taken from billTypes at the spinner's current position, so
                // billTypes must be indexed like the spinner's items, and a position outside the
                // list throws. The text fields go through String.valueOf, so a null Editable
                // becomes the text "null".
                EstateBillRegisterInput estateBillRegisterInput = new EstateBillRegisterInput(newBillFragment.billTypes.get(accessViews.typeSpinner.getSelectedItemPosition()).getID(), longValue, String.valueOf(accessViews.firstInput.getText()), String.valueOf(accessViews.secondInput.getText()));
                Object obj2 = estateBillRegisterInput;
                // One status object is shared by the refresh continuation and the direct path, so
                // both report to the same handler.
                AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new EstateBillRegisterStatusHandler(newBillFragment));
                String defaultBaseUrl = appApi.getDefaultBaseUrl();
                Function1 checkTokenValidation = appApi.getCheckTokenValidation();
                Function0 getUserToken = appApi.getGetUserToken();
                // An invalid but present token is refreshed first; the request is then sent from the callback.
                if (!((Boolean) checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)).booleanValue() && appApi.getRefreshToken() != null) {
                    Function0 getUserToken2 = appApi.getGetUserToken();
                    String userToken = getUserToken2 != null ? (String) getUserToken2.invoke() : null;
                    // A null or empty token skips the refresh and falls through to the direct
                    // send, even though validation failed.
                    if (userToken != null && userToken.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0 getUserToken3 = appApi.getGetUserToken();
                            // The current token goes to the refresh function together with
                            // EstateBillRegisterRequest, which carries the API, status, input and
                            // base URL needed to send the request later.
                            refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : null, new EstateBillRegisterRequest(appApi, AyanCallStatus, estateBillRegisterInput, defaultBaseUrl));
                        }
                        return Unit.INSTANCE;
                    }
                }
                Integer[] feed = appApi.getFeed();
                // Throws only when a feed is set and dePent of it differs from getSign(). With no
                // feed the check passes. The exception leaves invoke through sneakyThrow.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
                ObjectRef objectRef = new ObjectRef();
                // The language defaults to Persian and changes only for an Accept-Language header
                // of exactly "en" or "ar". The hash comparison is just a precheck before equals,
                // so "en-US" stays Persian.
                objectRef.element = Language.PERSIAN;
                if (appApi.getHeaders().containsKey("Accept-Language")) {
                    Object obj3 = appApi.getHeaders().get("Accept-Language");
                    String str = (String) obj3;
                    objectRef.element = (str != null && str.hashCode() == 3241 && str.equals("en")) ? Language.ENGLISH : (str != null && str.hashCode() == 3121 && str.equals("ar")) ? Language.ARABIC : Language.PERSIAN;
                }
                if (appApi.getCommonCallStatus() != null) {
                    AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                }
                Identity identity2 = null;
                if (appApi.getGetUserToken() != null) {
                    Function0 getUserToken4 = appApi.getGetUserToken();
                    // An identity is built only when a token supplier exists, and the token inside
                    // it may still be null.
                    identity2 = new Identity(getUserToken4 != null ? (String) getUserToken4.invoke() : null);
                }
                // With string parameters enabled, the input is sent as its Gson JSON tagged with
                // the endpoint name rather than as the object.
                Object identity3 = appApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(obj2), "EstateBillRegister") : obj2;
                AyanRequest ayanRequest = new AyanRequest(identity2, identity3);
                StringBuilder sb = UrlBuilder.fromBaseUrl(defaultBaseUrl);
                String forceEndPoint = appApi.getForceEndPoint();
                // A forced endpoint from the API replaces the EstateBillRegister name appended to
                // the base URL.
                if (forceEndPoint == null) {
                    forceEndPoint = "EstateBillRegister";
                }
                sb.append(forceEndPoint);
                String sb2 = sb.toString();
                // The wrapped package pairs the URL, the request and the status, and it is handed
                // to the callback.
                WrappedPackage createPackage = AyanRequestUtils.wrap(sb2, ayanRequest, AyanCallStatus);
                try {
                    // Logging happens only at LOG_ALL. If pretty-printing fails, the raw JSON is
                    // logged, and any other logging failure is ignored so the request still goes
                    // out.
                    if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            Log.d("AyanReq", "EstateBillRegister:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                        } catch (Exception unused) {
                            Log.d("AyanReq", "EstateBillRegister:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused2) {
                }
                // The client is built from the API's base URL, timeout, host name, log items and
                // feed, and the call is enqueued asynchronously. The response is read as a plain
                // Object, and objectRef carries the chosen language to the callback.
                appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb2, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(createPackage, objectRef, AyanCallStatus, appApi, Object.class));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including the configuration exception, leaves invoke unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
