/*
 * Sends the CarTollCertificates request for one certificate id once it is given the list screen's
 * binding. The reply goes to a success handler bound to the same fragment and binding. The steps
 * run in a fixed order: token check and possible refresh, configuration check, language choice,
 * request assembly, optional logging, then an asynchronous enqueue. When a refresh is needed,
 * nothing is sent here. Instead a CarTollCertificatesCall holding the same call status, input and
 * base URL is handed to the refresh function.
 */
package app.car.handlers;

import android.util.Log;

import app.ui.binding.MafasaListBinding;

import com.google.gson.Gson;
import com.beldenia.model.api.CarTollCertificatesInput;
import com.beldenia.ui.fragment.car.MafasaListFragment;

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
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import p.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.CarTollCertificatesOutput;

public final class MafasaListRequest extends Lambda implements Function1 {
    public final long certificateId;
    public final MafasaListFragment mafasaFragment;

    public MafasaListRequest(MafasaListFragment mafasaListFragment, long id) {
        super(1);
        mafasaFragment = mafasaListFragment;
        certificateId = id;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a MafasaListBinding: any other type fails the cast, and null fails
        // the check below.
        MafasaListBinding mafasaListBinding = (MafasaListBinding) o;
        Intrinsics.checkNotNullParameter(mafasaListBinding, "$this$accessViews");

        AyanApi appApi = mafasaFragment.getAppApi();
        long id = certificateId;
        CarTollCertificatesInput carTollCertificatesInput = new CarTollCertificatesInput(id);
        // The call status is built before any branch, so the refresh path and the direct path
        // report to the same success handler.
        AyanCallStatus registerCallStatus = AyanCallStatusKt.AyanCallStatus(new CallStatusSuccessHandler(mafasaFragment, mafasaListBinding));
        String defaultBaseUrl = appApi.getDefaultBaseUrl();
        // The refresh path is taken only when the validity check rejects the current token and a
        // refresh function exists. With no token getter, the check receives null.
        if (!appApi.getCheckTokenValidation().invoke(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
            String userToken = appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null;
            // An invalid but present token is refreshed first; the request is then sent from the refresh callback.
            if (userToken != null && userToken.length() != 0) {
                if (appApi.getRefreshToken() != null) {
                    appApi.getRefreshToken().invoke(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null, new CarTollCertificatesCall(appApi, registerCallStatus, carTollCertificatesInput, defaultBaseUrl));
                }
                // Returning here keeps this path from sending the request as well.
                return Unit.INSTANCE;
            }
        }
        // A missing or empty token skips the refresh and falls through to a direct send. When a
        // feed is set, its dePent result must equal the stored sign, or a checked exception is
        // thrown without being declared. With no feed, the check is skipped.
        String dePent = appApi.getFeed() != null ? PentKt.dePent(ArraysKt.toList(appApi.getFeed()), null) : null;
        if (!Intrinsics.areEqual(dePent, appApi.getSign()) && appApi.getFeed() != null) {
            throw sneakyThrow(new Exception("No configuration found."));
        }
        // Persian is the default language. Only an Accept-Language header of exactly en or ar
        // changes it, and the holder is passed to the callback.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = Language.PERSIAN;
        if (appApi.getHeaders().containsKey("Accept-Language")) {
            String language = (String) appApi.getHeaders().get("Accept-Language");
            if (language != null) {
                // The hash check filters before equals. en hashes to 3241 (101·31+110) and ar to
                // 3121 (97·31+114), so a header such as en-US matches neither and stays Persian.
                int hashCode = language.hashCode();
                if (hashCode != 3121) {
                    if (hashCode == 3241 && language.equals("en")) {
                        objectRef.element = Language.ENGLISH;
                    }
                } else if (language.equals("ar")) {
                    objectRef.element = Language.ARABIC;
                }
            }
        }
        // When the API has a common status, it is attached here so handlers can reach it through
        // getAyanCommonCallingStatus.
        if (appApi.getCommonCallStatus() != null) {
            registerCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
        }
        // Identity is null only when there is no token getter. A getter that returns null still
        // yields an Identity wrapping null.
        Identity identity = appApi.getGetUserToken() != null ? new Identity(appApi.getGetUserToken() != null ? (String) appApi.getGetUserToken().invoke() : null) : null;
        Object parameters = carTollCertificatesInput;
        // With string parameters on, the input is sent as its Gson JSON text, wrapped together
        // with the operation name, instead of as an object.
        if (appApi.getStringParameters()) {
            String json = new Gson().toJson(parameters);
            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
            parameters = new EscapedParameters(json, "CarTollCertificates");
        }
        AyanRequest ayanRequest = new AyanRequest(identity, parameters);
        // The URL is the base URL followed by the forced endpoint if one is set, otherwise by
        // CarTollCertificates.
        StringBuilder urlBuilder = UrlBuilder.builderFor(defaultBaseUrl).append(appApi.getForceEndPoint() != null ? appApi.getForceEndPoint() : "CarTollCertificates");
        String url = urlBuilder.toString();
        WrappedPackage buildPackage = AyanRequestUtils.wrap(url, ayanRequest, registerCallStatus);
        // Logging happens only at LOG_ALL. If pretty formatting throws, the raw JSON is logged
        // instead, and the outer catch keeps a logging failure from stopping the send.
        try {
            if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                try {
                    String json2 = new Gson().toJson(ayanRequest);
                    Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                    Log.d("AyanReq", "CarTollCertificates:\n" + StringExtentionKt.toPrettyFormat(json2));
                } catch (Exception e) {
                    Log.d("AyanReq", "CarTollCertificates:\n" + new Gson().toJson(ayanRequest));
                }
            }
        } catch (Exception e) {
        }
        // The client is built from the API's current settings on every call. The callback receives
        // the wrapped package, the language holder, the call status and the class the reply is
        // parsed into.
        appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<CarTollCertificatesOutput>(buildPackage, objectRef, registerCallStatus, appApi, CarTollCertificatesOutput.class));
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
