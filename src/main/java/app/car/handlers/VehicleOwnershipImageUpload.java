/*
 * Uploads a picked image as the vehicle ownership certificate. Given a bitmap and a known vehicle
 * id, it normalizes the orientation and encodes the image into a string. It then builds the input
 * and a status tied to VehicleOwnershipUploadStatusHandler. If the stored token fails validation
 * and a refresher exists, the upload is deferred: refreshToken receives a CertificateImageApiCall
 * built from the same api, status, input and base URL. Otherwise the request is checked, built,
 * logged and enqueued directly, following the same steps as the other request tasks.
 */
package app.car.handlers;

import android.graphics.Bitmap;
import android.util.Log;

import com.beldenia.model.api.VehicleOwnershipCertificateImageInput;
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
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

public final class VehicleOwnershipImageUpload extends Lambda implements Function1 {
    public final VehicleDetailsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // A null bitmap, such as a cancelled pick, or a null vehicleId ends the call without any
        // request being made.
        if (bitmap != null) {
            VehicleDetailsFragment fragment = this.fragment;
            Number number = fragment.vehicleId;
            if (number != null) {
                long longValue = number.longValue();
                // Only landscape images are rotated. A 1600x1200 bitmap is turned 90 degrees,
                // while a 1200x1600 or a square 1000x1000 bitmap is sent unchanged.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    bitmap = app.util.AppUtils.rotate(bitmap, 90);
                }
                String imageString = app.util.AppUtils.encodeBitmap(bitmap);
                AyanApi appApi = fragment.getAppApi();
                AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new VehicleOwnershipUploadStatusHandler(fragment, imageString));
                VehicleOwnershipCertificateImageInput input = new VehicleOwnershipCertificateImageInput(longValue, imageString);
                Object input2Obj = input;
                String currentBaseUrl = appApi.getDefaultBaseUrl();
                // checkTokenValidation is called even when the token supplier is missing; in that
                // case it receives null. The refresh path is taken only when validation fails, a
                // refresher is set and the token is non-empty. A null or empty token falls
                // through, and the request is sent immediately.
                if (!appApi.getCheckTokenValidation().invoke(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                    Function0<String> getUserTokenOrNull = appApi.getGetUserToken();
                    String currentToken = getUserTokenOrNull != null ? getUserTokenOrNull.invoke() : null;
                    // An invalid but present token is refreshed instead of calling the service now.
                    if (currentToken != null && currentToken.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> getUserToken2OrNull = appApi.getGetUserToken();
                            refreshToken.invoke(getUserToken2OrNull != null ? getUserToken2OrNull.invoke() : null, new CertificateImageApiCall(appApi, status, input, currentBaseUrl));
                        }
                        // Returning here means the refresh callback is left to perform the upload,
                        // so no second request is sent from this path.
                        return Unit.INSTANCE;
                    }
                }
                // A null feed skips the sign comparison. Otherwise the dePent result must equal
                // getSign(), or the else branch throws.
                Integer[] feed = appApi.getFeed();
                String pent = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
                if (Intrinsics.areEqual(pent, appApi.getSign()) || appApi.getFeed() == null) {
                    Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
                    Language languageNotOverrideSettings = Language.PERSIAN;
                    language.element = languageNotOverrideSettings;
                    // An exact "en" selects ENGLISH and an exact "ar" selects ARABIC. A missing or
                    // null header and every other value stay PERSIAN; the null check keeps the
                    // switch from throwing.
                    if (appApi.getHeaders().containsKey("Accept-Language")) {
                        String type = appApi.getHeaders().get("Accept-Language");
                        Language english = languageNotOverrideSettings;
                        if (type != null) {
                            switch (type) {
                                case "en": {
                                    english = Language.ENGLISH;
                                    break;
                                }
                                case "ar": {
                                    english = Language.ARABIC;
                                    break;
                                }
                                default:
                                    english = languageNotOverrideSettings;
                            }
                        }
                        language.element = english;
                    }
                    if (appApi.getCommonCallStatus() != null) {
                        status.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                    }
                    Identity identity = null;
                    // A supplier that returns null still produces an Identity. Only a missing
                    // supplier leaves identity null.
                    if (appApi.getGetUserToken() != null) {
                        String userToken = appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null;
                        identity = new Identity(userToken);
                    }
                    // When escaped, only the JSON string is sent. The original input object is
                    // still what gets passed to the deferred refresh call above.
                    if (appApi.getStringParameters()) {
                        input2Obj = new EscapedParameters(new Gson().toJson(input), "VehicleOwnershipCertificateImage");
                    }
                    AyanRequest<Object> ayanRequest = new AyanRequest<Object>(identity, input2Obj);
                    String forceEndPoint = appApi.getForceEndPoint();
                    // The endpoint name is forceEndPoint when set, and
                    // VehicleOwnershipCertificateImage otherwise.
                    String fullUrl = p.UrlBuilder.b(currentBaseUrl).append(forceEndPoint != null ? forceEndPoint : "VehicleOwnershipCertificateImage").toString();
                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(fullUrl, ayanRequest, status);
                    try {
                        // The request is logged only at LOG_ALL, and any logging failure is
                        // swallowed.
                        if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                Log.d("AyanReq", "VehicleOwnershipCertificateImage:\n" + StringExtentionKt.toPrettyFormat(new Gson().toJson(ayanRequest)));
                            } catch (Exception e) {
                                Log.d("AyanReq", "VehicleOwnershipCertificateImage:\n" + new Gson().toJson(ayanRequest));
                            }
                        }
                    } catch (Exception error) {
                    }
                    // The callback is typed to Object and gets no endpoint name, unlike the other
                    // request tasks, so no specific output class is given for this response.
                    appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(fullUrl, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<Object>(wrappedPackage, language, status, appApi, Object.class));
                } else {
                    // This path is reached only when a feed is set and its dePent result differs
                    // from the sign.
                    throw sneakyThrow(new Exception("No configuration found."));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public VehicleOwnershipImageUpload(VehicleDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
