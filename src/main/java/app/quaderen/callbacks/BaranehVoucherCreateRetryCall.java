/*
 * Sends a BaranehVocherCreate request when invoked with no arguments and returns Unit without
 * waiting for the server. The work runs in a fixed order. The feed/sign comparison may abort with
 * an exception. Language, shared call status and identity are then prepared, and the input is sent
 * raw or as escaped JSON. The endpoint path is joined from the prefix and name and the request is
 * optionally logged before it is enqueued. The AyanCallback shares callStatus and the wrapped
 * package and parses the reply as BaranehVocherCreateOutput.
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
 * Kotlin Lambda of arity 0 holding only constructor-set fields; each invoke builds and enqueues a
 * fresh request from them.
 */
public final class BaranehVoucherCreateRetryCall extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus callStatus;
   /**
    * Kept as Object because string-parameter mode swaps it for a JSON wrapper; construction only
    * admits BaranehVocherCreateInput.
    */
   public final Object input;
   /**
    * Concatenated in front of the endpoint name with no separator added: prefix "v1/" yields
    * "v1/BaranehVocherCreate".
    */
   public final String endPointPrefix;

   @Override
   public final Object invoke() {
      try {
         Integer[] feed = this.api.getFeed();
         // A null feed never throws here, since the inner test needs a non-null feed; a non-null
         // feed throws when its dePent result is not equal to getSign().
         if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign())) {
            if (this.api.getFeed() != null) {
               throw new Exception("No configuration found.");
            }
         }

         // Starts as Persian and is passed to the callback as the ObjectRef itself.
         ObjectRef languageRef = new ObjectRef();
         languageRef.element = Language.PERSIAN;
         String acceptLanguage;
         if (this.api.getHeaders().containsKey("Accept-Language")) {
            acceptLanguage = (String)this.api.getHeaders().get("Accept-Language");
            if (acceptLanguage != null) {
               // The hash comparison is only a preselection; equals decides, so exactly "en"
               // selects English, exactly "ar" selects Arabic, and everything else stays Persian.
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

         // This call's common status is overwritten only when the api supplies a non-null one.
         if (this.api.getCommonCallStatus() != null) {
            this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
         }

         String userToken = null;
         Identity identity;
         // The presence of a supplier alone decides that an Identity exists; a null token still
         // produces one.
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
         // Serialized input is tagged with the endpoint name inside EscapedParameters; without
         // this flag the object is placed in the request directly.
         if (this.api.getStringParameters()) {
            parameters = new EscapedParameters(new Gson().toJson(this.input), "BaranehVocherCreate");
         }

         AyanRequest request = new AyanRequest(identity, parameters);
         StringBuilder builder = new StringBuilder();
         builder.append(this.endPointPrefix);
         String forceEndPoint = this.api.getForceEndPoint();
         String endPoint;
         // The forced value replaces only the name part; the prefix still leads the path.
         if (forceEndPoint == null) {
            endPoint = "BaranehVocherCreate";
         } else {
            endPoint = forceEndPoint;
         }

         builder.append(endPoint);
         endPoint = builder.toString();
         // Uses the final joined path so the wrapped package matches what callApi sends.
         WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.callStatus);

         try {
            // Request JSON is logged only at LOG_ALL, pretty-printed when possible and raw
            // otherwise; exceptions from logging are dropped so they cannot block the request.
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

         // Every invocation calls aaa with the current base URL, timeout, host name, log items and
         // feed; the reply is parsed later as BaranehVocherCreateOutput.
         this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, request, this.api.getHeaders()).enqueue(new AyanCallback<BaranehVocherCreateOutput>(wrappedPackage, languageRef, this.callStatus, this.api, "BaranehVocherCreate", BaranehVocherCreateOutput.class));
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Checked and unchecked failures alike leave invoke unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public BaranehVoucherCreateRetryCall(AyanApi api, AyanCallStatus callStatus, BaranehVocherCreateInput input, String endPointPrefix) {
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
