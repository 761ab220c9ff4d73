/*
 * Handles two different clicks on the package details screen, and the `which` field chooses
 * between them. When `which` is 0, it opens a selection sheet over the package list in the
 * fragment's prerequisites, and `PackageSelectionHandler` applies the chosen item. When `which` is
 * 1, it checks the package type, count, load type and vehicle type views in that order. If all
 * pass, it writes the count into the fragment's voucher input and headers map and opens
 * `BaranehVehicleDetailsFragment` with both. The two constructors take the same objects, and only
 * their parameter order decides which branch runs.
 */
package app.quaderen.callbacks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldenia.model.api.BaranehVocherCreateInput;
import com.beldenia.model.api.BaranehVocherPrerequisitesOutput;
import com.beldenia.model.api.TitleIDItem;
import com.beldenia.ui.fragment.barnemeh.BaranehVehicleDetailsFragment;
import com.beldenia.ui.fragment.barnemeh.PackageDetailsFragment;

import app.text.TextViewUtils;
import app.ui.binding.PackageDetailsBinding;
import app.ui.sheet.SelectionSheet;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackageClickListener implements View.OnClickListener {
  public final PackageDetailsFragment fragment;
  public final PackageDetailsBinding binding;
  /**
   * Branch selector fixed by the constructor used: 0 opens the package sheet, 1 validates and
   * moves on.
   */
  public final int which;

  /**
   * Fragment first selects the selection-sheet branch (`which` = 0).
   */
  public PackageClickListener(PackageDetailsFragment packageDetailsFragment, PackageDetailsBinding packageDetailsBinding) {
    which = 0;
    this.fragment = packageDetailsFragment;
    this.binding = packageDetailsBinding;
  }

  /**
   * Binding first selects the validate-and-continue branch (`which` = 1).
   */
  public PackageClickListener(PackageDetailsBinding packageDetailsBinding, PackageDetailsFragment packageDetailsFragment) {
    this.binding = packageDetailsBinding;
    this.fragment = packageDetailsFragment;
    this.which = 1;
  }

  @Override
  public final void onClick(View view) {
    List<TitleIDItem> packages;
    PackageDetailsFragment packageDetailsFragment = this.fragment;
    PackageDetailsBinding packageDetailsBinding = this.binding;
    switch (which) {
      case 0:
        Intrinsics.checkNotNullParameter(packageDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(packageDetailsBinding, "$this_accessViews");
        BaranehVocherPrerequisitesOutput baranehVocherPrerequisitesOutput = packageDetailsFragment.prerequisites;
        // If prerequisites have not been set or carry no package list, the click does nothing and
        // shows no message.
        if (baranehVocherPrerequisitesOutput != null && (packages = baranehVocherPrerequisitesOutput.getPackages()) != null) {
          // The sheet gets a fixed title string and the package list; the chosen item goes to a
          // `PackageSelectionHandler` bound to this binding and fragment.
          new SelectionSheet(packageDetailsFragment.requireActivity(), "\u0646\u0648\u0639 \u0628\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc", packages, new PackageSelectionHandler(packageDetailsBinding, packageDetailsFragment)).show();
          return;
        }
        return;
      default:
        Intrinsics.checkNotNullParameter(packageDetailsBinding, "$this_accessViews");
        Intrinsics.checkNotNullParameter(packageDetailsFragment, "this$0");
        // Starts with the first message, and each later failing check overwrites it. Only the
        // first failing field is reported.
        String str = "\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u0628\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
        // All three selector views are compared against the same fixed string. A match on the
        // package type view leaves the first message in place.
        if (!TextViewUtils.isTextEqual(packageDetailsBinding.packageTypeView, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) {
          AppCompatEditText appCompatEditText = packageDetailsBinding.countInput;
          // Only emptiness is checked here; the text is then parsed with `Long.parseLong` further
          // down.
          if (String.valueOf(appCompatEditText.getText()).length() == 0) {
            str = "\u0644\u0637\u0641\u0627 \u062a\u0639\u062f\u0627\u062f \u0628\u0633\u062a\u0647\u200c\u0647\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
          } else if (TextViewUtils.isTextEqual(packageDetailsBinding.loadTypeView, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) {
            str = "\u0644\u0637\u0641\u0627 \u0648\u0632\u0646 \u0628\u0627\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
          } else if (TextViewUtils.isTextEqual(packageDetailsBinding.vehicleTypeView, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")) {
            str = "\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u0628\u0627\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
          } else {
            BaranehVehicleDetailsFragment baranehVehicleDetailsFragment = new BaranehVehicleDetailsFragment();
            BaranehVocherCreateInput baranehVocherCreateInput = packageDetailsFragment.input;
            // The count is stored twice: as a long on the voucher's package and as raw text under
            // the "count" key of the headers map.
            baranehVocherCreateInput.getPackage().setCount(Long.parseLong(String.valueOf(appCompatEditText.getText())));
            HashMap<String, String> hashMap = packageDetailsFragment.headers;
            hashMap.put("count", String.valueOf(appCompatEditText.getText()));
            // The next fragment gets references to the same input and map objects. Its later
            // changes are therefore seen through this fragment's fields.
            baranehVehicleDetailsFragment.voucherInput = baranehVocherCreateInput;
            baranehVehicleDetailsFragment.requestParams = hashMap;
            packageDetailsFragment.openFragment(baranehVehicleDetailsFragment, null);
            return;
          }
        }
        // Reached only after a failed check; the valid path has already returned.
        packageDetailsFragment.showMessage(str);
        return;
    }
  }
}
