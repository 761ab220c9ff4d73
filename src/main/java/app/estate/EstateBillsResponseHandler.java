/*
 * Handles the bill-list response on the bill details screen. It finds the listed bill whose bill
 * ID matches the fragment's current bill, stores it back into the fragment, updates the
 * paid-status view and the pay button, then requests that bill's detail from EstateBillDetail. The
 * detail call uses the same token refresh, configuration check and request building as the other
 * estate calls, with BillDetailsStatusHandler getting the outcome and the response parsed as
 * EstateBillDetailOutput. A response without parameters changes nothing.
 */
package app.estate;

import android.util.Log;
import android.widget.RelativeLayout;

import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillDetailInput;
import com.beldenia.model.api.EstateBillsOutput;
import com.beldenia.ui.fragment.estate.EstateBillDetailsFragment;

import binding.EstateBillDetailsBinding;
import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ViewUtils;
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
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.EstateBillDetailOutput;

public final class EstateBillsResponseHandler extends Lambda implements Function1 {
    /**
     * Screen whose current bill is looked up and replaced and whose binding and API are used.
     */
    public final EstateBillDetailsFragment detailsFragment;

    public EstateBillsResponseHandler(EstateBillDetailsFragment estateBillDetailsFragment) {
        super(1);
        this.detailsFragment = estateBillDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            WrappedPackage wrappedPackage = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(wrappedPackage, "it");
            AyanResponse response = wrappedPackage.getResponse();
            // Parameters are cast straight to EstateBillsOutput. A null response or null
            // parameters skip all work and return Unit.
            EstateBillsOutput estateBillsOutput = response != null ? (EstateBillsOutput) response.getParameters() : null;
            if (estateBillsOutput != null) {
                EstateBillDetailsFragment estateBillDetailsFragment = this.detailsFragment;
                // Finds the refreshed copy of the bill currently shown.
                Iterator<Bill> it = estateBillsOutput.getBills().iterator();
                Bill next;
                while (true) {
                    if (!it.hasNext()) {
                        // When no listed bill matches, this exception propagates, so the fragment
                        // keeps its old bill and no detail request is made.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    next = it.next();
                    Bill currentBill = estateBillDetailsFragment.bill;
                    // Matching uses null-tolerant equality on getBillID. If the fragment has no
                    // bill, only a listed bill whose bill ID is null would match.
                    if (Intrinsics.areEqual(next.getBillID(), currentBill != null ? currentBill.getBillID() : null)) {
                        break;
                    }
                }
                Bill bill = next;
                // The fragment now holds the refreshed object, and the view updates and the detail
                // request below read from it.
                estateBillDetailsFragment.bill = bill;
                RelativeLayout relativeLayout = ((EstateBillDetailsBinding) estateBillDetailsFragment.getMainBinding()).statusRl;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.statusRl");
                // The status view follows the paid flag. The pay button is then enabled only when
                // payment is active, the amount is non-zero and the bill is unpaid, so an amount
                // of 0 keeps it disabled.
                ViewUtils.setStatusVisibility(relativeLayout, bill.getPaid());
                ((EstateBillDetailsBinding) estateBillDetailsFragment.getMainBinding()).payButton.setEnabled(bill.getPaymentIsActive() && bill.getAmount() != 0 && !bill.getPaid());
                AyanApi appApi = estateBillDetailsFragment.getAppApi();
                // The detail input is built from the refreshed bill's ID and bill type ID.
                EstateBillDetailInput estateBillDetailInput = new EstateBillDetailInput(bill.getID(), bill.getBillTypeID());
                Object obj2 = estateBillDetailInput;
                // The handler also receives the bill, so the detail outcome is tied to this exact
                // bill object.
                AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new BillDetailsStatusHandler(estateBillDetailsFragment, bill));
                String defaultBaseUrl = appApi.getDefaultBaseUrl();
                Function1 checkTokenValidation = appApi.getCheckTokenValidation();
                Function0 getUserToken = appApi.getGetUserToken();
                // An invalid but present token is refreshed first; the request is then sent from the callback.
                if (!((Boolean) checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null)).booleanValue() && appApi.getRefreshToken() != null) {
                    Function0 getUserToken2 = appApi.getGetUserToken();
                    String userToken = getUserToken2 != null ? (String) getUserToken2.invoke() : null;
                    // A null or empty token skips the refresh and sends directly, despite failed
                    // validation.
                    if (userToken != null && userToken.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0 getUserToken3 = appApi.getGetUserToken();
                            // EstateBillDetailRequest holds the API, status, input and base URL so
                            // the detail can be sent once the refresh calls it. This method
                            // returns without sending.
                            refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : null, new EstateBillDetailRequest(appApi, AyanCallStatus, estateBillDetailInput, defaultBaseUrl));
                        }
                        return Unit.INSTANCE;
                    }
                }
                Integer[] feed = appApi.getFeed();
                // Throws only when a feed is set and dePent of it differs from getSign(). The
                // exception passes through sneakyThrow after the fragment's bill and views were
                // already updated.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
                ObjectRef objectRef = new ObjectRef();
                // Persian unless Accept-Language is exactly "en" (English) or "ar" (Arabic). The
                // hash check only precedes equals.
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
                // An identity exists only with a token supplier, and its token may be null.
                if (appApi.getGetUserToken() != null) {
                    Function0 getUserToken4 = appApi.getGetUserToken();
                    identity2 = new Identity(getUserToken4 != null ? (String) getUserToken4.invoke() : null);
                }
                // With string parameters on, the payload is the input's JSON tagged
                // "EstateBillDetail".
                Object identity3 = appApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(obj2), "EstateBillDetail") : obj2;
                AyanRequest ayanRequest = new AyanRequest(identity2, identity3);
                StringBuilder sb = UrlBuilder.fromBaseUrl(defaultBaseUrl);
                String forceEndPoint = appApi.getForceEndPoint();
                // A forced endpoint overrides "EstateBillDetail" in the URL.
                if (forceEndPoint == null) {
                    forceEndPoint = "EstateBillDetail";
                }
                sb.append(forceEndPoint);
                String sb2 = sb.toString();
                WrappedPackage createPackage = AyanRequestUtils.wrap(sb2, ayanRequest, AyanCallStatus);
                try {
                    // The request is logged only at LOG_ALL, with a raw JSON fallback. Logging
                    // errors never block the send.
                    if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            Log.d("AyanReq", "EstateBillDetail:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                        } catch (Exception unused) {
                            Log.d("AyanReq", "EstateBillDetail:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused2) {
                }
                // Unlike the register and remove calls, the response is parsed as
                // EstateBillDetailOutput, and the callback gets the wrapped package, the language
                // and the status.
                appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb2, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<EstateBillDetailOutput>(createPackage, objectRef, AyanCallStatus, appApi, EstateBillDetailOutput.class));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Exceptions from the search or the configuration check propagate unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
