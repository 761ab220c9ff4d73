/*
 * Sends the user's feedback through the app's AyanApi. It builds a
 * GardaLorServicesMessageFeedBackSendInput from the comment, the spinner's status and the two
 * rating texts, then enqueues a GardaLorServicesMessageFeedBackSend call whose outcome goes to
 * SubmitCommentResultCallback. If a stored token fails validation and a refresh function exists,
 * the work passes to FeedbackTokenRefreshCallback instead. A configured feed must match the sign,
 * or an exception is thrown. Without statusId, nothing is sent.
 */
package app.gardalor;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.GardaLorServicesMessageFeedBackSendInput;
import com.beldenia.ui.fragment.public_supervision.SubmitCommentFragment;

import app.ui.binding.SubmitCommentBinding;
import p.UrlBuilder;
import collections.ArrayUtils;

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
import kotlin.jvm.internal.Ref.ObjectRef;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class SendFeedbackAction extends Lambda implements Function1 {
    public final SubmitCommentFragment fragment;

    @Override public final Object invoke(Object obj) {
        SubmitCommentFragment fragment = this.fragment;
        Number statusId = fragment.statusId;
        SubmitCommentBinding $this$accessViews = (SubmitCommentBinding) obj;
        Intrinsics.checkNotNullParameter($this$accessViews, "$this$accessViews");
        if (statusId != null) {
            long longValue = statusId.longValue();
            AyanApi api = fragment.getAppApi();
            // The spinner position indexes statusList directly, so both must be in the same order.
            // Both rating texts must hold plain integers, as the rating listeners write them, or
            // parseLong throws NumberFormatException.
            GardaLorServicesMessageFeedBackSendInput input = new GardaLorServicesMessageFeedBackSendInput(String.valueOf($this$accessViews.commentEt.getText()), longValue, fragment.statusList.get($this$accessViews.statusSpinner.getSelectedItemPosition()).getID(), Long.parseLong($this$accessViews.scoreRatingTv.getText().toString()), Long.parseLong($this$accessViews.serviceRatingTv.getText().toString()));
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new SubmitCommentResultCallback(fragment));
            String defaultBaseUrl = api.getDefaultBaseUrl();
            // The refresh path needs a token that fails checkTokenValidation and a refresh
            // function. A null or empty token falls through, and the request goes out unchanged.
            if (!api.getCheckTokenValidation().invoke(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null).booleanValue() && api.getRefreshToken() != null) {
                Function0 function0 = api.getGetUserToken();
                String str = null;
                if (function0 != null) {
                    str = (String) function0.invoke();
                }
                // An invalid but present token is refreshed first; the call is retried from the refresh callback.
                if (str != null && str.length() != 0) {
                    Function2 function2 = api.getRefreshToken();
                    if (function2 != null) {
                        Function0 function02 = api.getGetUserToken();
                        // The refresh callback captures this status, input and base URL, so the
                        // retried request carries the same data.
                        function2.invoke(function02 != null ? (String) function02.invoke() : null, new FeedbackTokenRefreshCallback(api, status, input, defaultBaseUrl));
                    }
                    return Unit.INSTANCE;
                }
            }
            Integer[] feed = api.getFeed();
            // Proceeds when no feed is set, or when the dePent result of the feed's plain string
            // equals the sign.
            if (Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toPlainString(feed), null) : null, api.getSign()) || api.getFeed() == null) {
                ObjectRef acceptLanguageCode = new ObjectRef();
                // Persian is the default. Only an Accept-Language header of "ar" or "en" changes
                // it.
                acceptLanguageCode.element = Language.PERSIAN;
                if (api.getHeaders().containsKey("Accept-Language")) {
                    String str2 = (String) api.getHeaders().get("Accept-Language");
                    if (str2 != null) {
                        // The case labels are String hash codes: "ar" gives 97*31+114 = 3121 and
                        // "en" gives 101*31+110 = 3241. The equals checks reject other strings
                        // sharing those hashes.
                        switch (str2.hashCode()) {
                            case 3121:
                                if (str2.equals("ar")) {
                                    acceptLanguageCode.element = Language.ARABIC;
                                    break;
                                }
                                break;
                            case 3241:
                                if (str2.equals("en")) {
                                    acceptLanguageCode.element = Language.ENGLISH;
                                    break;
                                }
                                break;
                        }
                    }
                }
                if (api.getCommonCallStatus() != null) {
                    status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                }
                // Identity is added only when a token getter exists. With string parameters on,
                // the input travels as JSON text in EscapedParameters named after the endpoint;
                // otherwise the input object is sent as is.
                AyanRequest request = new AyanRequest(api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null, api.getStringParameters() ? new EscapedParameters(new Gson().toJson(input), "GardaLorServicesMessageFeedBackSend") : input);
                StringBuilder b = UrlBuilder.create(defaultBaseUrl);
                String forceEndPoint = api.getForceEndPoint();
                // A forced endpoint, when set, replaces the method name appended to the base URL.
                String url = b.append(forceEndPoint != null ? forceEndPoint : "GardaLorServicesMessageFeedBackSend").toString();
                WrappedPackage wp = AyanRequestUtils.wrap(url, request, status);
                try {
                    // The body is logged only at LOG_ALL. If pretty-printing fails, the raw JSON
                    // is logged instead, and the outer catch keeps logging errors from stopping
                    // the send.
                    if (api.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String jsonStr = new Gson().toJson(request);
                            Intrinsics.checkNotNullExpressionValue(jsonStr, "Gson().toJson(request)");
                            Log.d("AyanReq", "GardaLorServicesMessageFeedBackSend:\n" + StringExtentionKt.toPrettyFormat(jsonStr));
                        } catch (Exception unused) {
                            Log.d("AyanReq", "GardaLorServicesMessageFeedBackSend:\n" + new Gson().toJson(request));
                        }
                    }
                } catch (Exception unused2) {
                }
                // The client is built from the api's settings and the call is enqueued, so the
                // result arrives asynchronously through AyanCallback with the chosen language and
                // status.
                api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(url, request, api.getHeaders()).enqueue(new AyanCallback<Object>(wp, acceptLanguageCode, status, api, Object.class));
            } else {
                // Reached when a feed is set and its dePent result differs from the sign; no
                // request is sent.
                throw sneakyThrow(new Exception("No configuration found."));
            }
        }
        return Unit.INSTANCE;
    }

    public SendFeedbackAction(SubmitCommentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
