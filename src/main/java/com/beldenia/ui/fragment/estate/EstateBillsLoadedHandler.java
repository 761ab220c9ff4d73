/*
 * Handles the reply to an estate bills request for BillsFragment. When the reply carries an
 * EstateBillsOutput, it shows or hides the empty-state layout, binds every bill to the
 * RecyclerView through a BillAdapter, and then starts one EstateBillRefresh call for each bill
 * whose refresh flag is set. Each of those calls raises the fragment's pendingCount and reports
 * its progress to a BillRefreshStatusHandler bound to the same fragment. If the stored user token
 * fails validation and a refresh function exists, the call is handed to that function inside an
 * EstateBillRefreshRequest; otherwise the request is built, logged and enqueued right away. A null
 * response or null parameters leave the screen unchanged.
 */
package com.beldenia.ui.fragment.estate;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.beldenia.model.EstateBillRefreshInput;
import com.beldenia.model.api.Bill;
import com.beldenia.model.api.EstateBillsOutput;

import app.ui.binding.BillsBinding;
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.adapter.BillAdapter;

import p.UrlBuilder;

import util.RecyclerViewUtils;

import app.estate.BillRefreshStatusHandler;
import app.estate.ConfirmBillRemoveAction;
import app.estate.BillItemClickListener;
import app.estate.EstateBillRefreshRequest;

import unnamed.ViewUtils;

import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

/**
 * Kotlin one-argument function that the networking layer calls with a WrappedPackage; the 1 passed
 * to Lambda is that arity.
 */
public final class EstateBillsLoadedHandler extends Lambda implements Function1 {

    public EstateBillsLoadedHandler(BillsFragment billsFragment) {
        super(1);
        this.billsFragment = billsFragment;

    }

    /**
     * Returns Unit on every path that does not throw. Any Throwable, including the checked
     * exception raised when the configuration check fails, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            EstateBillsOutput estateBillsOutput;
            WrappedPackage it = (WrappedPackage) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            AyanResponse aResponse = it.getResponse();
            // value is shared by the whole loop: it holds either the token handed to the refresh
            // function or the dePent result compared with the sign. It is set back to null after
            // each bill so that the next bill starts from null.
            String value = null;
            if (aResponse == null) {
                estateBillsOutput = null;
            } else {
                estateBillsOutput = (EstateBillsOutput) aResponse.getParameters();
            }
            if (estateBillsOutput != null) {
                final BillsFragment billsFragment = this.billsFragment;
                int i = BillsFragment.clinitMarker;
                LinearLayout linearLayout = ((BillsBinding) billsFragment.getBinding()).noBillsLl;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noBillsLl");
                // The empty-state layout is visible only when the bill list is empty; an empty
                // list is still bound to the RecyclerView below.
                ViewUtils.changeVisibility(
                        linearLayout,
                        estateBillsOutput.getBills().isEmpty());
                {
                    List<Bill> bills = estateBillsOutput.getBills();
                    RecyclerView recyclerView = ((BillsBinding) billsFragment.getBinding()).billsRv;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.billsRv");
                    // The RecyclerView is given a vertical layout before its adapter is set; the
                    // adapter gets the whole list plus a remove-confirmation action and a click
                    // listener, both bound to this fragment.
                    RecyclerViewUtils.setVerticallinearLayout(recyclerView);
                    ((BillsBinding) billsFragment.getBinding()).billsRv.setAdapter(
                            new BillAdapter(
                                    billsFragment.getMainActivity(),
                                    bills,
                                    new ConfirmBillRemoveAction(billsFragment),
                                    new BillItemClickListener(
                                            billsFragment)));
                    Iterable iterable2;
                    {
                        // Keeps only bills whose getRefreshRequired is true, in list order; for
                        // example bills A(true), B(false), C(true) give [A, C], so two refresh
                        // calls are started.
                        Iterable<Bill> list = estateBillsOutput.getBills();
                        Collection destination = new ArrayList();
                        for (Object element : list) {
                            if (((Bill) element).getRefreshRequired()) {
                                destination.add(element);
                            }
                        }
                        iterable2 = (List) destination;
                    }
                    Iterator iterator = ((List) iterable2).iterator();
                    while (iterator.hasNext()) {
                        Bill it2 = (Bill) iterator.next();
                        {
                            final Bill bill = it2;
                            {
                                // Raised once per filtered bill, before its call starts, whether
                                // the call is sent directly or deferred behind a token refresh.
                                billsFragment.pendingCount++;
                                AyanApi ayanApi = billsFragment.getAyanApi();
                                AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(
                                        new BillRefreshStatusHandler(
                                                billsFragment));
                                // The refresh input carries only the bill's ID.
                                EstateBillRefreshInput input = new EstateBillRefreshInput(
                                        bill.getID());
                                Object parameters = input;
                                String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                                Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
                                Function0 getUserToken = ayanApi.getGetUserToken();
                                callApi:
                                {
                                    // The refresh branch is taken only when the validation
                                    // function rejects the current token (null when there is no
                                    // token getter) and a refresh function is set. Even then, a
                                    // null or empty token falls through to the direct send below.
                                    if (!checkTokenValidation.invoke(
                                            getUserToken != null ? (String) getUserToken.invoke() : null)
                                            .booleanValue() && ayanApi.getRefreshToken() != null) {
                                        Function0<String> currentTokenProvider = ayanApi.getGetUserToken();
                                        String currentToken;
                                        if (currentTokenProvider != null) {
                                            currentToken = currentTokenProvider.invoke();
                                        } else {
                                            currentToken = null;
                                        }
                                        // An invalid stored token is refreshed first; the request is sent once the refresh completes.
                                        if (currentToken != null && currentToken.length() != 0) {
                                            Function2 refreshToken = ayanApi.getRefreshToken();
                                            if (refreshToken != null) {
                                                Function0<String> tokenProvider = ayanApi.getGetUserToken();
                                                if (tokenProvider != null) {
                                                    value = tokenProvider.invoke();
                                                }
                                                refreshToken.invoke(value, new EstateBillRefreshRequest(
                                                        ayanApi, ayanCallStatus, input, defaultBaseUrl));
                                            }
                                            // This skips the direct send below.
                                            // EstateBillRefreshRequest holds the API, status, input
                                            // and base URL, so the request can go out after the
                                            // refresh.
                                            break callApi;
                                        }
                                    }
                                    // When a feed exists, its dePent result must equal the API
                                    // sign, or an exception ends the handler, including for bills
                                    // not yet reached. With no feed, value is still null here and
                                    // the second condition fails, so the check is skipped.
                                    Integer[] feed = ayanApi.getFeed();
                                    if (feed != null) {
                                        value = PentKt.dePent(ArraysKt.toList(feed), null);
                                    }
                                    if (!Intrinsics.areEqual(value, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                                        throw new Exception("No configuration found.");
                                    }
                                    // Language defaults to PERSIAN. An Accept-Language value of
                                    // exactly "en" selects ENGLISH and "ar" selects ARABIC; the
                                    // hash switch only narrows before equals (97*31+114 = 3121 for
                                    // "ar", 101*31+110 = 3241 for "en"). Any other value, or a
                                    // null value, keeps PERSIAN.
                                    Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
                                    Language language = Language.PERSIAN;
                                    languageRef.element = language;
                                    if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                                        String headerLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                                        if (headerLanguage != null) {
                                            int hashCode = headerLanguage.hashCode();
                                            if (hashCode != 3121) {
                                                if (hashCode == 3241 && headerLanguage.equals("en")) {
                                                    language = Language.ENGLISH;
                                                }
                                            } else if (headerLanguage.equals("ar")) {
                                                language = Language.ARABIC;
                                            }
                                        }
                                        languageRef.element = language;
                                    }
                                    // A shared common status, when the API has one, is attached to
                                    // this call's status so both receive the call's progress.
                                    if (ayanApi.getCommonCallStatus() != null) {
                                        ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                                    }
                                    Identity identity;
                                    // The identity carries the token read at this moment; it is
                                    // null only when there is no token getter, and the token
                                    // inside may itself be null.
                                    if (ayanApi.getGetUserToken() != null) {
                                        Function0<String> tokenProvider = ayanApi.getGetUserToken();
                                        String token = tokenProvider != null ? tokenProvider.invoke() : null;
                                        identity = new Identity(token);
                                    } else {
                                        identity = null;
                                    }
                                    boolean stringParameters = ayanApi.getStringParameters();
                                    String endPoint = "EstateBillRefresh";
                                    // In string mode the input is sent as JSON wrapped in
                                    // EscapedParameters. The name stored there stays
                                    // "EstateBillRefresh" even when a forced endpoint replaces it
                                    // in the URL.
                                    if (stringParameters) {
                                        String json = new Gson().toJson(parameters);
                                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                                        parameters = new EscapedParameters(json, "EstateBillRefresh");
                                    }
                                    AyanRequest request = new AyanRequest<>(identity, parameters);
                                    StringBuilder builder = UrlBuilder.startWith(defaultBaseUrl);
                                    // A forced endpoint on the API replaces the endpoint name for
                                    // every call built here.
                                    String forceEndPoint = ayanApi.getForceEndPoint();
                                    if (forceEndPoint != null) {
                                        endPoint = forceEndPoint;
                                    }
                                    String url = builder.append(endPoint).toString();
                                    // The wrapped package ties the URL, request and status
                                    // together; the callback below receives it so the reply can be
                                    // delivered with them.
                                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, ayanCallStatus);
                                    // Pretty-printed JSON is logged only at LOG_ALL; if pretty
                                    // printing throws, the raw JSON is logged instead.
                                    try {
                                        if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                                            try {
                                                String requestJson = new Gson().toJson(request);
                                                Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                                                Log.d("AyanReq", "EstateBillRefresh:\n"
                                                        + StringExtentionKt.toPrettyFormat(requestJson));
                                            } catch (Exception e) {
                                                Log.d("AyanReq", "EstateBillRefresh:\n" + new Gson().toJson(request));
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Logging failures must not stop the call.
                                    }
                                    // The client is built from the API's base URL, timeout, host
                                    // name, log items and feed, and the call is enqueued with the
                                    // API headers. The callback gets the language and status
                                    // prepared above.
                                    ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(),
                                            ayanApi.getLogItems(), ayanApi.getFeed())
                                            .callApi(url, request, ayanApi.getHeaders())
                                            .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef,
                                                    ayanCallStatus, ayanApi, Object.class));
                                }
                                // Also reached by the break from the refresh branch, so value is
                                // cleared on both paths.
                                value = null;
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fragment whose binding, API, pendingCount and activity every step above reads or updates.
     */
    public final BillsFragment billsFragment;
}
