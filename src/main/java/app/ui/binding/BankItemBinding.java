/*
 * Binds a bank list row's four child views under a LinearLayout root. inflate builds the row and
 * passes it to bind, which looks up each id in order and throws naming the first absent one. The
 * public constructor instead stores the views it is handed, with no lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;

/** View binding for {@code R.layout.row_bank}. */
public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bankIv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final ConstraintLayout mainContentLl;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  public BankItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bankIv,
      @NonNull TextView bankNameTv,
      @NonNull ConstraintLayout mainContentLl,
      @NonNull AppCompatRadioButton radioBtn) {
    this.rootView = rootView;
    this.bankIv = bankIv;
    this.bankNameTv = bankNameTv;
    this.mainContentLl = mainContentLl;
    this.radioBtn = radioBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can give the root matching layout params; adding it is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Lookups run bankIv, bankNameTv, mainContentLl, then radioBtn; with mainContentLl missing,
    // for example, id stays at R.id.mainContentLl, radioBtn is never looked up, and that name is
    // thrown.
    missingId: {
      id = R.id.bankIv;
      AppCompatImageView bankIv = ViewFinder.findChildViewById(id, rootView);
      if (bankIv == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewFinder.findChildViewById(id, rootView);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.mainContentLl;
      ConstraintLayout mainContentLl = ViewFinder.findChildViewById(id, rootView);
      if (mainContentLl == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewFinder.findChildViewById(id, rootView);
      if (radioBtn == null) {
        break missingId;
      }

      // All four views are non-null by this point; the cast requires the row's root to be a
      // LinearLayout.
      return new BankItemBinding((LinearLayout) rootView, bankIv, bankNameTv, mainContentLl, radioBtn);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
