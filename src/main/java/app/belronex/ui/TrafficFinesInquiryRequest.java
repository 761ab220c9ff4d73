/*
 * Builds and queues one TrafficFinesInquiry call each time it is invoked, using the AyanApi given
 * at construction. Before sending, it rejects a feed that disagrees with the sign, picks the reply
 * language from Accept-Language and shares the API's common status with the call status. It also
 * adds an Identity when a token supplier is set. The body and URL follow the API's
 * string-parameter and forced-endpoint settings, and the reply goes to an AyanCallback typed to
 * TrafficFinesInquiryOutput.
 */
package app.belronex.ui;

import android.util.Log;

import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryInput;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCommonCallStatus;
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
import com.beldenia.ui.fragment.belronex.model.api.TrafficFinesInquiryOutput;

public final class TrafficFinesInquiryRequest extends Lambda implements Function0 {
    /**
     * This status is passed to both the wrapper and the callback, so both report on the same call.
     */
    public final AyanCallStatus $status;
    public final AyanApi $this_AyanRequest;
    public final String $url;
    /**
     * Kept as Object because it is sent either as given or as JSON text.
     */
    public final Object input;

    public TrafficFinesInquiryRequest(AyanApi ayanApi, AyanCallStatus ayanCallStatus, TrafficFinesInquiryInput trafficFinesInquiryInput, String str) {
        super(0);
        this.$this_AyanRequest = ayanApi;
        this.$status = ayanCallStatus;
        this.input = trafficFinesInquiryInput;
        this.$url = str;
    }

    @Override
    public final Object invoke()  {
        try {
            Object obj;
            AyanApi ayanApi = this.$this_AyanRequest;
            String str = "TrafficFinesInquiry";
            Object str2;
            Integer[] feed = ayanApi.getFeed();
            // With a null feed this never throws. With a feed, the call stops here unless dePent
            // of the feed equals the sign.
            if ((!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign())) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // A Ref holder lets the chosen language be passed to the callback as one shared
            // object.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Language language =Language.PERSIAN;
            objectRef.element = language;
            // Only the exact header values "en" and "ar" select English or Arabic. A missing
            // header, a null value or any other code keeps Persian.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str3 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str3 != null) {
                    int hashCode = str3.hashCode();
                    // The hashes 3241 and 3121 come from "en" (101*31+110) and "ar" (97*31+114).
                    // The equals call guards against other strings with the same hash.
                    if (hashCode == 3241) {
                        if (str3.equals("en")) {
                            language =Language.ENGLISH;
                        }
                    } else if (hashCode == 3121 && str3.equals("ar")) {
                        language = Language.ARABIC;
                    }

                }
                objectRef.element = language;
            }
            AyanCommonCallStatus commonCallStatus = ayanApi.getCommonCallStatus();
            if (commonCallStatus != null) {
                this.$status.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }
            // An Identity is created whenever a supplier exists, even if it yields null. With no
            // supplier the identity is null.
            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                String str4 = getUserToken == null ? null : getUserToken.invoke();
                obj = new Identity(str4);
            } else {
                obj = null;
            }
            // In string mode the Gson JSON of the input travels inside EscapedParameters together
            // with "TrafficFinesInquiry".
            if (ayanApi.getStringParameters()) {
                String inputJson = new Gson().toJson(this.input);
                str2 = new EscapedParameters(inputJson, str);
            } else {
                str2 = this.input;
            }
            AyanRequest ayanRequest = new AyanRequest(obj, str2);
            // With $url "api/" and no forced endpoint the URL is "api/TrafficFinesInquiry". A
            // forced endpoint replaces the method name.
            StringBuilder builder = new StringBuilder().append(this.$url);
            String forceEndPoint2 = this.$this_AyanRequest.getForceEndPoint();
            if (forceEndPoint2 == null) {
                forceEndPoint2 = "TrafficFinesInquiry";
            }
            builder.append(forceEndPoint2);
            String str5 = builder.toString();
            // The wrapped package is built once and shared with the callback.
            WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str5, ayanRequest, this.$status);


            // The request is logged only at LOG_ALL. Failures are caught at two levels, so a
            // logging error never prevents sending.
            try {
                if (this.$this_AyanRequest.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String h2 = new Gson().toJson(ayanRequest);
                        Intrinsics.checkNotNullExpressionValue(h2, "Gson().toJson(request)");
                        Log.d("AyanReq", "TrafficFinesInquiry:\n" + StringExtentionKt.toPrettyFormat(h2));
                    } catch (Exception unused) {
                        Log.d("AyanReq", "TrafficFinesInquiry:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception unused2) {
            }

            // aaa is given the API's base URL, timeout, host name, log items and feed. The queued
            // call returns control at once, and the callback later handles the reply using the
            // method name and output class.
            this.$this_AyanRequest.aaa(this.$this_AyanRequest.getDefaultBaseUrl(), this.$this_AyanRequest.getTimeout(), this.$this_AyanRequest.getHostName(), this.$this_AyanRequest.getLogItems(), this.$this_AyanRequest.getFeed()).callApi(str5, ayanRequest, this.$this_AyanRequest.getHeaders()).enqueue(new AyanCallback<TrafficFinesInquiryOutput>(wrappedPackage, objectRef, this.$status, this.$this_AyanRequest, "TrafficFinesInquiry", TrafficFinesInquiryOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable raised above propagates from invoke as the same object.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown.
        throw (T) thrown;
    }
}
