/*
 * Sends the CarTollBills request from an api, status, input and URL prefix captured at
 * construction, so it can run later as a no-argument function. Invoke validates the feed, picks
 * the response language, attaches the identity and common status, composes the endpoint,
 * optionally logs, and enqueues the call with an AyanCallback that parses CarTollBillsOutput. It
 * reads the user token as is and does no validity check or refresh.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.CarTollBillsInput;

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
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CarTollBillsOutput;

public final class CarTollBillsCall extends Lambda implements Function0 {
    public final AyanApi api;
    public final AyanCallStatus status;
    public final Object input;
    /**
     * The endpoint name is appended to this prefix, so a prefix of "P/" gives "P/CarTollBills"
     * unless a forced endpoint is set.
     */
    public final String urlPrefix;

    public CarTollBillsCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, CarTollBillsInput carTollBillsInput, String str) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = carTollBillsInput;
        this.urlPrefix = str;
    }

    @Override
    public final Object invoke() {
        try {
            Identity identity;
            AyanCallStatus ayanCallStatus = this.status;
            AyanApi ayanApi = this.api;

            Integer[] feed = ayanApi.getFeed();
            // When a feed is present, its dePent result must equal the api sign; with no feed the
            // check is skipped, because the condition also needs getFeed() to be non-null.
            String dePent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            if (!Intrinsics.areEqual(dePent, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
            // Persian is the default and stays in force for a missing header or any value other
            // than "en" or "ar".
            objectRef.element = Language.PERSIAN;

            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                if (str2 != null) {
                    // The hash is tested before equals, and equals still guards against
                    // collisions: "ar" hashes to 97*31+114 = 3121 and "en" to 101*31+110 = 3241.
                    int hashCode = str2.hashCode();
                    if (hashCode != 3121) {
                        if (hashCode == 3241 && str2.equals("en")) {
                            objectRef.element = Language.ENGLISH;
                        }
                    } else if (str2.equals("ar")) {
                        objectRef.element = Language.ARABIC;
                    }
                }
            }

            if (ayanApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }

            if (ayanApi.getGetUserToken() != null) {
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                // An identity is sent whenever a token getter exists, even if it returns null;
                // with no getter the request carries no identity.
                identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
            } else {
                identity = null;
            }

            Object obj = this.input;
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(obj);
                // With string parameters on, the input travels as its Gson JSON text tagged with
                // the endpoint name instead of as an object.
                obj = new EscapedParameters(json, "CarTollBills");
            }

            AyanRequest request = new AyanRequest(identity, obj);
            StringBuilder sb = new StringBuilder();
            sb.append(this.urlPrefix);
            String forceEndPoint = ayanApi.getForceEndPoint();
            if (forceEndPoint == null) {
                forceEndPoint = "CarTollBills";
            }
            sb.append(forceEndPoint);
            String endPoint = sb.toString();

            WrappedPackage createPackage = AyanRequestUtils.wrap(endPoint, request, ayanCallStatus);
            try {
                // Logging failures are swallowed: a pretty-print failure falls back to raw JSON,
                // and anything else is caught by the outer block, so logging never stops the
                // request.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(request);
                        String prettyFormat = StringExtentionKt.toPrettyFormat(json2);
                        Log.d("AyanReq", "CarTollBills:\n" + prettyFormat);
                    } catch (Exception e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("CarTollBills:\n");
                        sb2.append(new Gson().toJson(request));
                        Log.d("AyanReq", sb2.toString());
                    }
                }
            } catch (Exception ignored) {
            }
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(endPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<CarTollBillsOutput>(createPackage, objectRef, ayanCallStatus, ayanApi, "CarTollBills", CarTollBillsOutput.class));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the checked configuration exception above, reaches the
            // caller of invoke unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
