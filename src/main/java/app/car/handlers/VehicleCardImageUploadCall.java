/*
 * Uploads a picked bitmap as the card image of the vehicle shown in VehicleDetailsFragment. It
 * encodes the bitmap, then builds a VehicleCardImageInput and a status whose handler is made from
 * the fragment and the encoded string. It then either defers to the api's token refresh or sends
 * the VehicleCardImage request itself. The direct path repeats the configuration check, language
 * choice, common status hand-off, request building, logging and enqueuing used by the other call
 * builders, with the URL started from the default base URL. Any failure, including the
 * configuration exception, leaves invoke unchanged through rethrow.
 */
package app.car.handlers;

import android.graphics.Bitmap;
import android.util.Log;

import app.util.AppUtils;
import p.UrlBuilder;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleCardImageInput;
import com.beldenia.ui.fragment.car.VehicleDetailsFragment;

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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class VehicleCardImageUploadCall extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;

    public VehicleCardImageUploadCall(VehicleDetailsFragment vehicleDetailsFragment) {
        super(1);
        this.fragment = vehicleDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Bitmap bitmap = (Bitmap) obj;
            // A null bitmap, or a fragment with no vehicleId, ends the call with nothing sent.
            if (bitmap != null) {
                VehicleDetailsFragment vehicleDetailsFragment = this.fragment;
                Number number = vehicleDetailsFragment.vehicleId;
                if (number != null) {
                    long longValue = number.longValue();
                    // Landscape images are turned before encoding: a 1600×900 bitmap is rotated by
                    // 90, while a 900×1600 or square one is encoded as it is. The same string goes
                    // into the input and to the status handler.
                    String n10 = bitmap.getWidth() > bitmap.getHeight() ? AppUtils.encodeBitmap(AppUtils.rotate(bitmap, 90)) : AppUtils.encodeBitmap(bitmap);
                    AyanApi appApi = vehicleDetailsFragment.getAppApi();
                    // A fresh status is made for each upload. Its handler is built from the
                    // fragment and the encoded image.
                    AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(new VehicleCardUploadStatusHandler(vehicleDetailsFragment, n10));
                    VehicleCardImageInput vehicleCardImageInput = new VehicleCardImageInput(longValue, n10);
                    String defaultBaseUrl = appApi.getDefaultBaseUrl();
                    Function0 getUserToken = appApi.getGetUserToken();
                    // A refresh is attempted only when the token check fails, a refresh function
                    // exists and the current token is non-empty. The refresh gets the token and a
                    // VehicleCardImageRequest built from the same api, status, input and base URL,
                    // and invoke then returns without sending anything itself. A null or empty
                    // token, or no refresh function, falls through to the direct send below with
                    // the token as it is.
                    if (!((Boolean) appApi.getCheckTokenValidation().invoke(getUserToken != null ? (String) getUserToken.invoke() : null)).booleanValue() && appApi.getRefreshToken() != null) {
                        Function0 getUserToken2 = appApi.getGetUserToken();
                        String str = getUserToken2 != null ? (String) getUserToken2.invoke() : null;
                        if (str != null && str.length() != 0) {
                            Function2 refreshToken = appApi.getRefreshToken();
                            if (refreshToken != null) {
                                Function0 getUserToken3 = appApi.getGetUserToken();
                                refreshToken.invoke(getUserToken3 != null ? (String) getUserToken3.invoke() : null, new VehicleCardImageRequest(appApi, AyanCallStatus, vehicleCardImageInput, defaultBaseUrl));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    Integer[] feed = appApi.getFeed();
                    // Throws only when a feed is set and its decoded form differs from the sign.
                    // Without a feed the send goes ahead.
                    if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                        throw new Exception("No configuration found.");
                    }
                    // The callback reads the response language from this holder; PERSIAN is kept
                    // unless the header is exactly ar or en.
                    Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    Language language = Language.PERSIAN;
                    Language language2 = language;
                    objectRef.element = language2;
                    if (appApi.getHeaders().containsKey("Accept-Language")) {
                        String str2 = appApi.getHeaders().get("Accept-Language");
                        if (str2 != null) {
                            // 3121 is the hash of ar and 3241 the hash of en. equals confirms each
                            // match, so any other value, even one with the same hash, leaves
                            // PERSIAN.
                            int hashCode = str2.hashCode();
                            if (hashCode == 3121) {
                                language = language2;
                                if (str2.equals("ar")) {
                                    language = Language.ARABIC;
                                }
                            } else {
                                if (hashCode != 3241) {
                                    language = language2;
                                } else {
                                    language = language2;
                                    if (str2.equals("en")) {
                                        language = Language.ENGLISH;
                                    }
                                }
                                language2 = language;
                            }
                        }
                        objectRef.element = language;
                    }
                    // The common status is attached to the local upload status, not to any field,
                    // so it affects only this request.
                    if (appApi.getCommonCallStatus() != null) {
                        AyanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                    }
                    Identity identity = null;
                    // Identity is set whenever a token getter exists, even if it returns null.
                    if (appApi.getGetUserToken() != null) {
                        Function0 getUserToken4 = appApi.getGetUserToken();
                        String str4 = getUserToken4 != null ? (String) getUserToken4.invoke() : null;
                        identity = new Identity(str4);
                    }
                    boolean stringParameters = appApi.getStringParameters();
                    Object obj2 = vehicleCardImageInput;
                    // When string parameters are on, the input is sent as escaped JSON tagged with
                    // the endpoint name. Otherwise the input object is sent directly.
                    if (stringParameters) {
                        String j10 = new Gson().toJson(vehicleCardImageInput);
                        Intrinsics.checkNotNullExpressionValue(j10, "Gson().toJson(input)");
                        obj2 = new EscapedParameters(j10, "VehicleCardImage");
                    }
                    AyanRequest ayanRequest = new AyanRequest(identity, obj2);
                    // Starts from defaultBaseUrl, the same value handed to the deferred request,
                    // so both paths use one base.
                    StringBuilder b4 = UrlBuilder.startWith(defaultBaseUrl);
                    String forceEndPoint = appApi.getForceEndPoint();
                    // A forced endpoint replaces VehicleCardImage only in the path. The escaped
                    // parameters and the log tag keep the fixed name.
                    if (forceEndPoint == null) {
                        forceEndPoint = "VehicleCardImage";
                    }
                    b4.append(forceEndPoint);
                    String sb2 = b4.toString();
                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb2, ayanRequest, AyanCallStatus);
                    try {
                        // Logging runs only at LOG_ALL, falls back to raw JSON when
                        // pretty-printing fails, and cannot stop the upload.
                        if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                String requestJson = new Gson().toJson(ayanRequest);
                                Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                                Log.d("AyanReq", "VehicleCardImage:\n" + StringExtentionKt.toPrettyFormat(requestJson));
                            } catch (Exception e11) {
                                Log.d("AyanReq", "VehicleCardImage:\n" + new Gson().toJson(ayanRequest));
                            }
                        }
                    } catch (Exception e10) {
                    }
                    // Unlike the get calls, the callback here is given Object as the expected type
                    // and no endpoint name argument.
                    appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(sb2, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, AyanCallStatus, appApi, Object.class));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Propagates the configuration exception, or any failure from encoding or sending,
            // unchanged from invoke.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged from a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
