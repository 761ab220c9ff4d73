/*
 * Sends the parameterless VehicleLetters request when invoked and returns Unit without waiting for
 * the reply. The steps run in a fixed order. The feed/sign check may abort with an exception, then
 * language, shared call status and identity are set. The endpoint path is built from the prefix,
 * and the request is optionally logged and finally enqueued. The AyanCallback gets a Gson
 * TypeToken for a List of VehicleLettersOutput, so the reply is parsed as a list rather than a
 * single object.
 */
package app.quaderen.callbacks;

import android.util.Log;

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
import com.beldenia.model.api.VehicleLettersOutput;

public final class VehicleLettersCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus callStatus;
   public final String endPointPrefix;

   @Override
   public final Object invoke() {
      try {
         Integer[] feed = this.api.getFeed();
         // Stays null unless string parameters are enabled, so by default the request carries null
         // parameters.
         EscapedParameters parameters = null;
         // A null feed never throws whatever the sign is; only a non-null feed whose dePent result
         // differs from getSign() raises the exception.
         if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign())) {
            if (this.api.getFeed() != null) {
               throw new Exception("No configuration found.");
            }
         }

         ObjectRef languageRef = new ObjectRef();
         // Persian remains unless the header is exactly "en" or "ar"; the callback receives this
         // ObjectRef.
         languageRef.element = Language.PERSIAN;
         String acceptLanguage;
         if (this.api.getHeaders().containsKey("Accept-Language")) {
            acceptLanguage = (String)this.api.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
               // Hash values only pick the branch and equals decides, so another string sharing a
               // hash still leaves Persian.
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

         if (this.api.getCommonCallStatus() != null) {
            // Only a non-null api-level status overrides this call's common status.
            this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
         }

         String userToken = null;
         Identity identity;
         // An Identity is created whenever a supplier exists, even if its token is null.
         if (this.api.getGetUserToken() != null) {
            Function0 getUserToken = this.api.getGetUserToken();
            if (getUserToken != null) {
               userToken = (String)getUserToken.invoke();
            }

            identity = new Identity(userToken);
         } else {
            identity = null;
         }

         if (this.api.getStringParameters()) {
            // Gson serializes null to the JSON text null, so in string mode the escaped payload
            // carries that text tagged VehicleLetters.
            parameters = new EscapedParameters(new Gson().toJson(null), "VehicleLetters");
         }

         AyanRequest request = new AyanRequest(identity, parameters);
         StringBuilder builder = new StringBuilder();
         builder.append(this.endPointPrefix);
         String forceEndPoint = this.api.getForceEndPoint();
         String endPoint;
         // Prefix "p/" with no forced endpoint gives "p/VehicleLetters"; a forced "X" gives "p/X".
         if (forceEndPoint == null) {
            endPoint = "VehicleLetters";
         } else {
            endPoint = forceEndPoint;
         }

         builder.append(endPoint);
         endPoint = builder.toString();
         // Wrapped with the final path so the status and callback refer to the endpoint that
         // callApi receives.
         WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.callStatus);

         try {
            // Pretty-printed first; on failure the raw JSON is logged, and any outer exception is
            // dropped so the send still happens.
            if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
               try {
                  String json = new Gson().toJson(request);
                  Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                  Log.d("AyanReq", "VehicleLetters:\n" + StringExtentionKt.toPrettyFormat(json));
               } catch (Exception e) {
                  Log.d("AyanReq", "VehicleLetters:\n" + new Gson().toJson(request));
               }
            }
         } catch (Exception e) {
            // logging failures are ignored
         }

         // The anonymous TypeToken subclass keeps the generic List type past erasure, letting Gson
         // build a list of VehicleLettersOutput.
         this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, request, this.api.getHeaders()).enqueue(new AyanCallback<java.util.List<VehicleLettersOutput>>(wrappedPackage, languageRef, this.callStatus, this.api, "VehicleLetters", new com.google.gson.reflect.TypeToken<java.util.List<VehicleLettersOutput>>() {}.getType()));
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Any exception, checked or not, leaves invoke as it was thrown.
         throw sneakyThrow(thrown);
      }
   }

   public VehicleLettersCall(AyanApi api, AyanCallStatus callStatus, String endPointPrefix) {
      super(0);
      this.api = api;
      this.callStatus = callStatus;
      this.endPointPrefix = endPointPrefix;
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
