/*
 * Collects the annual toll form state from an AnnualTollFragment and sends it as a
 * CarAnnualTollPayment request when run as a zero-argument function. Nothing happens unless both a
 * vehicle and a selected ID are set. An invalid, non-empty token with a refresh function present
 * is passed to that function together with a CarAnnualTollPaymentRequest holding the same API,
 * status, input and base URL, and this run then returns without sending. Otherwise it checks the
 * feed, picks the language, builds identity, parameters and URL, logs if asked, and enqueues the
 * call.
 */
package app.car.handlers;

import android.util.Log;

import app.ui.binding.AnnualTollBinding;

import com.beldenia.model.api.CarAnnualTollPaymentInput;
import com.beldenia.model.api.VehicleItem;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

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

import kotlin.jvm.functions.Function1;

import p.UrlBuilder;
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
import com.beldenia.model.api.CarAnnualTollPaymentOutput;

public final class AnnualTollPaymentCall extends Lambda implements Function0 {
    /**
     * Source of every value read when invoke runs: car ID, amount, vehicle, selected ID, checkbox
     * state and the API, so edits made before the run are picked up.
     */
    public final AnnualTollFragment fragment;

    @Override
    public final Object invoke() {
        try {
            AnnualTollFragment f = this.fragment;
            long carId = f.carId;
            long amount = f.amount;
            // Both vehicle and selectedId must be non-null. If either is missing, invoke returns
            // Unit and creates no status, input or request.
            if (f.vehicle != null) {
                if (f.selectedId != null) {
                    AyanApi api = f.getAppApi();
                    // The status wraps an AnnualTollStatusLambda bound to the fragment, and the
                    // same instance goes to both the direct call and the refresh retry.
                    AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AnnualTollStatusLambda(f));
                    boolean checked = ((AnnualTollBinding) f.getMainBinding()).checkBox.isChecked();
                    Long selectedId = f.selectedId;
                    // Unboxing below needs a value, so checkNotNull throws NullPointerException if
                    // selectedId is null when read again here.
                    Intrinsics.checkNotNull(selectedId);
                    long l1 = selectedId;
                    VehicleItem vehicle = f.vehicle;
                    Long vehicleId;
                    if (vehicle != null) {
                        vehicleId = vehicle.getID();
                    } else {
                        vehicleId = null;
                    }
                    // A vehicle that is set can still have a null ID; checkNotNull turns that into
                    // an explicit exception before unboxing.
                    Intrinsics.checkNotNull(vehicleId);
                    long l2 = vehicleId;
                    // Argument order is car ID, checkbox state, amount, selected ID, vehicle ID.
                    CarAnnualTollPaymentInput input = new CarAnnualTollPaymentInput(carId, checked, amount, l1, l2);
                    String baseUrl = api.getDefaultBaseUrl();
                    Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
                    Function0 getUserToken = api.getGetUserToken();
                    String token = getUserToken != null ? (String) getUserToken.invoke() : null;
                    boolean tokenEmpty;
                    // An invalid token is refreshed first and the call is retried afterwards.
                    if (!checkTokenValidation.invoke(token).booleanValue() && api.getRefreshToken() != null) {
                        // The token is read again. A null or empty token skips the refresh and
                        // falls through to send the request directly. For example, token "" sets
                        // tokenEmpty true, so control reaches the feed check. The same
                        // fall-through happens for a valid token or a missing refresh function.
                        Function0<String> tokenProvider = api.getGetUserToken();
                        String currentToken;
                        if (tokenProvider != null) {
                            currentToken = tokenProvider.invoke();
                        } else {
                            currentToken = null;
                        }
                        if (currentToken != null && currentToken.length() != 0) {
                            tokenEmpty = false;
                        } else {
                            tokenEmpty = true;
                        }
                        // The return below sits outside the refreshToken null check. Any non-empty
                        // token on this path ends the run without sending, leaving the send to the
                        // retry passed to refreshToken.
                        if (!tokenEmpty) {
                            Function2 refreshToken = api.getRefreshToken();
                            if (refreshToken != null) {
                                Function0<String> oldTokenProvider = api.getGetUserToken();
                                String oldToken;
                                if (oldTokenProvider != null) {
                                    oldToken = oldTokenProvider.invoke();
                                } else {
                                    oldToken = null;
                                }
                                CarAnnualTollPaymentRequest retry = new CarAnnualTollPaymentRequest(api, status, input, baseUrl);
                                refreshToken.invoke(oldToken, retry);
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    Integer[] feed = api.getFeed();
                    // A mismatch between the decoded feed and the sign throws only while a feed
                    // exists; the exception reaches the outer catch and is rethrown unchanged.
                    if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())) {
                        if (api.getFeed() != null) {
                            throw new Exception("No configuration found.");
                        }
                    }
                    // Defaults to Persian; only "ar" or "en" in Accept-Language switch to Arabic
                    // or English, and the ObjectRef hands the result to the callback.
                    Ref.ObjectRef language = new Ref.ObjectRef<>();
                    Language selectedLanguage = Language.PERSIAN;
                    language.element = selectedLanguage;
                    if (api.getHeaders().containsKey("Accept-Language")) {
                        String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
                        if (acceptLanguage != null) {
                            switch (acceptLanguage) {
                                case "ar":
                                    selectedLanguage = Language.ARABIC;
                                    break;
                                case "en":
                                    selectedLanguage = Language.ENGLISH;
                                    break;
                            }
                        }
                        language.element = selectedLanguage;
                    }
                    // Copies the common status only when one is defined, never passing null to the
                    // setter.
                    if (api.getCommonCallStatus() != null) {
                        status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                    }
                    Identity identity = null;
                    AyanRequest request;
                    // Identity exists only with a token provider; a provider that returns null
                    // gives an Identity with a null token.
                    if (api.getGetUserToken() != null) {
                        Function0<String> identityTokenProvider = api.getGetUserToken();
                        String userToken;
                        if (identityTokenProvider != null) {
                            userToken = identityTokenProvider.invoke();
                        } else {
                            userToken = null;
                        }
                        identity = new Identity(userToken);
                    }
                    // With string parameters, Gson serializes the input and it is wrapped with the
                    // endpoint name; otherwise the input object itself is the payload.
                    if (api.getStringParameters()) {
                        String inputJson = new Gson().toJson(input);
                        Intrinsics.checkNotNullExpressionValue(inputJson, "Gson().toJson(input)");
                        request = new AyanRequest<>(identity, new EscapedParameters(inputJson, "CarAnnualTollPayment"));
                    } else {
                        request = new AyanRequest<>(identity, input);
                    }
                    // The forced endpoint, if set, replaces the name CarAnnualTollPayment after
                    // the base URL.
                    StringBuilder urlBuilder = UrlBuilder.start(baseUrl);
                    String forceEndPoint = api.getForceEndPoint();
                    String endPoint;
                    if (forceEndPoint != null) {
                        endPoint = forceEndPoint;
                    } else {
                        endPoint = "CarAnnualTollPayment";
                    }
                    String url = urlBuilder.append(endPoint).toString();
                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
                    // Logs only at LOG_ALL, falling back to raw JSON if pretty-printing fails; the
                    // empty outer catch keeps logging errors from blocking the send.
                    try {
                        if (api.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                String requestJson = new Gson().toJson(request);
                                Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                                Log.d("AyanReq", "CarAnnualTollPayment:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                            } catch (Exception e) {
                                Log.d("AyanReq", "CarAnnualTollPayment:\n" + new Gson().toJson(request));
                            }
                        }
                    } catch (Exception e) {
                    }
                    // Builds the client from the API settings, posts to the computed URL with the
                    // API headers, and enqueues with a callback typed to
                    // CarAnnualTollPaymentOutput.
                    api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                            .callApi(url, request, api.getHeaders())
                            .enqueue(new AyanCallback<CarAnnualTollPaymentOutput>(wrappedPackage, language, status, api, CarAnnualTollPaymentOutput.class));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows any throwable with its original type so the checked configuration exception
            // passes through invoke.
            throw rethrow(thrown);
        }
    }

    public AnnualTollPaymentCall(AnnualTollFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
