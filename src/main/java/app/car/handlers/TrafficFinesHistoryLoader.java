/*
 * Single-argument callback run with the traffic-fines screen binding once the payment-history
 * response has arrived. It searches the response's bill types for the first one named "Driving".
 * If there is none, it shows the nothing-found text and hides the app bar. If there is one, it
 * reverses those views and requests GetEndUserPaymentHistoryDetail for "Driving". That request
 * first refreshes an invalid, non-empty token and defers the call to PaymentHistoryDetailCall;
 * otherwise it checks configuration, chooses the language, builds identity, parameters and URL,
 * logs, and enqueues with a status that reports to TrafficFinesStatusHandler.
 */
package app.car.handlers;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.beldenia.ui.fragment.car.TrafficFinesHistoryFragment;
import com.beldenia.ui.fragment.belronex.model.api.BillsType;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryDetailInput;
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryOutput;

import kotlin.jvm.functions.Function1;

import app.ui.binding.TrafficFinesBinding;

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

import unnamed.ViewUtils;

import java.util.Iterator;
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
import com.beldenia.ui.fragment.belronex.model.api.GetEndUserPaymentHistoryDetailOutput;

public final class TrafficFinesHistoryLoader extends Lambda implements Function1 {
    public final WrappedPackage<?, GetEndUserPaymentHistoryOutput> wrappedPackage;
    public final TrafficFinesHistoryFragment fragment;

    public TrafficFinesHistoryLoader(WrappedPackage<?, GetEndUserPaymentHistoryOutput> wrappedPackage, TrafficFinesHistoryFragment trafficFinesHistoryFragment) {
        super(1);
        this.wrappedPackage = wrappedPackage;
        this.fragment = trafficFinesHistoryFragment;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            TrafficFinesBinding trafficFinesBinding = (TrafficFinesBinding) o;
            Object candidate;
            Intrinsics.checkNotNullParameter(trafficFinesBinding, "$this$accessViews");
            // A missing response or null parameters leaves the output null, and then nothing on
            // the screen changes.
            GetEndUserPaymentHistoryOutput getEndUserPaymentHistoryOutput = null;
            AyanResponse<GetEndUserPaymentHistoryOutput> response = this.wrappedPackage.getResponse();
            if (response != null) {
                GetEndUserPaymentHistoryOutput getEndUserPaymentHistoryOutput2 = response.getParameters();
                if (getEndUserPaymentHistoryOutput2 != null) {
                    getEndUserPaymentHistoryOutput = getEndUserPaymentHistoryOutput2;
                }
            }
            if (getEndUserPaymentHistoryOutput != null) {
                Iterable billsTypes = getEndUserPaymentHistoryOutput.getBillsType();
                // A null bill-type list also returns without touching the views, while an empty
                // list is treated the same as having no Driving entry.
                if (billsTypes != null) {
                    // Linear search that stops at the first element whose billType equals
                    // "Driving", and candidate ends null when the iterator runs out. For example,
                    // types [Water, Driving, Driving] select the second element.
                    Iterator iterator = billsTypes.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        if (Intrinsics.areEqual(((BillsType) candidate).getBillType(), "Driving")) {
                            break;
                        }
                    }
                    BillsType billsType = (BillsType) candidate;
                    AppCompatTextView appCompatTextView = trafficFinesBinding.nothingFoundTv;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "nothingFoundTv");
                    AppBarLayout appBarLayout = trafficFinesBinding.appbar;
                    // A Driving bill swaps the empty-state text for the app bar before the detail
                    // request starts, so the views change even if that request later fails.
                    if (billsType != null) {
                        ViewUtils.hide(appCompatTextView);
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        ViewUtils.show(appBarLayout);
                        int index = TrafficFinesHistoryFragment.INDEX;
                        TrafficFinesHistoryFragment trafficFinesHistoryFragment = this.fragment;
                        AyanApi api = trafficFinesHistoryFragment.getApi();
                        // A fresh status is built for each call and wired to
                        // TrafficFinesStatusHandler with this fragment. It is also handed to the
                        // deferred call, so both paths report the same way.
                        AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new TrafficFinesStatusHandler(trafficFinesHistoryFragment));
                        // The input object is kept apart from parameters because parameters may be
                        // replaced by its escaped JSON below, while the deferred call receives the
                        // original input.
                        GetEndUserPaymentHistoryDetailInput input = new GetEndUserPaymentHistoryDetailInput("Driving");
                        Object parameters = input;
                        String defaultBaseUrl = api.getDefaultBaseUrl();
                        Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
                        Function0<String> getUserToken = api.getGetUserToken();
                        // An invalid, non-empty token is refreshed first and the call is retried afterwards
                        if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && api.getRefreshToken() != null) {
                            // Refresh happens only if a refresh function exists and the token is
                            // neither null nor empty. A null or empty invalid token falls through,
                            // and the request is sent as is.
                            Function0<String> currentTokenSupplier = api.getGetUserToken();
                            String currentToken = currentTokenSupplier != null ? currentTokenSupplier.invoke() : null;
                            if (currentToken != null && currentToken.length() != 0) {
                                Function2 refreshToken = api.getRefreshToken();
                                if (refreshToken != null) {
                                    Function0<String> tokenSupplier = api.getGetUserToken();
                                    // refreshToken receives the current token and a
                                    // PaymentHistoryDetailCall holding the api, status, input and
                                    // base URL for the retried request. This method then returns
                                    // without sending anything itself.
                                    refreshToken.invoke(tokenSupplier != null ? tokenSupplier.invoke() : null,
                                            new PaymentHistoryDetailCall(api, status, input, defaultBaseUrl));
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        Integer[] feed = api.getFeed();
                        // A set feed whose decoded form differs from the signature aborts with an
                        // exception, which rethrow passes on unchanged. A null feed passes this
                        // check.
                        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                                && api.getFeed() != null) {
                            throw new Exception("No configuration found.");
                        }
                        // Language starts as Persian and becomes English or Arabic only for an
                        // exact "en" or "ar" header value, matched by the hash codes 3241 and 3121
                        // before equals.
                        Ref.ObjectRef languageRef = new Ref.ObjectRef();
                        Language language = Language.PERSIAN;
                        languageRef.element = language;
                        if (api.getHeaders().containsKey("Accept-Language")) {
                            String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                            if (acceptLanguage != null) {
                                int hashCode = acceptLanguage.hashCode();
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
                        // The API's common calling status, if any, is copied into this call's
                        // status.
                        if (api.getCommonCallStatus() != null) {
                            status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                        }
                        Identity identity = null;
                        // With a supplier present an Identity is always created, even if the
                        // supplier returns null; without one, the request has no identity.
                        if (api.getGetUserToken() != null) {
                            Function0<String> userTokenSupplier = api.getGetUserToken();
                            String userToken = userTokenSupplier != null ? userTokenSupplier.invoke() : null;
                            identity = new Identity(userToken);
                        }
                        String endPoint = "GetEndUserPaymentHistoryDetail";
                        // With string parameters on, the input is sent as a JSON string wrapped
                        // with the endpoint name instead of as an object.
                        if (api.getStringParameters()) {
                            String json = new Gson().toJson(parameters);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                            parameters = new EscapedParameters(json, endPoint);
                        }
                        AyanRequest request = new AyanRequest(identity, parameters);
                        StringBuilder builder = p.UrlBuilder.b(defaultBaseUrl);
                        String forceEndPoint = api.getForceEndPoint();
                        // forceEndPoint, when set, replaces the endpoint name that is appended
                        // after the builder's existing content.
                        String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
                        WrappedPackage requestPackage = AyanRequestUtils.wrap(url, request, status);
                        try {
                            // Request logging happens only at LOG_ALL and falls back to
                            // unformatted JSON if pretty-printing throws. Any exception raised
                            // while logging is swallowed.
                            if (api.getLogLevel() == LogLevel.LOG_ALL) {
                                try {
                                    String requestJson = new Gson().toJson(request);
                                    Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                                    Log.d("AyanReq", "GetEndUserPaymentHistoryDetail:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                                } catch (Exception e) {
                                    Log.d("AyanReq", "GetEndUserPaymentHistoryDetail:\n" + new Gson().toJson(request));
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        // aaa receives the API's base URL, timeout, host name, log items and feed.
                        // callApi then targets the composed URL with the API headers, and the
                        // response goes to an AyanCallback typed to the detail output.
                        api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                                .callApi(url, request, api.getHeaders())
                                .enqueue(new AyanCallback<GetEndUserPaymentHistoryDetailOutput>(requestPackage, languageRef, status, api, GetEndUserPaymentHistoryDetailOutput.class));
                        return Unit.INSTANCE;
                    }
                    // With no Driving bill, the empty-state text is shown, the app bar is hidden,
                    // and no request is made.
                    ViewUtils.show(appCompatTextView);
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    ViewUtils.hide(appBarLayout);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, including the configuration failure, leave invoke exactly as
            // they were thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
