/*
 * Builds and sends one CarAnnualTollDetailInquiry call through an AyanApi when run as a
 * no-argument Kotlin function. invoke() first checks the api's feed against its sign. It then
 * picks the response language from the Accept-Language header and attaches the user token as an
 * Identity. Next it wraps the input, appends the endpoint to basePath, optionally logs the
 * request, and enqueues it with an AyanCallback that decodes CarAnnualTollDetailInquiryOutput. The
 * same AyanCallStatus gets the api's common status first and then goes to both the wrapped package
 * and the callback.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.CarAnnualTollDetailInquiryInput;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.CarAnnualTollDetailInquiryOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class CarAnnualTollDetailRequest extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * The request body. It is sent as-is, or, when the api wants string parameters, as its JSON
     * inside an EscapedParameters.
     */
    public final Object input;
    /**
     * The endpoint name is appended with no separator. For example, "base/" plus
     * "CarAnnualTollDetailInquiry" gives "base/CarAnnualTollDetailInquiry".
     */
    public final String basePath;

    @Override
    public final Object invoke() {
        String str = null;
        Integer[] feed = this.api.getFeed();
        if (feed != null) {
            str = PentKt.dePent(ArraysKt.toList(feed), null);
        }
        // The call goes ahead only when there is no feed, or when the value PentKt.dePent derives
        // from the feed equals getSign(). Otherwise control drops to the throw at the end.
        if (Intrinsics.areEqual((Object) str, (Object) this.api.getSign()) || this.api.getFeed() == null) {
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            // Persian is the default when the header is missing or holds anything other than "en"
            // or "ar".
            objectRef.element = Language.PERSIAN;
            if (this.api.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) this.api.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    int hashCode = str2.hashCode();
                    // 3121 and 3241 are the String hash codes of "ar" and "en". equals() confirms
                    // the match after the hash test, so "fr" keeps Persian.
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }

            }
            // Copies the api-wide call status into this call's status before the request is built.
            if (this.api.getCommonCallStatus() != null) {
                this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
            }
            Identity identity = null;
            // The token getter runs on each invoke, so the current token is used. A null token
            // still yields an Identity, but with no getter the request carries no identity.
            if (this.api.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> getUserToken = this.api.getGetUserToken();
                if (getUserToken != null) {
                    userToken = (String) getUserToken.invoke();
                }
                identity = new Identity(userToken);
            }
            Object obj = this.input;
            if (this.api.getStringParameters()) {
                obj = new EscapedParameters(new Gson().toJson(obj), "CarAnnualTollDetailInquiry");
            }

            AyanRequest ayanRequest = new AyanRequest(identity, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(this.basePath);
            String forceEndPoint = this.api.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "CarAnnualTollDetailInquiry";
            }
            sb.append(forceEndPoint);
            String sb2 = sb.toString();
            // Bundles the full URL, the request with its token, and the status; the bundle is
            // later handed to the callback.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, this.status);
            // Any failure while logging is swallowed, so logging cannot stop the call from being
            // sent.
            try {
                if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
                    // The user token is kept out of the log.
                    AyanRequest loggedRequest = new AyanRequest(null, obj);
                    try {
                        String json = new Gson().toJson(loggedRequest);
                        Log.d("AyanReq", "CarAnnualTollDetailInquiry:\n" + StringExtentionKt.toPrettyFormat(json));
                    } catch (Exception e) {
                        // Falls back to the unformatted JSON when pretty formatting throws.
                        Log.d("AyanReq", "CarAnnualTollDetailInquiry:\n" + new Gson().toJson(loggedRequest));
                    }
                }
            } catch (Exception e) {}

            // A client is built on every invoke from the api's base URL, timeout, host name, log
            // items and feed. The request then goes to the full URL with the api's headers, and
            // the callback receives the chosen language.
            this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed())
                    .callApi(sb2, ayanRequest, this.api.getHeaders())
                    .enqueue(new AyanCallback<CarAnnualTollDetailInquiryOutput>(wrappedPackage,objectRef,this.status,this.api,"CarAnnualTollDetailInquiry", CarAnnualTollDetailInquiryOutput.class));
            return Unit.INSTANCE;
        }
        // Reached only when a feed exists and its derived value differs from the sign.
        throw rethrowUnchecked(new Exception("No configuration found."));
    }

    public CarAnnualTollDetailRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CarAnnualTollDetailInquiryInput carAnnualTollDetailInquiryInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = carAnnualTollDetailInquiryInput;
        this.basePath = str;
    }

    // Lets a checked exception leave invoke(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
