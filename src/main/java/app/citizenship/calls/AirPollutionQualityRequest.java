/*
 * Sends the air pollution quality request with a given input when invoked, as a deferred action
 * that holds everything it needs. invoke checks the API configuration, chooses the response
 * language from the Accept-Language header and attaches the common call status. It builds the
 * identity from the current user token and wraps the input as escaped parameters when the API asks
 * for string parameters. It then joins the base URL and endpoint, logs the request when full
 * logging is on and enqueues it with a callback that names the endpoint. No token validation or
 * refresh happens here.
 */
package app.citizenship.calls;

import android.util.Log;

import com.beldenia.model.api.AirPollutionQualityInput;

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

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AirPollutionQualityOutput;

/**
 * Arity-zero function object: every value the send needs is captured at construction.
 */
public final class AirPollutionQualityRequest extends Lambda implements Function0 {
   public final String baseUrl;
   public final AyanApi api;
   /**
    * Declared as Object even though the constructor takes an AirPollutionQualityInput; it is sent
    * either as is or as its JSON.
    */
   public final Object input;
   public final AyanCallStatus status;

   public AirPollutionQualityRequest(AyanApi api, AyanCallStatus status, AirPollutionQualityInput input, String baseUrl) {
      super(0);
      this.api = api;
      this.status = status;
      this.input = input;
      this.baseUrl = baseUrl;
   }

   @Override
   public final Object invoke() {
      // the decoded feed has to match the configured signature
      Integer[] feed = this.api.getFeed();
      // A null feed never triggers the exception, since throwing requires a non-null feed that
      // fails the match.
      if(!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
         throw rethrow(new Exception("No configuration found."));
      } else {
         // Persian is the default; only an exact "ar" or "en" header switches the language, and
         // the box is passed to the callback.
         ObjectRef language = new ObjectRef();
         Language selectedLanguage = Language.PERSIAN;
         language.element = selectedLanguage;
         if(this.api.getHeaders().containsKey("Accept-Language")) {
            String acceptLanguage = (String)this.api.getHeaders().get("Accept-Language");
            if(acceptLanguage != null) {
               switch(acceptLanguage.hashCode()) {
               case 3121:
                  if(acceptLanguage.equals("ar")) {
                     selectedLanguage = Language.ARABIC;
                  }
                  break;
               case 3241:
                  if(acceptLanguage.equals("en")) {
                     selectedLanguage = Language.ENGLISH;
                  }
               }
            }

            language.element = selectedLanguage;
         }

         AyanCommonCallStatus commonCallStatus = this.api.getCommonCallStatus();
         if(commonCallStatus != null) {
            this.status.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
         }

         // Identity stays null when no token provider is set; a provider returning null still
         // produces an Identity with a null token.
         Identity identity = null;
         if(this.api.getGetUserToken() != null) {
            String token = null;
            Function0<String> tokenProvider = this.api.getGetUserToken();
            if(tokenProvider != null) {
               token = tokenProvider.invoke();
            }

            identity = new Identity(token);
         }

         Object input = this.input;
         // With string parameters on, the input is replaced by its JSON text escaped under the
         // endpoint name, so the server receives a string instead of an object.
         if(this.api.getStringParameters()) {
            input = new EscapedParameters(new Gson().toJson(input), "AirPollutionQuality");
         }

         AyanRequest ayanRequest = new AyanRequest(identity, input);
         // The base URL is used verbatim, with no separator added. Example: a base URL of "api/"
         // and no forced endpoint give "api/AirPollutionQuality"; a forced endpoint replaces the
         // name.
         StringBuilder urlBuilder = (new StringBuilder()).append(this.baseUrl);
         String forceEndPoint = this.api.getForceEndPoint();
         String url = urlBuilder.append(forceEndPoint == null ? "AirPollutionQuality" : forceEndPoint).toString();
         WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, ayanRequest, this.status);

         // Logging errors are swallowed; if pretty formatting fails, the raw JSON is logged
         // instead.
         try {
            if(this.api.getLogLevel() == LogLevel.LOG_ALL) {
               try {
                  String requestJson = new Gson().toJson(ayanRequest);
                  Intrinsics.checkNotNullExpressionValue(requestJson, "Gson().toJson(request)");
                  Log.d("AyanReq", "AirPollutionQuality:\n" + StringExtentionKt.toPrettyFormat(requestJson));
               } catch (Exception prettyFormatError) {
                  Log.d("AyanReq", "AirPollutionQuality:\n" + new Gson().toJson(ayanRequest));
               }
            }
         } catch (Exception loggingError) {
         }

         // The client is built from the API's default base URL rather than this.baseUrl, while the
         // call itself uses the URL built above. The callback also receives the endpoint name.
         this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(url, ayanRequest, this.api.getHeaders()).enqueue(new AyanCallback<AirPollutionQualityOutput>(wrappedPackage, language, this.status, this.api, "AirPollutionQuality", AirPollutionQualityOutput.class));
         return Unit.INSTANCE;
      }
   }

   // lets a checked exception leave invoke(), which declares none
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked under erasure, so the original exception is thrown unchanged.
      throw (T) thrown;
   }
}
