/*
 * Builds and enqueues one asynchronous BaranehVocherCreate request each time it is invoked as a
 * no-argument function. invoke first compares the api's feed with its sign, then picks a response
 * language from the Accept-Language header. It attaches an identity from the user-token supplier
 * and optionally wraps the input as escaped JSON. Finally it joins the prefix and endpoint name,
 * may log the request, and hands it to the client from aaa with an AyanCallback that parses
 * BaranehVocherCreateOutput. callStatus is shared with that callback and the wrapped package, so
 * the outcome reaches the caller through it; invoke itself returns Unit before any reply arrives.
 */
package app.quaderen.callbacks;

import android.util.Log;

import com.beldenia.model.api.BaranehVocherCreateInput;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.BaranehVocherCreateOutput;

/**
 * Arity-0 Kotlin Lambda whose state is fixed at construction, so repeated invoke calls each
 * enqueue a new request built from the same input.
 */
public final class BaranehVoucherCreateCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus callStatus;
   /**
    * Typed as Object so it can be replaced by its JSON form; the constructor only accepts
    * BaranehVocherCreateInput.
    */
   public final Object input;
   /**
    * Prepended verbatim to the endpoint name, e.g. prefix "base/" gives
    * "base/BaranehVocherCreate".
    */
   public final String endPointPrefix;

   @Override
   public final Object invoke() {
      try {
         Integer[] feed = this.api.getFeed();
         // Throws only when the feed is non-null and dePent of it differs from getSign(); a null
         // feed makes the left side null, and the inner check then lets the call continue whatever
         // the sign is.
         if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign())) {
            if (this.api.getFeed() != null) {
               throw new Exception("No configuration found.");
            }
         }

         // The ObjectRef itself, not the Language value, is handed to the callback at the end, and
         // it stays Persian unless a header match below changes it.
         ObjectRef languageRef = new ObjectRef();
         languageRef.element = Language.PERSIAN;
         String acceptLanguage;
         if (this.api.getHeaders().containsKey("Accept-Language")) {
            acceptLanguage = (String)this.api.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
               // The hash test only narrows the branch and equals confirms the exact text, so only
               // "en" gives English and "ar" gives Arabic; any other value, such as "EN" or
               // "en-US", keeps Persian.
               int hashCode = acceptLanguage.hashCode();
               if (hashCode != 3121) {
                  if (hashCode == 3241 && acceptLanguage.equals("en")) {
                     languageRef.element = Language.ENGLISH;
                  }
               } else if (acceptLanguage.equals("ar")) {
                  languageRef.element = Language.ARABIC;
               }
            }
         }

         // Only a non-null api-wide status is copied into this call's status; otherwise callStatus
         // keeps whatever it already had.
         if (this.api.getCommonCallStatus() != null) {
            this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
         }

         String userToken = null;
         Identity identity;
         // Whenever a token supplier exists an Identity is created, even if the supplier returns
         // null; with no supplier the request carries a null identity.
         if (this.api.getGetUserToken() != null) {
            Function0 getUserToken = this.api.getGetUserToken();
            if (getUserToken != null) {
               userToken = (String)getUserToken.invoke();
            }

            identity = new Identity(userToken);
         } else {
            identity = null;
         }

         Object parameters = this.input;
         // With string parameters on, Gson serializes the input and it travels inside
         // EscapedParameters tagged with the endpoint name; otherwise the input object goes into
         // the request as is.
         if (this.api.getStringParameters()) {
            parameters = new EscapedParameters(new Gson().toJson(this.input), "BaranehVocherCreate");
         }

         AyanRequest request = new AyanRequest(identity, parameters);
         StringBuilder builder = new StringBuilder();
         builder.append(this.endPointPrefix);
         String forceEndPoint = this.api.getForceEndPoint();
         String endPoint;
         // A forced endpoint replaces only the name, so the prefix is always kept.
         if (forceEndPoint == null) {
            endPoint = "BaranehVocherCreate";
         } else {
            endPoint = forceEndPoint;
         }

         builder.append(endPoint);
         endPoint = builder.toString();
         // Wrapped with the full path so the callback and status refer to the same endpoint that
         // callApi receives.
         WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.callStatus);

         try {
            // Logging runs only at LOG_ALL. If pretty-printing throws, compact JSON is logged
            // instead, and any failure is swallowed so logging cannot stop the send.
            if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
               try {
                  String json = new Gson().toJson(request);
                  Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                  Log.d("AyanReq", "BaranehVocherCreate:\n" + StringExtentionKt.toPrettyFormat(json));
               } catch (Exception e) {
                  Log.d("AyanReq", "BaranehVocherCreate:\n" + new Gson().toJson(request));
               }
            }
         } catch (Exception e) {
            // logging failures are ignored
         }

         // aaa is called with the base URL, timeout, host name, log items and feed on every
         // invocation. enqueue returns at once, and the callback later parses the reply as
         // BaranehVocherCreateOutput using languageRef and callStatus.
         this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, request, this.api.getHeaders()).enqueue(new AyanCallback<BaranehVocherCreateOutput>(wrappedPackage, languageRef, this.callStatus, this.api, "BaranehVocherCreate", BaranehVocherCreateOutput.class));
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any failure, including the checked "No configuration found." exception, propagates to
         // the invoker unchanged.
         throw sneakyThrow(thrown);
      }
   }

   public BaranehVoucherCreateCall(AyanApi api, AyanCallStatus callStatus, BaranehVocherCreateInput input, String endPointPrefix) {
      super(0);
      this.api = api;
      this.callStatus = callStatus;
      this.input = input;
      this.endPointPrefix = endPointPrefix;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
