/*
 * Sends one ApplicantTicketCardsCreate request through an AyanApi each time it is invoked. The
 * steps run in this order: the feed and sign check, the language choice from Accept-Language,
 * copying the common status, the identity from the token provider, the request body, then the URL.
 * After that the request is wrapped, optionally logged and queued on the client returned by aaa.
 * The AyanCallback receives the wrapped package, the language holder and the given status.
 */
package app.jalrizo;

import android.util.Log;

import com.beldenia.model.api.ApplicantTicketCardsCreateInput;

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
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class ApplicantTicketCardsCreateRequest extends Lambda implements Function0 {
    public final /* synthetic */ AyanCallStatus $status;
    public final /* synthetic */ AyanApi this$0;
    public final /* synthetic */ String $baseUrl;
    public final /* synthetic */ Object $input;
    public ApplicantTicketCardsCreateRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, ApplicantTicketCardsCreateInput applicantTicketCardsCreateInput, String baseUrl) {
        super(0);
        this.this$0 = ayanApi;
        this.$status = ayanCallStatus;
        this.$input = applicantTicketCardsCreateInput;
        this.$baseUrl = baseUrl;
    }

    @Override
    public final Object invoke() {
        AyanApi ayanApi = this.this$0;
        Integer[] feed = ayanApi.getFeed();
        // A null feed never throws, because the left side is then null and the inner check fails.
        // With a feed, its dePent result must equal getSign(), or invoke stops here before any
        // request is built.
        if (!Intrinsics.areEqual((feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null), ayanApi.getSign())) {
            if (ayanApi.getFeed() != null) {
                throw sneakyThrow(new Exception("No configuration found."));
            }
        }
        Ref.ObjectRef languageRef = new Ref.ObjectRef<>();
        // Persian is the default. Only the exact header values "en" and "ar" change it, so "en-US"
        // or "fa" stay Persian. The hash test only narrows the candidates; equals makes the
        // decision.
        languageRef.element = Language.PERSIAN;
        if (ayanApi.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = ayanApi.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
                int hashCode = acceptLanguage.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && acceptLanguage.equals("en")) {
                        languageRef.element = Language.ENGLISH;
                    }
                } else if (acceptLanguage.equals("ar")) {
                    languageRef.element = Language.ARABIC;
                }
            }
        }
        // The status's common calling status is replaced only when the api has one; otherwise the
        // status keeps its own.
        if (ayanApi.getCommonCallStatus() != null) {
            this.$status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
        }
        Identity identity = null;
        // Without a token provider the request carries a null identity. With one, the token it
        // returns at this moment goes into the Identity.
        if (ayanApi.getGetUserToken() != null) {
            Function0<String> getUserToken = ayanApi.getGetUserToken();
            String token = null;
            if (getUserToken != null) {
                token = getUserToken.invoke();
            }
            identity = new Identity(token);
        }
        // When string parameters are on, the input is serialized to JSON and wrapped with the
        // endpoint name; otherwise the input object itself is the body.
        AyanRequest ayanRequest = new AyanRequest(identity, ayanApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.$input), "ApplicantTicketCardsCreate") : this.$input);
        StringBuilder sb = new StringBuilder();
        sb.append(this.$baseUrl);
        String forceEndPoint = ayanApi.getForceEndPoint();
        String endPoint = "ApplicantTicketCardsCreate";
        // A forced endpoint replaces only the name in the URL. With base "B/" and forced "X" the
        // URL is "B/X", while the body wrapper, log label and callback still use
        // "ApplicantTicketCardsCreate".
        if (forceEndPoint != null) {
            endPoint = forceEndPoint;
        }
        sb.append(endPoint);
        String url = sb.toString();
        WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.$status);
        // The outer catch swallows any logging error, so logging cannot stop the request. If
        // pretty-printing fails, the raw JSON is logged instead.
        try {
            if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    String prettyFormat = StringExtentionKt.toPrettyFormat(json);
                    Log.d("AyanReq", "ApplicantTicketCardsCreate:\n" + prettyFormat);
                } catch (Exception exception) {
                    Log.d("AyanReq", "ApplicantTicketCardsCreate:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }
        // aaa is called on every invocation with the api's default base URL, timeout, host name,
        // log items and feed. The response type given to the callback is plain Object.
        ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(url, ayanRequest, ayanApi.getHeaders())
                .enqueue(new AyanCallback<Object>(wrappedPackage, languageRef, this.$status, this.this$0, "ApplicantTicketCardsCreate", Object.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception from invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
