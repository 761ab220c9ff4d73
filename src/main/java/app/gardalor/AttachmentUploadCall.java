/*
 * Sends the GardaLorServicesMessageAttachmentUpload request through an AyanApi, with the outcome
 * delivered to the given AyanCallStatus. invoke validates the feed against the sign, resolves the
 * response language, carries over the API's common status, adds an identity, may turn the input
 * into escaped JSON, and logs at LOG_ALL. It then enqueues the request with an AyanCallback whose
 * output type is plain Object, so no dedicated output model is mapped. Failures before enqueueing
 * come out of invoke as thrown exceptions.
 */
package app.gardalor;

import android.util.Log;

import com.beldenia.model.api.GardaLorServicesMessageAttachmentUploadInput;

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

public final class AttachmentUploadCall extends Lambda implements Function0 {
        public final AyanApi $this_access;
        public final AyanCallStatus $status;
        public final Object $input;
        public final String $serverUrl;


        public AttachmentUploadCall(AyanApi ayanApi, AyanCallStatus ayanCallStatus, GardaLorServicesMessageAttachmentUploadInput gardaLorServicesMessageAttachmentUploadInput, String str) {
            super(0);
            this.$this_access = ayanApi;
            this.$status = ayanCallStatus;
            this.$input = gardaLorServicesMessageAttachmentUploadInput;
            this.$serverUrl = str;
        }


        @Override
        public final Object invoke() {
            try {
                AyanApi ayanApi = this.$this_access;
                Integer[] feed = ayanApi.getFeed();
                // A non-null feed must decode to exactly getSign(), else invoke throws "No
                // configuration found.". A null feed skips the check even if a sign is set.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArrayUtils.toIntArray(feed), null) : null, ayanApi.getSign())) {
                    if (ayanApi.getFeed() != null) {
                        throw new Exception("No configuration found.");
                    }
                }
                // The language is kept in an ObjectRef because AyanCallback receives it. PERSIAN
                // stands unless the Accept-Language header says otherwise.
                final ObjectRef objectRef = new ObjectRef<>();
                Language language2 = Language.PERSIAN;
                objectRef.element = language2;

                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str2 = (String) ayanApi.getHeaders().get("Accept-Language");
                    if (str2 != null) {
                        // hashCode narrows to a case and equals confirms it. "ar" hashes to
                        // 97*31+114 = 3121 and picks ARABIC, "en" hashes to 3241 and picks
                        // ENGLISH, and anything else, or a null header value, keeps PERSIAN.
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

                // Without a token supplier the request carries a null identity; with one, the
                // token is fetched anew on each invoke.
                final Identity identity = ayanApi.getGetUserToken() != null ? new Identity(ayanApi.getGetUserToken() != null ? (String) ayanApi.getGetUserToken().invoke() : null) : null;
                Object obj = this.$input;
                // When string parameters are enabled, the input is replaced by its Gson JSON
                // tagged with the service name.
                if (ayanApi.getStringParameters()) {
                    obj = new EscapedParameters(new Gson().toJson(obj), "GardaLorServicesMessageAttachmentUpload");
                }

                final AyanRequest ayanRequest = new AyanRequest<>(identity, obj);
                String forceEndPoint = ayanApi.getForceEndPoint();
                // A forced endpoint overrides the service name. With serverUrl "S/" the target is
                // "S/GardaLorServicesMessageAttachmentUpload", unless it is forced to "X", giving
                // "S/X".
                String endPoint = this.$serverUrl + (forceEndPoint == null ? "GardaLorServicesMessageAttachmentUpload" : forceEndPoint);
                // The package wrapped here pairs the endpoint, request and status that are
                // actually sent, and goes to the callback.
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, ayanRequest, ayanCallStatus);
                try {
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Log.d("AyanReq", "GardaLorServicesMessageAttachmentUpload:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "GardaLorServicesMessageAttachmentUpload:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception e) {
                    // logging failures must not stop the call
                }
                // aaa receives the API's current base URL, timeout, host name, log items and feed
                // on each invoke. Unit is returned as soon as the request is enqueued.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                        .callApi(endPoint, ayanRequest, ayanApi.getHeaders())
                        .enqueue(new AyanCallback<Object>(wrappedPackage, objectRef, ayanCallStatus, ayanApi, "GardaLorServicesMessageAttachmentUpload", Object.class));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // Whatever was thrown, checked exceptions included, propagates unchanged to the
                // caller.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows checked exceptions from invoke(), which declares none
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
