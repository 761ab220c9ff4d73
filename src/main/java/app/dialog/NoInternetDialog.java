/*
 * Shows a connection-error dialog that cannot be cancelled, with its binding supplied by the
 * NoInternetInflater singleton. onCreate wires the closeTv text view to a DispatchClickListener
 * that holds this dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.callbacks.DispatchClickListener;
import databinding.DialogNoInternetConnectionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NoInternetDialog extends BaseBindingDialog<DialogNoInternetConnectionBinding> {
	public NoInternetDialog(final Context context) {
		super(context);
		// The back key and outside touches are both disabled here in the constructor, so the
		// dialog stays open until something closes it from code.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}

	@Override
	public final Function1<LayoutInflater, DialogNoInternetConnectionBinding> getBindingInflater() {
		return NoInternetInflater.inflator;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((DialogNoInternetConnectionBinding) this.getBinding()).textView.setOnClickListener(new DispatchClickListener(13, this));
	}

	/**
	 * Shared function object that gives the base dialog a way to inflate this binding.
	 */
	public static final class NoInternetInflater extends FunctionReferenceImpl implements Function1 {
		public static final NoInternetInflater inflator;

		static {
			inflator = new NoInternetInflater();
		}

		public NoInternetInflater() {
			super(1, DialogNoInternetConnectionBinding.class, "inflate",
					"inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogNoInternetConnectionBinding;", 0);
		}

		@Override
		public Object invoke(final Object inflater) {
			return invoke((LayoutInflater) inflater);
		}

		/**
		 * All four views must exist in the layout even though the binding keeps only the root and
		 * closeTv, so a missing message, image or title view still throws. id tracks the view
		 * being checked, which makes the error name the first one absent.
		 */
		public DialogNoInternetConnectionBinding invoke(final LayoutInflater inflater) {
			final View view = inflater.inflate(R.layout.dialog_no_internet_connection, null, false);
			int id = R.id.closeTv;
			final AppCompatTextView closeTv = (AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.closeTv, view);
			if (closeTv != null) {
				id = R.id.messageTv;
				if ((AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.messageTv, view) != null) {
					id = R.id.successIv;
					if ((AppCompatImageView) app.caller.ViewFinder.findChildViewById(R.id.successIv, view) != null) {
						id = R.id.titleTv;
						if ((AppCompatTextView) app.caller.ViewFinder.findChildViewById(R.id.titleTv, view) != null) {
							return new DialogNoInternetConnectionBinding((ConstraintLayout) view, closeTv);
						}
					}
				}
			}
			final String resourceName = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}
}
