/*
 * Sends the GardaLorServicesAreas request through an AyanApi and reports its result on a given
 * AyanCallStatus. invoke checks the API's feed against its sign, picks the response language, and
 * copies the API's common status onto the call status. It then attaches an identity, optionally
 * wraps the input as escaped JSON, logs the request at LOG_ALL, and enqueues it with an
 * AyanCallback typed to GardaLorServicesAreasOutput. Any failure before enqueueing, including the
 * configuration check, leaves invoke as a thrown exception.
 */
package app.gardalor;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesAreasInput;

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
import collections.ArrayUtils;
import kotlin.jvm.functions.Function0;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesAreasOutput;

public final class AreasCall extends Lambda implements Function0 {
        public final AyanApi $this_access;
        public final AyanCallStatus $status;
        public final Object $input;
        public final String $serverUrl;


        public AreasCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesAreasInput gardaLorServicesAreasInput, String str) {
            super(0);
            this.$this_access = ayanApi;
            this.$status = ayanCallStatus;
            this.$input = gardaLorServicesAreasInput;
            this.$serverUrl = str;
        }


        @Override
        public final Object invoke() {
            try {
                AyanApi ayanApi = this.$this_access;
                Integer[] feed = ayanApi.getFeed();
                // With a feed, the decoded feed must equal getSign() or the call stops with "No
                // configuration found.". With a null feed the mismatch is ignored and the call
                // goes on.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toIntArray(feed), null) : null, ayanApi.getSign())) {
                    if (ayanApi.getFeed() != null) {
                        throw new Exception("No configuration found.");
                    }
                }

                // The ObjectRef holds the chosen language and is handed to AyanCallback. It stays
                // PERSIAN when no Accept-Language header exists.
                final ObjectRef objectRef = new ObjectRef<>();
                Language language2 = Language.PERSIAN;
                objectRef.element = language2;

                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (str2 != null) {
                        // Switching on hashCode and then checking equals maps only exact values.
                        // For example, "en" hashes to 101*31+110 = 3241 and selects ENGLISH, while
                        // a null value or any other value such as "fr" keeps PERSIAN.
                        switch (str2.hashCode()) {
                            case 3121: // "ar"
                                if (str2.equals("ar")) {
                                    language2 = Language.ARABIC;
                                }
                                break;
                            case 3241: // "en"
                                if (str2.equals("en")) {
                                    language2 = Language.ENGLISH;
                                }
                                break;
                        }
                    }
                    objectRef.element = language2;
                }
                final AyanCallStatus ayanCallStatus = this.$status;
                if (ayanApi.getCommonCallStatus() != null) {
                    ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                // The identity is null when no token supplier is set; otherwise it wraps whatever
                // token the supplier returns at this moment.
                final Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken() != null ? (String) ayanApi.getGetUserToken().invoke() : null) : null;
                Object obj = this.$input;
                if (ayanApi.getStringParameters()) {
                    // With string parameters on, the input travels as its Gson JSON text tagged
                    // with the service name instead of as the object.
                    obj = new EscapedParameters(new Gson().toJson(obj), "GardaLorServicesAreas");
                }
                AyanRequest ayanRequest2 = new AyanRequest<>(identity, obj);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // A non-null forced endpoint replaces the service name, so serverUrl "S/" gives
                // "S/GardaLorServicesAreas" by default, or "S/X" when the forced endpoint is "X".
                String endPoint = this.$serverUrl + (forceEndPoint == null ? "GardaLorServicesAreas" : forceEndPoint);
                // The wrapped package is built from the same endpoint, request and status that are
                // sent, and is handed to the callback.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest2, ayanCallStatus);
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest2);
                            Log.d("AyanReq", "GardaLorServicesAreas:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "GardaLorServicesAreas:\n" + new Gson().toJson(ayanRequest2));
                        }
                    }
                } catch (Exception e) {
                    // logging failures must not stop the call
                }
                // aaa is called on every invoke with the API's current base URL, timeout, host
                // name, log items and feed. invoke returns Unit once the request is enqueued.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                        .callApi(endPoint, ayanRequest2, ayanApi.getHeaders())
                        .enqueue(new AyanCallback<GardaLorServicesAreasOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "GardaLorServicesAreas", GardaLorServicesAreasOutput.class));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, leaves invoke as the original exception.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions from invoke(), which declares none
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
