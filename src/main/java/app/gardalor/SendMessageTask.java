/*
 * Builds and queues one GardaLorServicesMessageSend request per invoke. It checks the api's feed,
 * chooses a response language, attaches the common status and an optional identity, and shapes the
 * input as raw or escaped JSON. It then builds the endpoint, optionally logs, and enqueues with an
 * AyanCallback that decodes GardaLorServicesMessageSendOutput into callStatus. invoke returns Unit
 * without waiting for the response.
 */
package app.gardalor;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.GardaLorServicesMessageSendInput;
import com.beldenia.model.api.GardaLorServicesMessageSendOutput;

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
import androidx.fragment.app.AyanRequestUtils;

/**
 * Builds and sends one GardaLorServicesMessageSend request. The response goes to
 * SendMessageResponseHandler, which receives the call status and the chosen language.
 */
public final class SendMessageTask extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus callStatus;
   /**
    * Typed Object but set only from the constructor's GardaLorServicesMessageSendInput.
    */
   public final Object input;
   public final String baseEndpoint;

   public SendMessageTask(AyanApi api, AyanCallStatus callStatus, GardaLorServicesMessageSendInput input, String baseEndpoint) {
      super(0);
      this.api = api;
      this.callStatus = callStatus;
      this.input = input;
      this.baseEndpoint = baseEndpoint;
   }

   @Override
   public Object invoke() {
      Integer[] feed = this.api.getFeed();
      // Throws only when the feed is non-null and its dePent value differs from getSign(). With no
      // feed the check is skipped.
      if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
         throw SendMessageTask.<RuntimeException>sneakyThrow(new Exception("No configuration found."));
      }

      // Starts as PERSIAN. Header "en" switches to ENGLISH and "ar" to ARABIC; other values, such
      // as "de", keep PERSIAN. The ObjectRef passes the choice to AyanCallback.
      Ref.ObjectRef languageRef = new Ref.ObjectRef();
      Language language = Language.PERSIAN;
      languageRef.element = language;
      if (this.api.getHeaders().containsKey("Accept-Language")) {
         String acceptLanguage = (String)this.api.getHeaders().get("Accept-Language");
         if ("en".equals(acceptLanguage)) {
            language = Language.ENGLISH;
         } else if ("ar".equals(acceptLanguage)) {
            language = Language.ARABIC;
         }

         languageRef.element = language;
      }

      AyanCommonCallStatus commonCallStatus = this.api.getCommonCallStatus();
      // callStatus takes the api's common status only when the api has one.
      if (commonCallStatus != null) {
         this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
      }

      Identity identity = null;
      // The request gets an identity only when the api has a token function. Otherwise the
      // identity stays null.
      if (this.api.getGetUserToken() != null) {
         Function0<String> getUserToken = this.api.getGetUserToken();
         String token = getUserToken != null ? getUserToken.invoke() : null;
         identity = new Identity(token);
      }

      Object parameters = this.input;
      // With string parameters on, the input goes out as JSON text tagged with the endpoint name.
      // Otherwise the input object is sent directly.
      if (this.api.getStringParameters()) {
         parameters = new EscapedParameters(new Gson().toJson(this.input), "GardaLorServicesMessageSend");
      }

      AyanRequest request = new AyanRequest(identity, parameters);
      StringBuilder builder = new StringBuilder().append(this.baseEndpoint);
      String forceEndPoint = this.api.getForceEndPoint();
      // forceEndPoint replaces only the name, never baseEndpoint. For example, base "Base/" with
      // no override gives "Base/GardaLorServicesMessageSend".
      String endPoint = builder.append(forceEndPoint == null ? "GardaLorServicesMessageSend" : forceEndPoint).toString();
      // Wrapped before logging and sending, so AyanCallback holds the same endpoint, request and
      // callStatus that go out.
      WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.callStatus);

      try {
         // Logs only at LOG_ALL. A pretty-format failure falls back to plain JSON, and any other
         // logging error is swallowed so the send still happens.
         if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
            try {
               String json = new Gson().toJson(request);
               Log.d("AyanReq", "GardaLorServicesMessageSend:\n" + StringExtentionKt.toPrettyFormat(json));
            } catch (Exception e) {
               Log.d("AyanReq", "GardaLorServicesMessageSend:\n" + new Gson().toJson(request));
            }
         }
      } catch (Exception e) {
         // logging failures are ignored
      }

      // Uses the client from api.aaa built from the api's base URL, timeout, host name, log items
      // and feed, and sends the api's headers with the request.
      this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, request, this.api.getHeaders()).enqueue(new AyanCallback<GardaLorServicesMessageSendOutput>(wrappedPackage, languageRef, this.callStatus, this.api, "GardaLorServicesMessageSend", GardaLorServicesMessageSendOutput.class));
      return Unit.INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
