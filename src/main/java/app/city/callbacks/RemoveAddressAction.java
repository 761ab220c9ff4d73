/*
 * Runs after removal is confirmed and sends a CityAlertsLocationRemove request naming the location
 * by its title. It builds a status from MyAddressesDeleteStatus, then checks the current token. If
 * the token is invalid, a refresher exists and the token is non-empty, it hands a
 * CityAlertsLocationRemoveRequest to the refresher and returns without sending. Otherwise it
 * follows the same steps as the other requests: configuration check, language, identity,
 * parameters, URL, logging and enqueue. The result arrives asynchronously through the status.
 */
package app.city.callbacks;

import android.util.Log;

import com.beldenia.model.api.CityAlertsLocationRemoveInput;
import com.beldenia.model.api.Location;
import com.beldenia.ui.fragment.prepared_city.MyAddressesFragment;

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

import p.UrlBuilder;

import kotlin.jvm.functions.Function1;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class RemoveAddressAction extends Lambda implements Function0 {
    public final MyAddressesFragment fragment;
    public final Location location;

    /**
     * The location supplies only its title, which is the sole value placed in the remove input.
     */
    public RemoveAddressAction(MyAddressesFragment myAddressesFragment, Location location) {
        super(0);
        this.fragment = myAddressesFragment;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        try {
            String title = this.location.getTitle();
            int i = MyAddressesFragment.defaultIndex;
            MyAddressesFragment myAddressesFragment = this.fragment;
            // The api comes from the fragment, so its token, headers and base URL follow that
            // fragment's configuration.
            AyanApi appApi = myAddressesFragment.getAppApi();
            CityAlertsLocationRemoveInput input = new CityAlertsLocationRemoveInput(title);
            Object parameters = input;
            // The status is created here rather than passed in. MyAddressesDeleteStatus receives
            // the fragment so the outcome can update its list.
            AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new MyAddressesDeleteStatus(myAddressesFragment));
            // The base URL is read once and reused by both the deferred request and the direct
            // send.
            String defaultBaseUrl = appApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = appApi.getCheckTokenValidation();
            Function0<String> getUserToken = appApi.getGetUserToken();
            // The refresh path is considered only when checkTokenValidation rejects the current
            // token (null if there is no supplier) and a refresher is configured. In every other
            // case the request is sent directly.
            if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                Function0<String> getUserToken2 = appApi.getGetUserToken();
                String currentToken = getUserToken2 != null ? getUserToken2.invoke() : null;
                // A present but invalid token is handed to the refresher instead of calling now
                if (currentToken != null && currentToken.length() != 0) {
                    Function2 refreshToken = appApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> tokenProvider = appApi.getGetUserToken();
                        // The deferred request carries the same api, status, input and base URL,
                        // so the removal is sent only if the refresher runs it.
                        refreshToken.invoke(tokenProvider != null ? tokenProvider.invoke() : null, new CityAlertsLocationRemoveRequest(appApi, status, input, defaultBaseUrl));
                    }
                    // This early return skips the direct send. The refresher path is then the only
                    // way the removal can go out.
                    return Unit.INSTANCE;
                }
            }
            // A null or empty token that fails validation falls through to here, and the request
            // is sent with that token in its Identity.
            Integer[] feed = appApi.getFeed();
            // As in the other requests, only a present feed whose dePent result differs from
            // getSign() aborts the removal.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            } else {
                Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
                // Persian is the default. "ar" (hash 3121) switches to Arabic and "en" (hash 3241)
                // switches to English.
                objectRef.element = Language.PERSIAN;
                if (appApi.getHeaders().containsKey("Accept-Language")) {
                    String str = (String) appApi.getHeaders().get("Accept-Language");
                    if (str != null) {
                        int hashCode = str.hashCode();
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && str.equals("en")) {
                                objectRef.element = Language.ENGLISH;
                            }
                        } else if (str.equals("ar")) {
                            objectRef.element = Language.ARABIC;
                        }
                    }
                }
                if (appApi.getCommonCallStatus() != null) {
                    // The shared status is copied onto this call's status only when the api has
                    // one.
                    status.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                }
                Identity identity = null;
                // The Identity is built whenever a token supplier exists, even if it returns null.
                if (appApi.getGetUserToken() != null) {
                    String token = null;
                    Function0<String> getUserToken3 = appApi.getGetUserToken();
                    if (getUserToken3 != null) {
                        token = getUserToken3.invoke();
                    }
                    identity = new Identity(token);
                }
                // In string mode the remove input is sent as escaped JSON labelled with the
                // endpoint name.
                if (appApi.getStringParameters()) {
                    String json = new Gson().toJson(parameters);
                    parameters = new EscapedParameters(json, "CityAlertsLocationRemove");
                }
                AyanRequest ayanRequest = new AyanRequest<>(identity, parameters);
                String forceEndPoint = appApi.getForceEndPoint();
                // A non-null forceEndPoint overrides the endpoint suffix appended to the base URL.
                String url = UrlBuilder.startingWith(defaultBaseUrl).append(forceEndPoint != null ? forceEndPoint : "CityAlertsLocationRemove").toString();
                // The package ties the url, request and status together for the callback.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, status);
                try {
                    // Logging failures are caught and dropped so the removal is still sent.
                    if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String requestJson = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "CityAlertsLocationRemove:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                        } catch (Exception e) {
                            Log.d("AyanReq", "CityAlertsLocationRemove:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception e2) {
                }
                // Unlike the other requests, this callback is constructed without the endpoint
                // name, and Object.class is its response type.
                appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, status, appApi, Object.class));
                return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, including the configuration exception, is rethrown unchanged so
            // invoke() keeps the Function0 signature.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
