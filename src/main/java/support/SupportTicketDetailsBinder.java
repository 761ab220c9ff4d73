/*
 * Fills the ticket details screen from a SupportTicketInfoOutput, then starts the request for the
 * ticket's replies. SupportTicketInfoSuccess creates it with the fetched info and hands it to the
 * fragment's accessViews, and invoke expects the SupportTicketDetailsBinding as its argument.
 * invoke first stores the info on the fragment and writes the labels. It then either defers the
 * replies call to the token refresh through FetchRepliesCall, or builds and enqueues it directly
 * with FetchRepliesStatusHandler receiving the result. The request steps follow those of
 * SupportTicketInfoRequest, except that the address is built through p.UrlBuilder.b from the API's
 * default base URL.
 */
package support;

import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.SupportTicketDetailsBinding;

import com.beldenia.model.api.SupportTicketInfoOutput;
import com.beldenia.model.api.SupportTicketRepliesInput;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import ir.elrira.ayannetworking.api.AyanApi;
import ir.elrira.ayannetworking.api.AyanCallStatus;
import ir.elrira.ayannetworking.api.AyanCallStatusKt;
import ir.elrira.ayannetworking.api.WrappedPackage;
import ir.elrira.ayannetworking.ayanModel.AyanRequest;
import ir.elrira.ayannetworking.ayanModel.EscapedParameters;
import ir.elrira.ayannetworking.ayanModel.Identity;
import ir.elrira.ayannetworking.ayanModel.Language;
import ir.elrira.ayannetworking.ayanModel.LogLevel;
import ir.elrira.ayannetworking.helper.PentKt;
import ir.elrira.ayannetworking.helper.StringExtentionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.gson.Gson;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.SupportTicketRepliesOutput;
import androidx.fragment.app.AyanRequestUtils;

public final class SupportTicketDetailsBinder extends Lambda implements Function1 {
    public final SupportTicketDetailsFragment fragment;
    public final SupportTicketInfoOutput output;
    /**
     * Sent in SupportTicketRepliesInput. The ticket number label reads fragment.ticketId instead,
     * so the two only agree if the caller passed the fragment's own id.
     */
    public final long ticketId;

    public SupportTicketDetailsBinder(SupportTicketDetailsFragment fragment, SupportTicketInfoOutput output, long ticketId) {
        super(1);
        this.fragment = fragment;
        this.output = output;
        this.ticketId = ticketId;
    }

    @Override
    public final Object invoke(Object views) {
        // Any Throwable from the steps below, including the checked configuration exception,
        // leaves invoke unchanged through sneakyThrow.
        try {
            SupportTicketDetailsBinding binding = (SupportTicketDetailsBinding) views;
            Intrinsics.checkNotNullParameter(binding, "$this$accessViews");
            SupportTicketDetailsFragment fragment = this.fragment;
            SupportTicketInfoOutput output = this.output;
            // Stored before the attachment check below, which reads fragment.ticketInfo back, so
            // the check sees this output and not an earlier one.
            fragment.ticketInfo = output;
            binding.subjectTv.setText((CharSequence) ("موضوع: " + output.getSubject()));
            // Splits the create date on single spaces and shows only the first piece: "A B" gives
            // "A". A value with no space is shown whole.
            List createDateParts = StringsKt.split(output.getCreateDate(), new String[]{" "}, false, 0);
            String createDate = "تاریخ ارسال: " + (String) createDateParts.get(0);
            binding.createDateTv.setText((CharSequence) createDate);
            binding.statusTv.setText((CharSequence) ("وضعیت: " + output.getTicketStatusName()));
            binding.serviceTv.setText((CharSequence) ("سرویس مربوطه: " + output.getSubTicketTypeName()));
            binding.ticketNumberTv.setText((CharSequence) ("شماره تیکت: " + fragment.ticketId));

            AppCompatImageView attachmentIv = binding.attachmentIv;
            Intrinsics.checkNotNullExpressionValue(attachmentIv, "attachmentIv");
            SupportTicketInfoOutput ticketInfo = fragment.ticketInfo;
            Collection attachments;
            // The icon shows only when the attachments collection exists and has at least one
            // element. A null or empty collection hides it.
            boolean hasAttachments = ticketInfo != null && (attachments = ticketInfo.getAttachments()) != null
                    && !attachments.isEmpty();
            ViewUtils.setVisible(attachmentIv, hasAttachments);

            AyanApi ayanApi = fragment.getAppApi();
            SupportTicketRepliesInput supportTicketRepliesInput = new SupportTicketRepliesInput(this.ticketId);
            Object parameter = supportTicketRepliesInput;
            // FetchRepliesStatusHandler configures how the replies response is handled. The same
            // call status object serves both the deferred refresh path and the direct path below.
            AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new FetchRepliesStatusHandler(fragment));
            String endPointName = "SupportTicketReplies";

            // Read once here. The base URL is also captured by FetchRepliesCall for the deferred
            // call.
            String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
            Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
            Function0 getUserToken = ayanApi.getGetUserToken();

            // An invalid but present token is refreshed first; the call is then retried by FetchRepliesCall
            if (!checkTokenValidation.invoke(getUserToken != null ? (String) getUserToken.invoke() : null).booleanValue()
                    && ayanApi.getRefreshToken() != null) {
                String userToken = null;
                Function0<String> currentToken = ayanApi.getGetUserToken();
                if (currentToken != null) {
                    userToken = currentToken.invoke();
                }

                // n is 1 when the token is null or empty. Only a non-empty token goes to
                // refreshToken; an empty one falls through to the direct call below, even though
                // validation failed.
                int n = userToken == null || userToken.length() == 0 ? 1 : 0;
                if (n == 0) {
                    Function2 refreshToken = ayanApi.getRefreshToken();
                    if (refreshToken != null) {
                        Function0<String> tokenToRefresh = ayanApi.getGetUserToken();
                        // The current token, and a FetchRepliesCall holding this request's API,
                        // status, input and base URL, are passed to refreshToken. invoke then
                        // returns without calling the endpoint itself.
                        refreshToken.invoke(tokenToRefresh != null ? tokenToRefresh.invoke() : null,
                                new FetchRepliesCall(ayanApi, ayanCallStatus, supportTicketRepliesInput, defaultBaseUrl));
                    }

                    return Unit.INSTANCE;
                }
            }

            // The decoded feed has to match the API signature before any call is made
            Integer[] feed = ayanApi.getFeed();
            String deFeeded = feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null;
            // Throws only when a feed exists and its decoded form differs from getSign(). A null
            // feed gives a null decoded value and skips the check.
            if (!Intrinsics.areEqual(deFeeded, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                throw new Exception("No configuration found.");
            }

            // The ObjectRef carries the chosen language into AyanCallback as a holder object.
            ObjectRef languageRef = new ObjectRef<>();
            Language language = Language.PERSIAN;
            languageRef.element = language;
            // The language defaults to PERSIAN. The hashCode cases only narrow the branch, and
            // equals confirms the exact value. So "ar" selects ARABIC, "en" selects ENGLISH, and a
            // null header or any other value, such as "fr", keeps PERSIAN.
            if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                String headerLanguage = (String) ayanApi.getHeaders().get("Accept-Language");
                if (headerLanguage != null) {
                    switch (headerLanguage.hashCode()) {
                        case 3121:
                            if (headerLanguage.equals("ar")) {
                                language = Language.ARABIC;
                            }
                            break;
                        case 3241:
                            if (headerLanguage.equals("en")) {
                                language = Language.ENGLISH;
                            }
                            break;
                    }
                }
                languageRef.element = language;
            }

            // When the API has a common call status, it is attached to this call's status before
            // the request is wrapped.
            if (ayanApi.getCommonCallStatus() != null) {
                ayanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
            }

            Identity identity = null;
            // An Identity is created whenever a token getter exists, even if the token it returns
            // is null. Without a getter, the request carries a null identity.
            if (ayanApi.getGetUserToken() != null) {
                String userToken = null;
                Function0<String> currentToken = ayanApi.getGetUserToken();
                if (currentToken != null) {
                    userToken = currentToken.invoke();
                }

                identity = new Identity(userToken);
            }

            // With string parameters on, the input is sent as its Gson JSON text, wrapped in
            // EscapedParameters with the endpoint name, instead of as the object itself.
            if (ayanApi.getStringParameters()) {
                String json = new Gson().toJson(parameter);
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                parameter = new EscapedParameters(json, endPointName);
            }

            AyanRequest request = new AyanRequest<>(identity, parameter);
            // A forced endpoint, when set, is appended in place of "SupportTicketReplies".
            StringBuilder urlBuilder = p.UrlBuilder.b(defaultBaseUrl);
            String forceEndPoint = ayanApi.getForceEndPoint();
            String ayanRequestEndPoint = urlBuilder.append(forceEndPoint != null ? forceEndPoint : endPointName).toString();
            // The wrapped package ties the endpoint, request and call status together, and is
            // handed to AyanCallback alongside them.
            WrappedPackage ayanApiPackage = AyanRequestUtils.wrap(ayanRequestEndPoint, request, ayanCallStatus);

            try {
                // Request JSON is logged only at LOG_ALL. If pretty formatting fails, the raw JSON
                // is logged instead.
                if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                    try {
                        String message = new Gson().toJson(request);
                        Log.d("AyanReq", "SupportTicketReplies:\n" + StringExtentionKt.toPrettyFormat(message));
                    } catch (Exception e) {
                        Log.d("AyanReq", "SupportTicketReplies:\n" + new Gson().toJson(request));
                    }
                }
            } catch (Exception e) {
                // logging failures never stop the call
            }

            // Sends the request with the API's headers and queues it with an AyanCallback. The
            // callback is given the package, the language holder, the call status, the API and the
            // SupportTicketRepliesOutput class.
            ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(),
                            ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed())
                    .callApi(ayanRequestEndPoint, request, ayanApi.getHeaders())
                    .enqueue(new AyanCallback<SupportTicketRepliesOutput>(ayanApiPackage, languageRef, ayanCallStatus, ayanApi, SupportTicketRepliesOutput.class));

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable pass without a throws clause. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...),
        // since the method never returns.
        throw (T) thrown;
    }

}
