/*
 * Shows a server-supplied message in a dialog: a title, an optional image, the body and a list of
 * action buttons, all taken from a MessageX, with a BaseFragment used for navigation. The view
 * binding comes from InternalMessageInflater, which getBindingInflater hands to the base dialog.
 * onCreate fills the views and attaches a DayListAdapter whose row callback is ButtonClickHandler.
 * A tap logs an optional analytics event and dismisses the dialog, then redirects, goes back or
 * does nothing, depending on the button's action string.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.R;
import com.beldenia.model.api.Button;
import com.beldenia.model.api.MessageX;

import unnamed.ViewUtils;
import databinding.DialogInternalMessageBinding;
import app.ui.listeners.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.RecyclerViewUtils;
import app.util.AppUtils;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InternalMessageDialog extends BaseBindingDialog<DialogInternalMessageBinding> {
	public final MessageX message;
	public final BaseFragment<?> navigator;

	public InternalMessageDialog(final Context context, final BaseFragment<?> navigator, final MessageX message) {
		super(context);
		this.navigator = navigator;
		this.message = message;
	}

	@Override
	public final Function1<LayoutInflater, DialogInternalMessageBinding> getBindingInflater() {
		return InternalMessageInflater.inflator;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cancelability comes from the message: when it is false, neither the back key nor a touch
		// outside closes the dialog, so it closes only from code such as the dismiss in the button
		// handler.
		setCancelable(message.getCancelable());
		setCanceledOnTouchOutside(message.getCancelable());
		final DialogInternalMessageBinding binding = getBinding();
		binding.title.setText(message.getTitle());
		final RecyclerView buttons = binding.buttons;
		// The list sits inside the NestedScrollView root, so its own nested scrolling is turned
		// off and the outer view scrolls all the content.
		buttons.setNestedScrollingEnabled(false);
		final String image = message.getImage();
		if (image != null) {
			final AppCompatImageView imageIv = binding.image;
			ViewUtils.loadImage(imageIv, image, null, 6);
		}
		binding.body.setText(message.getBody());
		RecyclerViewUtils.applyDefaults(buttons);
		// Row callback for the adapter: it receives the tapped button, which may be null, and two
		// integers that it does not use.
		final class ButtonClickHandler extends Lambda<Unit> implements Function3<Button, Integer, Integer, Unit> {
			ButtonClickHandler() {
				super(3);
			}

			@Override
			public Unit invoke(final Button button, final Integer position, final Integer itemCount) {
				String action = null;
				if (button != null) {
					final String firebaseEvent = button.getFirebaseEvent();
					// Example: the event "Open Promo-Page" is logged as "Open_Promo_Page"; nothing
					// is logged while the shared analytics instance is null.
					if (firebaseEvent != null) {
						// spaces and dashes become underscores in the event name
						final String eventName = firebaseEvent.replace(" ", "_").replace("-", "_");
						final FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
						if (analytics != null) {
							analytics.logEvent(eventName, null);
						}
					}
				}
				// Dismissal comes after logging and before any navigation, so the dialog closes
				// even when the button is null or its action is unknown.
				dismiss();
				if (button != null) {
					action = button.getAction();
				}
				final BaseFragment<?> fragment = navigator;
				// areEqual accepts a null action, which matches neither branch. Redirect links are
				// routed by prefix: "http" also matches https, "fragment:home" posts a
				// FragmentLoader for "home", and "call:123" dials "123"; any other prefix is
				// ignored.
				if (Intrinsics.areEqual(action, "Redirect")) {
					final String link = button.getLink();
					if (link != null) {
						if (link.startsWith("http")) {
							AppUtils.openUrl(link, fragment.requireContext());
						} else if (link.startsWith("fragment:")) {
							final String fragmentName = link.replace("fragment:", "");
							AppUtils.post(new app.media.FragmentLoader(fragmentName, fragment.getMainActivity()));
						} else if (link.startsWith("call:")) {
							AppUtils.call(fragment.requireContext(), link.replace("call:", ""));
						}
					}
				} else if (Intrinsics.areEqual(action, "Back")) {
					fragment.goBack();
				}
				return Unit.INSTANCE;
			}
		}
		buttons.setAdapter(new DayListAdapter(message.getButtons(), new ButtonClickHandler()));
	}

	/**
	 * Shared function object that builds the binding; the untyped invoke casts its argument and
	 * delegates to the typed one.
	 */
	public static final class InternalMessageInflater extends FunctionReferenceImpl implements Function1 {
		public static final InternalMessageInflater inflator;

		static {
			inflator = new InternalMessageInflater();
		}

		public InternalMessageInflater() {
			super(1, DialogInternalMessageBinding.class, "inflate",
					"inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogInternalMessageBinding;", 0);
		}

		@Override
		public Object invoke(final Object inflater) {
			return invoke((LayoutInflater) inflater);
		}

		/**
		 * Inflates without a parent, then looks up body, buttons, image and title in that order.
		 * id always holds the view being looked up, so the exception names the first one missing;
		 * for example, a layout without buttonsRv fails with that resource's name.
		 */
		public DialogInternalMessageBinding invoke(final LayoutInflater inflater) {
			final View view = inflater.inflate(R.layout.dialog_internal_message, null, false);
			int id = R.id.bodyTv;
			final AppCompatTextView body = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.bodyTv, view);
			if (body != null) {
				id = R.id.buttonsRv;
				final RecyclerView buttons = (RecyclerView) app.caller.ViewFinder.findChildViewById(R.id.buttonsRv, view);
				if (buttons != null) {
					id = R.id.imageIv;
					final AppCompatImageView image = (AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.imageIv, view);
					if (image != null) {
						id = R.id.titleTv;
						final AppCompatTextView title = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view);
						if (title != null) {
							return new DialogInternalMessageBinding((NestedScrollView) view, body, buttons, image, title);
						}
					}
				}
			}
			final String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
}
