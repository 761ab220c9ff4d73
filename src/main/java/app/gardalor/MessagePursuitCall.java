/*
 * Sends the GardaLorServicesMessagePursuit request through an AyanApi and reports on the supplied
 * AyanCallStatus. invoke verifies the feed against the sign, chooses the response language, copies
 * any common status, adds an identity from the token supplier, optionally swaps the input for
 * escaped JSON, and logs at LOG_ALL. Finally it enqueues the request with an AyanCallback typed to
 * GardaLorServicesMessagePursuitOutput. A failure at any step before enqueueing is thrown out of
 * invoke.
 */
package app.gardalor;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesMessagePursuitInput;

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
import com.beldenia.model.api.GardaLorServicesMessagePursuitOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class MessagePursuitCall extends Lambda implements Function0 {
        public final AyanApi $this_access;
        public final AyanCallStatus $status;
        public final Object $input;
        public final String $serverUrl;


        public MessagePursuitCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesMessagePursuitInput gardaLorServicesMessagePursuitInput, String str) {
            super(0);
            this.$this_access = ayanApi;
            this.$status = ayanCallStatus;
            this.$input = gardaLorServicesMessagePursuitInput;
            this.$serverUrl = str;
        }


        @Override
        public final Object invoke() {
            try {
                AyanApi ayanApi = this.$this_access;
                Integer[] feed = ayanApi.getFeed();
                // The check throws only when a feed exists and its decoded form differs from
                // getSign(). With a null feed the call proceeds whatever the sign holds.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toIntArray(feed), null) : null, ayanApi.getSign())) {
                    if (ayanApi.getFeed() != null) {
                        throw new Exception("No configuration found.");
                    }
                }

                // The ObjectRef carries the language into AyanCallback. It starts as PERSIAN and
                // is changed only when the Accept-Language header is present.
                final ObjectRef objectRef = new ObjectRef<>();
                Language language2 = Language.PERSIAN;
                objectRef.element = language2;

                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (str2 != null) {
                        // Matching on hashCode is backed by equals, so only exact strings count.
                        // "ar" (97*31+114 = 3121) gives ARABIC, "en" (101*31+110 = 3241) gives
                        // ENGLISH, and a null or unlisted value stays PERSIAN.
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
                // Identity is null when getGetUserToken() is null. Otherwise the supplier is
                // invoked here, so each request uses the token current at this moment.
                final Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken() != null ? (String) ayanApi.getGetUserToken().invoke() : null) : null;
                Object obj = this.$input;
                if (ayanApi.getStringParameters()) {
                    // With string parameters, the request body becomes the input's Gson JSON
                    // labelled with the service name.
                    obj = new EscapedParameters(new Gson().toJson(obj), "GardaLorServicesMessagePursuit");
                }

                AyanRequest ayanRequest = new AyanRequest<>(identity, obj);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // The service name is the default path. For example, serverUrl "S/" yields
                // "S/GardaLorServicesMessagePursuit", or "S/X" if the forced endpoint is "X".
                String endPoint = this.$serverUrl + (forceEndPoint == null ? "GardaLorServicesMessagePursuit" : forceEndPoint);
                // The wrapped package bundles the exact endpoint, request and status being sent,
                // and is passed on to the callback.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, ayanCallStatus);
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "GardaLorServicesMessagePursuit:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "GardaLorServicesMessagePursuit:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception e) {
                    // logging failures must not stop the call
                }
                // The client comes from aaa with the API's current base URL, timeout, host name,
                // log items and feed. invoke returns Unit right after enqueueing.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                        .callApi(endPoint, ayanRequest, ayanApi.getHeaders())
                        .enqueue(new AyanCallback<GardaLorServicesMessagePursuitOutput>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "GardaLorServicesMessagePursuit", GardaLorServicesMessagePursuitOutput.class));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // Exceptions of any kind, including checked ones, are rethrown as they are.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions from invoke(), which declares none
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
