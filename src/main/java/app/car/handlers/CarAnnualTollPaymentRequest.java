/*
 * Builds and sends the CarAnnualTollPayment request as a zero-argument function, so it can be run
 * later, for example by a token refresher. It checks the API's feed against its sign, picks the
 * response language, attaches the common status and the user identity, wraps the input, and logs
 * it when full logging is on. It then enqueues the request on the client returned by aaa, with a
 * callback typed to the payment output. Results reach the caller only through the call status
 * given at construction.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.CarAnnualTollPaymentInput;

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
import com.beldenia.model.api.CarAnnualTollPaymentOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class CarAnnualTollPaymentRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    public final String baseUrl;

    @Override
    public final Object invoke() {
        Integer[] feed = this.api.getFeed();
        // The decoded feed has to match the signature of the API
        if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        Ref.ObjectRef language = new Ref.ObjectRef();
        // Persian stays in place when the header is absent, null or any value other than the two
        // handled codes.
        language.element = Language.PERSIAN;
        if (this.api.getHeaders().containsKey("Accept-Language")) {
            String str = (String) this.api.getHeaders().get("Accept-Language");
            if (str != null) {
                // The case labels are the String hash codes of the two codes: 97*31+114=3121 for
                // "ar" and 101*31+110=3241 for "en". The equals calls still reject other strings
                // that share a hash.
                switch (str.hashCode()) {
                    case 3121:
                        if (str.equals("ar")) {
                            language.element = Language.ARABIC;
                            break;
                        }
                    case 3241:
                        if (str.equals("en")) {
                            language.element = Language.ENGLISH;
                            break;
                        }
                }
            }
        }
        if (this.api.getCommonCallStatus() != null) {
            this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
        }
        Identity identity = null;
        // Identity stays null when the API has no token provider. With a provider, it is built
        // even if the token is null.
        if (this.api.getGetUserToken() != null) {
            Function0<String> getUserToken = this.api.getGetUserToken();
            String str2 = getUserToken != null ? (String) getUserToken.invoke() : null;
            identity = new Identity(str2);
        }
        // When string parameters are on, the input is sent as JSON wrapped with the endpoint name.
        // Otherwise the input object is sent as is.
        AyanRequest ayanRequest = new AyanRequest(identity, this.api.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "CarAnnualTollPayment") : this.input);
        String forceEndPoint = this.api.getForceEndPoint();
        // A forced end point, when set, replaces the endpoint name. No separator is inserted
        // between the base URL and the name.
        String url = new StringBuilder().append(this.baseUrl).append(forceEndPoint == null ? "CarAnnualTollPayment" : forceEndPoint).toString();
        WrappedPackage createWrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.status);
        try {
            if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                // If pretty-printing fails, the raw JSON is logged instead. The outer catch keeps
                // any logging error from stopping the send.
                try {
                    String json = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                    Log.d("AyanReq", "CarAnnualTollPayment:\n" + StringExtentionKt.toPrettyFormat(json));
                } catch (Exception e) {
                    Log.d("AyanReq", "CarAnnualTollPayment:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception ignored) {
        }

        // Enqueueing is asynchronous: invoke returns Unit at once, and the outcome arrives later
        // through the callback and the call status.
        this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<CarAnnualTollPaymentOutput>(createWrappedPackage, language, this.status, this.api, "CarAnnualTollPayment", CarAnnualTollPaymentOutput.class));
        return Unit.INSTANCE;
    }


    public CarAnnualTollPaymentRequest(
            AyanApi api,
            AyanCallStatus callStatus,
            CarAnnualTollPaymentInput carAnnualTollPaymentInput,
            String baseUrl
    ) {
        super(0);
        this.api = api;
        this.status = callStatus;
        this.input = carAnnualTollPaymentInput;
        this.baseUrl = baseUrl;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
