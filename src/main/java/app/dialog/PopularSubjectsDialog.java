/*
 * Shows the popular subjects for a given subject string, fetched from the
 * GardaLorServicesPopularSubjects endpoint when the dialog is created. onCreate either sends the
 * request itself or, when the user token fails validation, hands a PopularSubjectsRequest to the
 * API's refresh-token function. Results pass through PopularSubjectsStatusCallback to
 * PopularSubjectsResponseHandler, which fills the list and wires taps to SubjectClickHandler. A
 * tap passes the item to onItemSelected and then dismisses the dialog. The close-icon listener is
 * attached on every path that does not throw.
 */
package app.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.beldenia.R;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsInput;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsItem;
import com.beldenia.ui.activity.MainActivity;

import databinding.DialogMostPracticalSubjectsBinding;
import app.ui.listeners.ClickDispatcher;
import p.UrlBuilder;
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
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.GardaLorServicesPopularSubjectsOutput;

public final class PopularSubjectsDialog extends BaseBindingDialog<DialogMostPracticalSubjectsBinding> {
	public final MainActivity activity;
	public final String subject;
	/**
	 * Receives the chosen item; SubjectClickHandler calls it just before dismissing the dialog.
	 */
	public final Function1<? super GardaLorServicesPopularSubjectsItem, Unit> onItemSelected;

	public PopularSubjectsDialog(final MainActivity activity, final String subject,
			final Function1<? super GardaLorServicesPopularSubjectsItem, Unit> onItemSelected) {
		super(activity);
		this.activity = activity;
		this.subject = subject;
		this.onItemSelected = onItemSelected;
	}

	@Override
	public final Function1<LayoutInflater, DialogMostPracticalSubjectsBinding> getBindingInflater() {
		return PopularSubjectsInflater.inflator;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// Any Throwable, including the checked exception raised for a configuration mismatch, is
		// rethrown unchanged through sneakyThrow, so onCreate keeps its signature.
		try {
			super.onCreate(savedInstanceState);
			final AyanApi api = this.activity.getAyanApi();
			// The status is built from PopularSubjectsStatusCallback, whose invoke registers
			// PopularSubjectsResponseHandler as the success handler for this call.
			final AyanCallStatus status = AyanCallStatusKt.AyanCallStatus(new PopularSubjectsStatusCallback(this));
			final GardaLorServicesPopularSubjectsInput input = new GardaLorServicesPopularSubjectsInput(this.subject);
			Object parameters = input;
			final String defaultBaseUrl = api.getDefaultBaseUrl();
			final Function1<String, Boolean> checkTokenValidation = api.getCheckTokenValidation();
			final Function0<String> getUserToken = api.getGetUserToken();
			String token = null;
			Object identity = null;
			apiCall:
			{
				// The refresh path is taken only when the token check fails, a refresh function
				// exists and the current token is non-empty. An invalid token that is null or
				// empty falls through, and the request is sent directly.
				if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue()
						&& api.getRefreshToken() != null) {
					final Function0<String> currentTokenGetter = api.getGetUserToken();
					final String currentToken;
					if (currentTokenGetter != null) {
						currentToken = currentTokenGetter.invoke();
					} else {
						currentToken = null;
					}
					if (currentToken != null && currentToken.length() != 0) {
						// an expired token is refreshed first; the request is sent again afterwards
						final Function2 refreshToken = api.getRefreshToken();
						if (refreshToken != null) {
							final Function0<String> refreshTokenGetter = api.getGetUserToken();
							refreshToken.invoke(refreshTokenGetter != null ? refreshTokenGetter.invoke() : null,
									new PopularSubjectsRequest(api, status, input, defaultBaseUrl));
						}
						// Leaving the labeled block skips the direct send but still reaches the
						// close-icon listener below.
						break apiCall;
					}
				}
				final Integer[] feed = api.getFeed();
				// When a feed is configured, the value PentKt.dePent derives from it must equal
				// api.getSign(); otherwise the call aborts before anything is sent. With no feed,
				// the check passes.
				if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(Arrays.asList(feed), null) : null, api.getSign())
						&& api.getFeed() != null) {
					throw new Exception("No configuration found.");
				}
				// The language defaults to PERSIAN and changes only for an Accept-Language header
				// of exactly "en" or "ar"; "en-US" or a null value keeps PERSIAN. The hash
				// comparison is only a pre-check that equals confirms, and the Ref holder is what
				// AyanCallback receives.
				final Ref.ObjectRef<Language> languageRef = new Ref.ObjectRef<>();
				Language language = Language.PERSIAN;
				languageRef.element = language;
				if (api.getHeaders().containsKey("Accept-Language")) {
					final String acceptLanguage = (String) api.getHeaders().get("Accept-Language");
					if (acceptLanguage != null) {
						final int hashCode = acceptLanguage.hashCode();
						if (hashCode != 3121) {
							if (hashCode == 3241 && acceptLanguage.equals("en")) {
								language = Language.ENGLISH;
							}
						} else if (acceptLanguage.equals("ar")) {
							language = Language.ARABIC;
						}
					}
					languageRef.element = language;
				}
				if (api.getCommonCallStatus() != null) {
					status.setAyanCommonCallingStatus(api.getCommonCallStatus());
				}
				// When a token getter exists, the identity wraps its token, which may be null;
				// without a getter, the identity stays null.
				if (api.getGetUserToken() != null) {
					final Function0<String> tokenGetter = api.getGetUserToken();
					if (tokenGetter != null) {
						token = tokenGetter.invoke();
						identity = token;
					}
					identity = new Identity(token);
				}
				final boolean stringParameters = api.getStringParameters();
				final String endPoint = "GardaLorServicesPopularSubjects";
				// In string-parameter mode, the input is sent as its Gson JSON inside
				// EscapedParameters tagged with the endpoint name, not as the object itself.
				if (stringParameters) {
					final String json = new Gson().toJson(parameters);
					parameters = new EscapedParameters(json, "GardaLorServicesPopularSubjects");
				}
				final AyanRequest request = new AyanRequest<>(identity, parameters);
				final StringBuilder builder = UrlBuilder.of(defaultBaseUrl);
				final String forceEndPoint = api.getForceEndPoint();
				// A forced endpoint from the API replaces the name; otherwise a base URL B gives B
				// followed by "GardaLorServicesPopularSubjects".
				final String url = builder.append(forceEndPoint != null ? forceEndPoint : endPoint).toString();
				final WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, status);
				try {
					// Requests are logged only at LOG_ALL: as pretty-printed JSON first, or as raw
					// JSON if formatting fails.
					if (api.getLogLevel() == LogLevel.LOG_ALL) {
						try {
							final String requestJson = new Gson().toJson(request);
							Log.d("AyanReq",
									"GardaLorServicesPopularSubjects:\n" + StringExtentionKt.toPrettyFormat(requestJson));
						} catch (Exception e) {
							Log.d("AyanReq", "GardaLorServicesPopularSubjects:\n" + new Gson().toJson(request));
						}
					}
				} catch (Exception e) {
					// logging must not stop the request
				}
				// The client is built from the API's base URL, timeout, host, log items and feed.
				// The enqueued AyanCallback receives the wrapped package, the language holder and
				// the status, so the response later reaches the status handlers.
				api.aaa(api.getDefaultBaseUrl(), api.getTimeout(), api.getHostName(), api.getLogItems(), api.getFeed())
						.callApi(url, request, api.getHeaders())
						.enqueue(new AyanCallback<GardaLorServicesPopularSubjectsOutput>(wrappedPackage, languageRef, status, api, GardaLorServicesPopularSubjectsOutput.class));
			}
			((DialogMostPracticalSubjectsBinding) this.getBinding()).closeIv.setOnClickListener(new ClickDispatcher(12, this));
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Singleton that inflates the layout and requires both closeIv and mostRepetitiveRv; if either
	 * is missing, the error names the first absent view's resource.
	 */
	public static final class PopularSubjectsInflater extends FunctionReferenceImpl implements Function1 {
		public static final PopularSubjectsInflater inflator;

		static {
			inflator = new PopularSubjectsInflater();
		}

		public PopularSubjectsInflater() {
			super(1, DialogMostPracticalSubjectsBinding.class, "inflate",
					"inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogMostPracticalSubjectsBinding;", 0);
		}

		@Override
		public Object invoke(final Object inflater) {
			return invoke((LayoutInflater) inflater);
		}

		public DialogMostPracticalSubjectsBinding invoke(final LayoutInflater inflater) {
			final View view = inflater.inflate(R.layout.dialog_most_practical_subjects, null, false);
			int id = R.id.closeIv;
			final AppCompatImageView closeIv = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.closeIv, view);
			if (closeIv != null) {
				id = R.id.mostRepetitiveRv;
				final RecyclerView mostRepetitiveRv = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.mostRepetitiveRv, view);
				if (mostRepetitiveRv != null) {
					return new DialogMostPracticalSubjectsBinding((RelativeLayout) view, closeIv, mostRepetitiveRv);
				}
			}
			final String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
}
