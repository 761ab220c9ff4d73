/*
 * Handles the reply to an annual toll inquiry for one fragment. It first stores the result on the
 * fragment. It then either asks the user to pick a tax group, or shows the result and sends a
 * detail inquiry for detailId. The detail call is built inline in this order: token check and
 * possible refresh, the feed and sign check, language from the Accept-Language header, identity
 * from the user token, optional string-escaped parameters, the endpoint URL, optional logging, and
 * finally an enqueued call. Its reply goes to an AyanCallback tied to
 * AnnualTollDetailStatusHandler.
 */
package app.car.handlers;

import android.util.Log;

import com.beldenia.model.api.CarAnnualTollDetailInquiryInput;
import com.beldenia.model.api.CarAnnualTollInquiryOutput;
import com.beldenia.model.api.TaxGroup;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.fragment.car.AnnualTollFragment;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.AyanResponse;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import p.UrlBuilder;
import app.ui.sheet.TaxGroupSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.CarAnnualTollDetailInquiryOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class AnnualTollResponseHandler extends Lambda implements Function1 {
    public final AnnualTollFragment fragment;
    /**
     * Sent in the detail inquiry, and also handed to the tax group picker so that a later
     * re-request keeps the same detail.
     */
    public final long detailId;

    public AnnualTollResponseHandler(AnnualTollFragment fragment, long detailId) {
        super(1);
        this.fragment = fragment;
        this.detailId = detailId;
    }

    /**
     * Takes the WrappedPackage of the finished inquiry. A null response or null parameters leaves
     * the fragment untouched and just returns Unit. Any throwable raised inside, checked ones
     * included, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object invoke(Object it) {
        try {
            CarAnnualTollInquiryOutput carOutput;
            Object obj;
            Intrinsics.checkNotNullParameter((WrappedPackage) it, "it");
            AyanResponse response = ((WrappedPackage) it).getResponse();
            // The response and its parameters must both be non-null, and the parameters are cast
            // to the inquiry output.
            if (!(response == null || (carOutput = (CarAnnualTollInquiryOutput) response.getParameters()) == null)) {
                // inquiryResult and selectedId are written before the branch, so both the picker
                // path and the detail path see the new result.
                fragment.inquiryResult = carOutput;
                fragment.selectedId = carOutput.getTaxGroupsID();
                // The tax group id, narrowed to int, picks the path. Example: an id of 0 opens the
                // sheet with the returned groups, and an id of 5 binds the views and goes on to
                // the detail call.
                if (((int) carOutput.getTaxGroupsID()) == 0) {
                    MainActivity context = fragment.getMainActivity();
                    List<TaxGroup> taxGroups = carOutput.getTaxGroups();
                    // The picker's callback re-requests the annual toll with the chosen group id
                    // and this same detailId.
                    TaxGroupSelectionHandler callback = new TaxGroupSelectionHandler(fragment, detailId);
                    new TaxGroupSheet(context, taxGroups, callback).show();
                } else {
                    // The result is bound to the views before the detail request is set up, so the
                    // screen is filled even if the setup below throws.
                    fragment.withBinding(new AnnualTollViewBinder(fragment, carOutput));

                    AyanApi api = fragment.getAppApi();
                    // AnnualTollDetailStatusHandler supplies the callbacks for the detail reply.
                    // The same status object later receives the common call status and goes into
                    // the wrapped package and the callback.
                    AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new AnnualTollDetailStatusHandler(fragment));
                    CarAnnualTollDetailInquiryInput input = new CarAnnualTollDetailInquiryInput(detailId);
                    String baseUrl = api.getDefaultBaseUrl();
                    Function1<String, Boolean> tokenValidationFunction = api.getCheckTokenValidation();
                    Function0<String> function0 = api.getGetUserToken();
                    // With no token supplier, the token is null, and that null is what the
                    // validation function is asked about.
                    if (function0 != null) {
                        Object invoke = function0.invoke();
                        obj = invoke;
                    } else {
                        obj = null;
                    }
                    // An invalid but non-empty token is refreshed first; the refresh callback repeats the call
                    if (!((Boolean) tokenValidationFunction.invoke((String) obj)).booleanValue() && api.getRefreshToken() != null) {
                        String userToken = api.getGetUserToken() != null ? api.getGetUserToken().invoke() : null;
                        // A null or empty token skips the refresh, and the request goes out as is
                        // even though validation failed.
                        if (!(userToken == null || userToken.length() == 0)) {
                            Function2 refreshToken = api.getRefreshToken();
                            if (refreshToken != null) {
                                Function0<String> function02 = api.getGetUserToken();
                                // CarAnnualTollDetailRequest carries the API, status, input and
                                // base URL so the refresh path can send the detail call itself.
                                // Returning right after keeps the code below from sending it a
                                // second time.
                                refreshToken.invoke(function02 != null ? (String) function02.invoke() : null, new CarAnnualTollDetailRequest(api, status, input, baseUrl));
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    CarAnnualTollDetailInquiryInput carAnnualTollDetailInquiryInput = input;
                    String str = baseUrl;

                    // When the API has a feed, its dePent result must equal the API sign, or an
                    // exception stops the request. With no feed, the second condition is false and
                    // the check always passes.
                    Integer[] feed = api.getFeed();
                    String dePent = feed != null ? PentKt.dePent(ArraysKt.toIntArray(feed), null) : null;
                    if (!Intrinsics.areEqual(dePent, api.getSign())
                        && api.getFeed() != null) {
                        throw new Exception("No configuration found.");
                    }

                    // Language defaults to Persian and is held in a ref so the callback can
                    // receive it. Only an Accept-Language header of exactly "ar" or "en" changes
                    // it. The hash test picks the branch and equals confirms it, so any other
                    // string keeps Persian.
                    Ref.ObjectRef language = new Ref.ObjectRef<>();
                    language.element = Language.PERSIAN;
                    if (api.getHeaders().containsKey("Accept-Language")) {
                        String header = (String) api.getHeaders().get("Accept-Language");
                        if (header != null) {
                            int hashCode = header.hashCode();
                            if (hashCode != 3121) {
                                if (hashCode == 3241 && header.equals("en")) {
                                    language.element = Language.ENGLISH;
                                }
                            } else if (header.equals("ar")) {
                                language.element = Language.ARABIC;
                            }
                        }
                    }
                    // The API-wide common status, when present, is attached to this call's status
                    // before the callback is built.
                    if (api.getCommonCallStatus() != null) {
                        status.setAyanCommonCallingStatus(api.getCommonCallStatus());
                    }
                    // Identity is null when there is no token supplier. Otherwise it wraps
                    // whatever token the supplier returns, which may itself be null.
                    Identity identity = api.getGetUserToken() != null ? new Identity(api.getGetUserToken() != null ? (String) api.getGetUserToken().invoke() : null) : null;
                    Object responseStream = identity;
                    Object input2 = carAnnualTollDetailInquiryInput;
                    // With string parameters on, the body is the input's Gson JSON inside
                    // EscapedParameters named after the endpoint. Otherwise the input object is
                    // sent as is.
                    if (api.getStringParameters()) {
                        String json = new Gson().toJson(carAnnualTollDetailInquiryInput);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                        input2 = new EscapedParameters(json, "CarAnnualTollDetailInquiry");
                    }
                    AyanRequest ayanRequestFinal = new AyanRequest<>(responseStream, input2);
                    // The URL is what UrlBuilder.start gives for the base URL, followed by the
                    // endpoint name, or by the API's forced endpoint when one is set.
                    StringBuilder append = UrlBuilder.start(str);
                    String forceEndPoint = api.getForceEndPoint();
                    if (forceEndPoint == null) {
                        forceEndPoint = "CarAnnualTollDetailInquiry";
                    }
                    String sb = append.append(forceEndPoint).toString();
                    WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequestFinal, status);

                    try {

                        // The request is logged only at LOG_ALL. If pretty printing throws, the
                        // plain JSON is logged instead.
                        if (api.getLogLevel() == LogLevel.LOG_ALL) {
                            try {
                                String json2 = new Gson().toJson(ayanRequestFinal);
                                Intrinsics.checkNotNullExpressionValue(json2, "Gson().toJson(request)");
                                Log.d("AyanReq", "CarAnnualTollDetailInquiry:\n" + StringExtentionKt.toPrettyFormat(json2));
                            } catch (Exception e) {
                                Log.d("AyanReq", "CarAnnualTollDetailInquiry:\n" + new Gson().toJson(ayanRequestFinal));
                            }
                        }

                    } catch (Exception e2) {
                    }

                    // The client is built from the API's base URL, timeout, host name, log items
                    // and feed, and the call is enqueued. The reply is parsed as
                    // CarAnnualTollDetailInquiryOutput and handed, with the wrapped package,
                    // language and status, to the callback.
                    api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed()).callApi(sb, ayanRequestFinal, api.getHeaders()).enqueue(new AyanCallback<CarAnnualTollDetailInquiryOutput>(wrappedPackage, language, status, api, CarAnnualTollDetailInquiryOutput.class));

                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
