/*
 * Builds and sends the 'EstateRegister' request from the further-info form, and does nothing when
 * the fragment has no landInfoItem. invoke gets the form binding and packs the land ID, the chosen
 * date, the three inputs and the fragment's estateId into an EstateRegisterInput, under a status
 * configured by FurtherInfoStatusCallback. If the token fails validation and can be refreshed, the
 * request is handed to the refresh function. Otherwise it is built and enqueued here.
 */
package app.estate;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.EstateFormBinding;

import com.beldenia.model.api.EstateRegisterInput;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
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
import androidx.fragment.app.AyanRequestUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.EstateRegisterOutput;

public final class EstateRegisterAction extends Lambda implements Function1 {

    public final EstateFurtherInfoFragment fragment;

    public EstateRegisterAction(EstateFurtherInfoFragment estateFurtherInfoFragment) {
        super(1);
        this.fragment = estateFurtherInfoFragment;
    }

    /*
     * Internal invocation of callback
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            EstateFormBinding EstateFormBinding2 = (EstateFormBinding) obj;
            Intrinsics.checkNotNullParameter(EstateFormBinding2, "$this$accessViews");
            // Without land info there is nothing to register, so the callback returns without
            // making a request.
            if (this.fragment.landInfoItem != null) {
                AyanApi appApi = this.fragment.getAppApi();
                String landID = this.fragment.landInfoItem.getLandID();
                // If the date text still equals the fixed prompt, no date was chosen and null is
                // sent instead of the prompt text.
                boolean i = Intrinsics.areEqual(EstateFormBinding2.dateText.getText().toString(), "انتخاب تاریخ");
                AppCompatTextView appCompatTextView = EstateFormBinding2.dateText;
                String str = null;
                if (!i) {
                    str = appCompatTextView.getText().toString();
                }
                String valueOf = String.valueOf(EstateFormBinding2.firstInput.getText());
                // estateId must be set before this runs; checkNotNull throws on null, and the
                // catch below passes that failure on.
                Long l = this.fragment.estateId;
                Intrinsics.checkNotNull(l);
                EstateRegisterInput Input = new EstateRegisterInput(landID, str, valueOf, l.longValue(), String.valueOf(EstateFormBinding2.secondInput.getText()), String.valueOf(EstateFormBinding2.thirdInput.getText()));
                Object Input2 = Input;
                // One status object is shared by both the refresh path and the direct path, so the
                // same FurtherInfoStatusCallback handles the outcome either way.
                AyanCallStatus AyanCallStatus = ir.elrira.ayannetworking.api.AyanCallStatusKt.AyanCallStatus(new FurtherInfoStatusCallback(this.fragment));
                String defaultBaseUrl = appApi.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
                Function0 getUserToken = appApi.getGetUserToken();
                // An invalid, non-empty token is refreshed first and the call is made afterwards
                if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                    Function0<String> getUserToken2 = appApi.getGetUserToken();
                    String str2 = null;
                    if (getUserToken2 != null) {
                        str2 = getUserToken2.invoke();
                    }
                    // With a null or empty token there is nothing to refresh, so control falls
                    // through and the request is sent directly even though validation failed.
                    if (str2 != null && str2.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> getUserToken4 = appApi.getGetUserToken();
                            // The refresh function gets the current token and an
                            // EstateRegisterRequest holding the client, status, input and base
                            // URL; this method then returns without sending anything itself.
                            refreshToken.invoke(getUserToken4 != null ? getUserToken4.invoke() : null, new EstateRegisterRequest(appApi, AyanCallStatus, Input, defaultBaseUrl));
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Proceeds when no feed is set or the Intrinsics.a check of the dePent result against
                // getSign() passes; otherwise it fails with "No configuration found."
                if (Intrinsics.areEqual((appApi.getFeed() == null ? null : PentKt.dePent(ArraysKt.toList(appApi.getFeed()), null)), appApi.getSign()) || appApi.getFeed() == null) {
                    Ref.ObjectRef objectRef2 = new Ref.ObjectRef<>();
                    // Persian stays the language unless the header is exactly 'ar' or 'en'; 'de',
                    // for example, gives Persian.
                    objectRef2.element = Language.PERSIAN;
                    if (appApi.getHeaders().containsKey("Accept-Language")) {
                        String str6 = appApi.getHeaders().get("Accept-Language");
                        if (str6 != null) {
                            char c2 = 65535;
                            // The hash picks the case and equals confirms it: 'ar' hashes to
                            // 97*31+114 = 3121 and 'en' to 101*31+110 = 3241.
                            switch (str6.hashCode()) {
                                case 3121:
                                    if (str6.equals("ar")) {
                                        c2 = 0;
                                        break;
                                    }
                                    break;
                                case 3241:
                                    if (str6.equals("en")) {
                                        c2 = 1;
                                        break;
                                    }
                                    break;
                            }
                            Object obj4 = Language.PERSIAN;
                            switch (c2) {
                                case 0:
                                    obj4 = Language.ARABIC;
                                    break;
                                case 1:
                                    obj4 = Language.ENGLISH;
                                    break;
                            }
                            objectRef2.element = obj4;
                        }
                    }
                    // The client's shared status is copied onto the call status only when one is
                    // configured.
                    if (appApi.getCommonCallStatus() != null) {
                        AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                    }
                    Object obj5 = null;
                    // No identity is sent without a token supplier; a supplier returning null
                    // still yields an identity that holds null.
                    if (appApi.getGetUserToken() != null) {
                        Function0<String> getUserToken5 = appApi.getGetUserToken();
                        String str7 = getUserToken5 != null ? getUserToken5.invoke() : null;
                        obj5 = new Identity(str7);
                    }
                    final String str8 = "EstateRegister";
                    // With string parameters enabled, the input is sent as its JSON text paired
                    // with the endpoint name rather than as an object.
                    if (appApi.getStringParameters()) {
                        String json3 = new Gson().toJson(Input2);
                        Intrinsics.checkNotNullExpressionValue(json3, "Gson().toJson(input)");
                        Input2 = new EscapedParameters(json3, str8);
                    }
                    AyanRequest AyanRequest2 = new AyanRequest<>(obj5, Input2);
                    StringBuilder b2 = p.UrlBuilder.b(defaultBaseUrl);
                    String forceEndPoint2 = appApi.getForceEndPoint();
                    // forceEndPoint, when set, replaces 'EstateRegister' as the endpoint appended
                    // to the builder started from defaultBaseUrl.
                    final String sb2 = b2.append(forceEndPoint2 != null ? forceEndPoint2 : str8).toString();
                    final WrappedPackage f2 = AyanRequestUtils.wrap(sb2, AyanRequest2, AyanCallStatus);
                    try {
                        // Logging is best-effort: pretty-printing falls back to raw JSON, and any
                        // remaining exception is swallowed so a logging failure does not stop the
                        // call.
                        if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                String json4 = new Gson().toJson(AyanRequest2);
                                Intrinsics.checkNotNullExpressionValue(json4, "Gson().toJson(request)");
                                Log.d("AyanReq", str8 + ":\n" + StringExtentionKt.toPrettyFormat(json4));
                            } catch (Exception e3) {
                                Log.d("AyanReq", str8 + ":\n" + new Gson().toJson(AyanRequest2));
                            }
                        }
                    } catch (Exception e4) {
                    }
                    // aaa is given the API's default base URL, timeout, host name, log items and
                    // feed. Unlike the other call classes here, the callback is typed to
                    // EstateRegisterOutput and is given no endpoint name.
                    appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb2, AyanRequest2, appApi.getHeaders()).enqueue(new AyanCallback<EstateRegisterOutput>(f2, objectRef2, AyanCallStatus, appApi, EstateRegisterOutput.class));
                    return Unit.INSTANCE;
                }
                // Reached only when a feed is set and its check fails.
                throw new Exception("No configuration found.");
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Any failure, including the null-estateId check and the configuration exception,
            // leaves invoke unchanged through rethrow.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the original throwable propagates as it
        // is; the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
