/*
 * Sends a ParkingMeterPay request from a stored api, call status, input object and base URL, with
 * no token check of its own. It checks the decoded feed against the sign, picks the reply language
 * from the Accept-Language header and wraps the input with the user's identity. It then logs the
 * request at LOG_ALL and enqueues it with an AyanCallback.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.ParkingMeterPayInput;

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

import kotlin.jvm.functions.Function0;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class ParkingMeterPayCall3 extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus callStatus;
    /**
     * Held as Object; it is sent as is, or as JSON when the api asks for string parameters.
     */
    public final Object input;
    /**
     * Prefix of the endpoint URL; the client itself is still built from getDefaultBaseUrl().
     */
    public final String baseUrl;

    public ParkingMeterPayCall3(AyanApi api, AyanCallStatus status, ParkingMeterPayInput obj, String str) {
        super(0);
        this.api = api;
        this.callStatus = status;
        this.input = obj;
        this.baseUrl = str;
    }

    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            // The feed, when set, is decoded and must equal getSign(); a null feed skips the
            // throw.
            String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            if (!Intrinsics.areEqual(dePent, this.api.getSign())) {
                if (this.api.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
            }
            ObjectRef objectRef = new ObjectRef();
            // language stays PERSIAN unless the header is exactly "ar" or "en". The hash test
            // (3121 for "ar", 3241 for "en") narrows the choice before equals() confirms it.
            Language language = Language.PERSIAN;
            objectRef.element = language;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                dePent = (String) this.api.getHeaders().get("Accept-Language");
                if (dePent != null) {
                    int hashCode = dePent.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && dePent.equals("en")) {
                            language = Language.ENGLISH;
                        }
                    } else if (dePent.equals("ar")) {
                        language = Language.ARABIC;
                    }
                }
                // The holder is rewritten only when the header key exists; otherwise it keeps the
                // PERSIAN set above.
                objectRef.element = language;
            }
            if (this.api.getCommonCallStatus() != null) {
                // A common status from the api, when present, is attached to the stored status.
                this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = this.api.getGetUserToken() != null ? new Identity(this.api.getGetUserToken() != null ? (String) this.api.getGetUserToken().invoke() : null) : null;
            // With string parameters on, the input's JSON is wrapped in EscapedParameters with the
            // ParkingMeterPay name; otherwise the input object itself becomes the request
            // parameters.
            Object obj = this.api.getStringParameters() ? new EscapedParameters(new Gson().toJson(this.input), "ParkingMeterPay") : this.input;
            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(this.baseUrl);
            // A forced endpoint replaces ParkingMeterPay after the stored base URL.
            stringBuilder2.append(this.api.getForceEndPoint() != null ? this.api.getForceEndPoint() : "ParkingMeterPay");
            String endPoint = stringBuilder2.toString();
            WrappedPackage pkg = AyanRequestUtils.wrap(endPoint, ayanRequest, this.callStatus);
            try {
                // Logging is best effort: a failed pretty format falls back to raw JSON, and the
                // outer catch drops any other failure so the request is still sent.
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String toJson = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(toJson, "Gson().toJson(request)");
                        toJson = StringExtentionKt.toPrettyFormat(toJson);
                        StringBuilder stringBuilder3 = new StringBuilder("ParkingMeterPay");
                        stringBuilder3.append(":\n");
                        stringBuilder3.append(toJson);
                        Log.d("AyanReq", stringBuilder3.toString());
                    } catch (Exception unused) {
                        String toJson = new Gson().toJson(ayanRequest);
                        StringBuilder stringBuilder4 = new StringBuilder("ParkingMeterPay");
                        stringBuilder4.append(":\n");
                        stringBuilder4.append(toJson);
                        Log.d("AyanReq", stringBuilder4.toString());
                    }
                }
            } catch (Exception unused) {
            }
            // The callback gets the endpoint name and Object.class, so the reply is not mapped to
            // a specific output type here.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<Object>(pkg, objectRef, this.callStatus, this.api, "ParkingMeterPay", Object.class));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from invoke() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
