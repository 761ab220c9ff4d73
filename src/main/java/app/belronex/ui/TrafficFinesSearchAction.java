/*
 * Runs a traffic-fines search from a BillBinding. It builds a TrafficFinesInquiryInput from the
 * number field and a status from InquiryStatusCallback, then either hands a
 * TrafficFinesInquiryCall to the API's refresh handler or sends the request directly. The direct
 * path repeats TrafficFinesInquiryCall's steps inline: configuration check, language, identity,
 * parameter wrapping, endpoint, logging and an asynchronous enqueue. Both paths use the same
 * input, status and base URL, so the response reaches InquiryStatusCallback either way. Failures
 * before the enqueue propagate through rethrow.
 */
package app.belronex.ui;

import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.BillBinding;

import com.beldenia.ui.fragment.belronex.TrafficFinesFragment;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryInput;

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

import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

public final class TrafficFinesSearchAction extends Lambda implements Function1 {
    public final TrafficFinesFragment fragment;
    /**
     * When true, the search text gets an "M" in front unless it already contains one.
     */
    public final boolean useMonthPrefix;

    /**
     * Sends the traffic-fines inquiry request through the shared API flow.
     * If the current token fails validation, is not blank and a refresh handler exists, the request
     * is handed to the refresh handler; otherwise it is issued immediately with the inquiry input
     * built from the BillBinding widgets.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            WrappedPackage wrappedPackage;
            BillBinding $this$accessViews = (BillBinding) obj;
            Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");

            TrafficFinesFragment fragment = this.fragment;
            AyanApi ayanApi = fragment.getBelronexApi();
            // One status object serves both paths, so the fragment and binding given to
            // InquiryStatusCallback see the response of whichever request is sent.
            InquiryStatusCallback statusCallback = new InquiryStatusCallback(fragment, $this$accessViews);
            AyanCallStatus successStatus = AyanCallStatusKt.AyanCallStatus(statusCallback);
            StringBuilder sb = new StringBuilder();
            AppCompatEditText editText = $this$accessViews.numberEt;
            String prefix;
            // With useMonthPrefix, "M" is prepended unless StringsKt.Q1 accepts the text against "M".
            // Without it, the text is sent exactly as typed.
            if (useMonthPrefix) {
                String text = String.valueOf(editText.getText());
                prefix = "M";
                // The check is case-sensitive and matches anywhere in the text. For example, "123"
                // becomes "M123", "M123" and "12M" are sent unchanged, and "m12" becomes "Mm12".
                if (StringsKt.contains(text, "M", false)) {
                    prefix = "";
                }
            } else {
                prefix = "";
            }
            // getText is appended as an object, so a null Editable adds the text "null".
            String concat = sb.append(prefix).append((Object) editText.getText()).toString();
            TrafficFinesInquiryInput input = new TrafficFinesInquiryInput(concat);
            Object inputParameters = input;
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
            Function0 getUserToken = ayanApi.getGetUserToken();

            // The refresh path is taken only when validation rejects the current token and a
            // refresh handler exists. A valid token, or a blank rejected one, falls through to the
            // direct send.
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && ayanApi.getRefreshToken() != null) {
                Function0<String> currentTokenGetter = ayanApi.getGetUserToken();
                String currentToken = currentTokenGetter != null ? currentTokenGetter.invoke() : null;
                boolean blankToken = currentToken == null || currentToken.length() == 0;
                if (!blankToken) {
                    Function2 refreshHandler = ayanApi.getRefreshToken();
                    // The handler is read again here. If that read gives null, nothing is sent and
                    // Unit is still returned.
                    if (refreshHandler != null) {
                        Function0<String> refreshTokenGetter = ayanApi.getGetUserToken();
                        // The handler receives the current token and the prepared call. This
                        // method returns without sending anything itself.
                        refreshHandler.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
                                new TrafficFinesInquiryCall(ayanApi, successStatus, input, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            // This is the same configuration check as in the call classes: with a feed set, its
            // dePent value must match the sign or the search throws.
            if (!Intrinsics.areEqual(ayanApi.getFeed() != null ? PentKt.dePent(ArraysKt.toList(ayanApi.getFeed()), null) : null, ayanApi.getSign())
                    && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            Ref.ObjectRef<Language> res = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            res.element = language;
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str3 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str3 != null) {
                    // 3121 and 3241 are the hash codes of "ar" and "en". The equals checks rule
                    // out other strings with the same hash, and any unmatched value keeps PERSIAN.
                    switch (str3.hashCode()) {
                        case 3121:
                            if (str3.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (str3.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                res.element = language;
            }
            if (ayanApi.getCommonCallStatus() != null) {
                successStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // Starts as null, so a missing token getter sends no identity. A getter that returns
            // null still produces an Identity.
            Object identity = null;
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                String str4 = null;
                if (getUserToken2 != null) {
                    str4 = getUserToken2.invoke();
                }
                identity = new Identity(str4);
            }
            // Only with string parameters on is the input replaced by its JSON text tagged with
            // the endpoint name.
            if (ayanApi.getStringParameters()) {
                String str5 = new Gson().toJson(inputParameters);
                Intrinsics.checkNotNullExpressionValue(str5, "Gson().toJson(input)");
                inputParameters = new EscapedParameters(str5, "TrafficFinesInquiry");
            }
            AyanRequest request = new AyanRequest<>(identity, inputParameters);
            StringBuilder sb2 = p.UrlBuilder.b(defaultBaseUrl);
            // A forced endpoint replaces the TrafficFinesInquiry name, not the base URL.
            String str6 = ayanApi.getForceEndPoint();
            if (str6 == null) {
                str6 = "TrafficFinesInquiry";
            }
            String endPoint = sb2.append(str6).toString();

            wrappedPackage = AyanRequestUtils.wrap(endPoint, request, successStatus);
            // Logging at LOG_ALL cannot stop the send: pretty-print errors fall back to raw JSON,
            // and anything else is swallowed.
            try {
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String gson = new Gson().toJson(request);
                        Intrinsics.checkNotNullExpressionValue(gson, "Gson().toJson(request)");

                        String prettyFormat = StringExtentionKt.toPrettyFormat(gson);
                        Log.d("AyanReq", "TrafficFinesInquiry" + ":\n" + prettyFormat);
                    } catch (Exception e) {
                        Log.d("AyanReq", "TrafficFinesInquiry" + ":\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e2) {
            }

            // The call is queued asynchronously with TrafficFinesInquiryOutput as the response
            // type, and invoke returns before any response arrives.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(endPoint, request, ayanApi.getHeaders()).enqueue(new AyanCallback<TrafficFinesInquiryOutput>(wrappedPackage, res, successStatus, ayanApi, TrafficFinesInquiryOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TrafficFinesSearchAction(TrafficFinesFragment trafficFinesFragment, boolean z) {
        super(1);
        this.fragment = trafficFinesFragment;
        this.useMonthPrefix = z;
    }

    // Rethrows checked exceptions from invoke() without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
