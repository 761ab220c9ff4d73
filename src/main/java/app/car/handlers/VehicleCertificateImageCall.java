/*
 * Sends the VehicleOwnershipCertificateImageGet request for a stored input. invoke validates the
 * feed, picks the response language from Accept-Language, and attaches the common call status and
 * the user token. It wraps the input as escaped JSON when the API wants string parameters, appends
 * the operation name to the endpoint, optionally logs the request, and enqueues an AyanCallback
 * that reports the output to the stored status. Any failure leaves invoke unchecked through
 * sneakyThrow.
 */
package app.car.handlers;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.VehicleOwnershipCertificateImageGetInput;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.VehicleOwnershipCertificateImageGetOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class VehicleCertificateImageCall extends Lambda implements Function0 {

    public final AyanApi api;
    public final AyanCallStatus status;
    /**
     * The certificate input given to the constructor, typed Object; it is sent either as is or as
     * escaped JSON.
     */
    public final Object input;
    /**
     * URL prefix; the operation name follows it with no separator added.
     */
    public final String endpoint;

    public VehicleCertificateImageCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, VehicleOwnershipCertificateImageGetInput vehicleOwnershipCertificateImageGetInput, String endpoint) {
        super(0);
        this.api = ayanApi;
        this.status = ayanCallStatus;
        this.input = vehicleOwnershipCertificateImageGetInput;
        this.endpoint = endpoint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            AyanApi api = this.api;
            Integer[] feed = api.getFeed();
            // With a feed present, its de-pented value must equal the sign, or the No
            // configuration found Exception is thrown; a null feed skips the check.
            if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, api.getSign())
                    && api.getFeed() != null) {
                throw new Exception("No configuration found.");
            }
            // lng is passed to AyanCallback; it stays PERSIAN unless the header is exactly ar or
            // en.
            Ref.ObjectRef<Language> lng = new Ref.ObjectRef<>();
            Language language = Language.PERSIAN;
            lng.element = language;
            if (api.getHeaders().containsKey("Accept-Language")) {
                String key = "Accept-Language";
                String str = (String) api.getHeaders().get(key);
                if (str != null) {
                    switch (str.hashCode()) {
                        case 3121:
                            if (str.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (str.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                lng.element = language;
            }
            AyanCommonCallStatus commonCallStatus = api.getCommonCallStatus();
            AyanCallStatus status = this.status;
            // Only a non-null common status is copied, so a missing one leaves status untouched.
            if (commonCallStatus != null) {
                status.setAyanCommonCallingStatus(api.getCommonCallStatus());
            }
            Function0<String> getUserToken;
            // The identity is null without a token supplier; with one, it carries whatever token
            // the supplier returns.
            Identity identity = api.getGetUserToken() != null
                    ? new Identity((getUserToken = api.getGetUserToken()) != null ? getUserToken.invoke() : null) : null;
            Object obj = this.input;
            // Example: with stringParameters set, the input becomes its Gson JSON wrapped with the
            // operation name; otherwise the input object itself is the body.
            if (api.getStringParameters()) {
                String json = new Gson().toJson(obj);
                obj = new EscapedParameters(json, "VehicleOwnershipCertificateImageGet");
            }
            final AyanRequest ayanRequest = new AyanRequest<>(identity, obj);
            StringBuilder builder = new StringBuilder().append(this.endpoint);
            String forceEndPoint = api.getForceEndPoint();
            // Example: endpoint base/ gives base/VehicleOwnershipCertificateImageGet, or base/
            // plus the forced endpoint when one is set.
            final String str2 = builder.append(forceEndPoint == null ? "VehicleOwnershipCertificateImageGet" : forceEndPoint)
                    .toString();
            final WrappedPackage wrappedPackage = AyanRequestUtils.wrap(str2, ayanRequest, status);
            try {
                // The request is logged only at LOG_ALL; if pretty-printing fails it falls back to
                // the raw JSON, and any other failure is ignored.
                if (api.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String json2 = new Gson().toJson(ayanRequest);
                        Log.d("AyanReq", "VehicleOwnershipCertificateImageGet:\n" + StringExtentionKt.toPrettyFormat(json2));
                    } catch (Exception e) {
                        Log.d("AyanReq", "VehicleOwnershipCertificateImageGet:\n" + new Gson().toJson(ayanRequest));
                    }
                }
            } catch (Exception e) {
            }

            // The client is built from the API's current settings on every invoke, and the
            // response arrives asynchronously on status.
            api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
                    .callApi(str2, ayanRequest, api.getHeaders())
                    .enqueue(new AyanCallback<VehicleOwnershipCertificateImageGetOutput>(wrappedPackage, lng, status, api, "VehicleOwnershipCertificateImageGet", VehicleOwnershipCertificateImageGetOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
