/*
 * Builds and queues one GardaLorServicesAreas request each time it is invoked, using settings read
 * from the api: a feed check, the response language, the common call status, an optional user
 * identity, the parameter form and the endpoint. An AyanCallback parses the response as
 * GardaLorServicesAreasOutput and reports it through callStatus. invoke itself returns Unit as
 * soon as the call is enqueued.
 */
package app.gardalor;

import android.util.Log;

import com.google.gson.Gson;
import com.beldenia.model.api.GardaLorServicesAreasInput;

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
import androidx.fragment.app.AyanRequestUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.GardaLorServicesAreasOutput;

public final class AreasRequestTask extends Lambda implements Function0 {
   public final AyanApi api;
   public final AyanCallStatus callStatus;
   public final Object input;
   public final String baseEndpoint;

   public AreasRequestTask(AyanApi api, AyanCallStatus callStatus, GardaLorServicesAreasInput input, String baseEndpoint) {
      super(0);
      this.api = api;
      this.callStatus = callStatus;
      this.input = input;
      this.baseEndpoint = baseEndpoint;
   }

   @Override
   public Object invoke() {
      Integer[] feed = this.api.getFeed();
      // Throws only when feed is non-null and dePent of it differs from getSign(). A null feed
      // skips the check, and the request goes ahead.
      if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, this.api.getSign()) && this.api.getFeed() != null) {
         throw AreasRequestTask.<RuntimeException>sneakyThrow(new Exception("No configuration found."));
      }

      // Defaults to PERSIAN. Header "en" gives ENGLISH, "ar" gives ARABIC, and any other value,
      // such as "fr", keeps PERSIAN. The ObjectRef carries the choice into AyanCallback.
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
      if (commonCallStatus != null) {
         // Without a common status on the api, callStatus keeps whatever it already holds.
         this.callStatus.setAyanCommonCallingStatus(this.api.getCommonCallStatus());
      }

      Identity identity = null;
      // An identity is added only when the api supplies a token function; otherwise the request
      // carries a null identity.
      if (this.api.getGetUserToken() != null) {
         Function0<String> getUserToken = this.api.getGetUserToken();
         String token = getUserToken != null ? getUserToken.invoke() : null;
         identity = new Identity(token);
      }

      Object parameters = this.input;
      // With string parameters on, the input is sent as a JSON string tagged with the endpoint
      // name. Otherwise the input object itself is passed.
      if (this.api.getStringParameters()) {
         parameters = new EscapedParameters(new Gson().toJson(this.input), "GardaLorServicesAreas");
      }

      AyanRequest request = new AyanRequest(identity, parameters);
      StringBuilder builder = new StringBuilder().append(this.baseEndpoint);
      String forceEndPoint = this.api.getForceEndPoint();
      // forceEndPoint replaces only the name, and baseEndpoint stays as the prefix. For example,
      // base "Base/" with override "X" gives "Base/X".
      String endPoint = builder.append(forceEndPoint == null ? "GardaLorServicesAreas" : forceEndPoint).toString();
      WrappedPackage wrappedPackage = AyanRequestUtils.wrap(endPoint, request, this.callStatus);

      try {
         // Logs only at LOG_ALL. If pretty formatting throws, the plain JSON is logged, and the
         // outer catch keeps any logging failure from stopping the request.
         if (this.api.getLogLevel() == LogLevel.LOG_ALL) {
            try {
               String json = new Gson().toJson(request);
               Log.d("AyanReq", "GardaLorServicesAreas:\n" + StringExtentionKt.toPrettyFormat(json));
            } catch (Exception e) {
               Log.d("AyanReq", "GardaLorServicesAreas:\n" + new Gson().toJson(request));
            }
         }
      } catch (Exception e) {
         // logging failures are ignored
      }

      // The client comes from api.aaa with the api's base URL, timeout, host name, log items and
      // feed. The callback gets wrappedPackage and languageRef and reports through callStatus.
      this.api.aaa(this.api.getDefaultBaseUrl(), this.api.getTimeout(), this.api.getHostName(), this.api.getLogItems(), this.api.getFeed()).callApi(endPoint, request, this.api.getHeaders()).enqueue(new AyanCallback<GardaLorServicesAreasOutput>(wrappedPackage, languageRef, this.callStatus, this.api, "GardaLorServicesAreas", GardaLorServicesAreasOutput.class));
      return Unit.INSTANCE;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
