/*
 * Fills in the attachments part of the message details screen and then requests each attachment
 * file. Invoked with the screen binding, it shows the files title and list only when the
 * attachments output has entries, records the entry count on the fragment, and for each entry
 * either refreshes an expired token and lets AttachmentFileCall send the request, or sends it
 * directly. The direct path checks configuration, picks the response language from the
 * Accept-Language header, attaches the user identity, builds the endpoint url, optionally logs,
 * and enqueues an AyanCallback whose results go to a per-item AttachmentDownloadAction.
 */
package app.messages;

import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PlusMessageDetailsBinding;

import com.beldenia.model.api.GardaLorServicesMessageAttachmentFileInput;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentsItem;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentsOutput;
import com.beldenia.ui.fragment.urban_messages.PlusMessageDetailsFragment;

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

import kotlin.jvm.functions.Function1;

import unnamed.ViewUtils;

import p.UrlBuilder;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.AyanRequestUtils;
import ir.elrira.ayannetworking.api.AyanCallback;
import com.beldenia.model.api.GardaLorServicesMessageAttachmentFileOutput;

public final class AttachmentFilesLoader extends Lambda implements Function1 {
    public final GardaLorServicesMessageAttachmentsOutput output;
    public final PlusMessageDetailsFragment fragment;

    public AttachmentFilesLoader(GardaLorServicesMessageAttachmentsOutput gardaLorServicesMessageAttachmentsOutput, PlusMessageDetailsFragment plusMessageDetailsFragment) {
        super(1);
        this.output = gardaLorServicesMessageAttachmentsOutput;
        this.fragment = plusMessageDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            PlusMessageDetailsBinding plusMessageDetailsBinding = (PlusMessageDetailsBinding) obj;
            Intrinsics.checkNotNullParameter(plusMessageDetailsBinding, "$this$accessViews");
            AppCompatTextView appCompatTextView = plusMessageDetailsBinding.filesTitleTv;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "filesTitleTv");
            GardaLorServicesMessageAttachmentsOutput gardaLorServicesMessageAttachmentsOutput = this.output;
            // A null list and an empty list count alike here and in the two checks below: both
            // hide the title and the RecyclerView.
            boolean hasFiles = !(gardaLorServicesMessageAttachmentsOutput.getList() == null || gardaLorServicesMessageAttachmentsOutput.getList().isEmpty());
            ViewUtils.setVisible(appCompatTextView, hasFiles);
            RecyclerView recyclerView = plusMessageDetailsBinding.filesRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "filesRv");
            ViewUtils.setVisible(recyclerView, !(gardaLorServicesMessageAttachmentsOutput.getList() == null || gardaLorServicesMessageAttachmentsOutput.getList().isEmpty()));
            // With nothing to show, the method returns before touching the fragment, so
            // attachmentIndex keeps its previous value and no request is sent.
            if (gardaLorServicesMessageAttachmentsOutput.getList() == null || gardaLorServicesMessageAttachmentsOutput.getList().isEmpty()) {
                return Unit.INSTANCE;
            }
            PlusMessageDetailsFragment plusMessageDetailsFragment = this.fragment;
            // Stores the number of attachments before any request is queued, for example 3 for a
            // three-item list.
            plusMessageDetailsFragment.attachmentIndex = gardaLorServicesMessageAttachmentsOutput.getList().size();
            for (GardaLorServicesMessageAttachmentsItem gardaLorServicesMessageAttachmentsItem : gardaLorServicesMessageAttachmentsOutput.getList()) {
                AyanApi appApi = plusMessageDetailsFragment.getAppApi();
                // Each attachment gets its own call status, whose success action is given the
                // fragment and this item.
                AyanCallStatus ayanCallStatus = AyanCallStatusKt.AyanCallStatus(new AttachmentDownloadAction(plusMessageDetailsFragment, gardaLorServicesMessageAttachmentsItem));
                GardaLorServicesMessageAttachmentFileInput attachmentFileInput = null;
                Number messageId = plusMessageDetailsFragment.messageId;
                // The file input is built only when the fragment has a message id; otherwise
                // requestInput stays null.
                if (messageId != null) {
                    attachmentFileInput = new GardaLorServicesMessageAttachmentFileInput(gardaLorServicesMessageAttachmentsItem.getFileID(), gardaLorServicesMessageAttachmentsItem.getID(), messageId.longValue());
                }
                Object requestInput = attachmentFileInput;
                // Read once here so that the refresh path and the direct path use the same base
                // url.
                String defaultBaseUrl = appApi.getDefaultBaseUrl();
                // An expired, non-empty token is refreshed first and the call is made from the refresh callback.
                if (!appApi.getCheckTokenValidation().invoke(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                    // Only a non-empty token leads to a refresh; a null or empty token falls
                    // through to the direct send below with whatever identity can be built.
                    String token = appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null;
                    if (token != null && token.length() != 0) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            refreshToken.invoke(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null, new AttachmentFileCall(appApi, ayanCallStatus, attachmentFileInput, defaultBaseUrl));
                        }
                        // Skips the direct send for this item, because AttachmentFileCall, given
                        // the api, call status, input and base url, is handed to the refresh
                        // function instead.
                        continue;
                    }
                }
                Integer[] feed = appApi.getFeed();
                // When a feed is set, its dePent result must equal getSign or the whole invocation
                // fails before this item is sent; with no feed the check always passes.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), (String) null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                    throw new Exception("No configuration found.");
                }
                // Persian is the default and stays so when the header is absent, null or any value
                // other than en or ar.
                Language language = Language.PERSIAN;
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                objectRef.element = language;
                if (appApi.getHeaders().containsKey("Accept-Language")) {
                    String str = (String) appApi.getHeaders().get("Accept-Language");
                    if (str != null) {
                        int hashCode = str.hashCode();
                        // The hash test only narrows the choice before equals confirms it; for
                        // example, 97 * 31 + 114 = 3121 is the hash of ar, and 101 * 31 + 110 =
                        // 3241 is that of en.
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && str.equals("en")) {
                                language = Language.ENGLISH;
                            }
                        } else if (str.equals("ar")) {
                            language = Language.ARABIC;
                        }
                    }
                    objectRef.element = language;
                }
                // The api-wide common status, when set, is attached to this item's call status
                // before sending.
                if (appApi.getCommonCallStatus() != null) {
                    ayanCallStatus.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                }
                Identity identity = null;
                // Without a token supplier the request carries a null identity.
                if (appApi.getGetUserToken() != null) {
                    Function0<String> getUserToken = appApi.getGetUserToken();
                    identity = new Identity(getUserToken != null ? getUserToken.invoke() : null);
                }
                // In string-parameter mode the input is sent as JSON text wrapped together with
                // the endpoint name.
                if (appApi.getStringParameters()) {
                    String json = new Gson().toJson(requestInput);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(input)");
                    requestInput = new EscapedParameters(json, "GardaLorServicesMessageAttachmentFile");
                }
                AyanRequest ayanRequest = new AyanRequest(identity, requestInput);
                StringBuilder start = UrlBuilder.start(defaultBaseUrl);
                String forceEndPoint = appApi.getForceEndPoint();
                // A forced endpoint replaces the default name and is appended directly to the base
                // url with no separator added.
                if (forceEndPoint == null) {
                    forceEndPoint = "GardaLorServicesMessageAttachmentFile";
                }
                start.append(forceEndPoint);
                String sb = start.toString();
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(sb, ayanRequest, ayanCallStatus);
                // Logging happens only at LOG_ALL; if pretty-printing fails the raw JSON is
                // logged, and any other exception is swallowed so the send still proceeds.
                try {
                    if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                            Log.d("AyanReq", "GardaLorServicesMessageAttachmentFile:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "GardaLorServicesMessageAttachmentFile:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception ignored) {
                }
                // The language holder goes to the callback together with the wrapped package, call
                // status, api and output class.
                appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()
                ).callApi(sb, ayanRequest, appApi.getHeaders()).enqueue(new AyanCallback<GardaLorServicesMessageAttachmentFileOutput>(wrappedPackage, objectRef, ayanCallStatus, appApi, GardaLorServicesMessageAttachmentFileOutput.class));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Anything thrown, including the configuration exception, is rethrown unchanged;
            // requests already enqueued for earlier items are not withdrawn.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
