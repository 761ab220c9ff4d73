/*
 * Binds R.layout.fragment_base_bill into one object whose public fields are read by screens that
 * use different names for the same views. bind walks a fixed list of ids under the root, stops
 * with a NullPointerException on the first one not found, then builds the instance through the
 * private constructor, which takes one argument per field. Many later fields get a view already
 * given for an earlier field, so several names point at one object. The public constructor gives
 * the same wiring to code that already holds the views, looking up only the three it takes no
 * argument for.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.caller.ViewFinder;
import com.beldenia.R;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for {@code R.layout.fragment_base_bill}. */
public final class BillBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it received, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearIv;

  @NonNull
  public final AppCompatImageView clearIv2;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final CardView favCv;

  @NonNull
  public final AppCompatImageView helpIv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextInputLayout inputEt1;

  @NonNull
  public final AppCompatEditText inputEt11;

  @NonNull
  public final TextInputLayout inputEt2;

  @NonNull
  public final AppCompatEditText inputEt22;

  @NonNull
  public final RecyclerView inquiryHistoryRcl;

  @NonNull
  public final AppCompatButton inquiryTv;

  @NonNull
  public final RecyclerView mainContentRcl;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final AppCompatButton onlinePayTv;

  @NonNull
  public final AppCompatCheckBox selectAllCb;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectedAmountTv;

  @NonNull
  public final TextView selectedCountTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView topIconIv;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * From here on, each field is either looked up on its own (actionButton, dropdownIv,
   * helpContainer) or shares the object of a field above. The two constructors below decide which,
   * and they choose alike.
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * This is the same ImageView as closeIv. A view keeps a single click listener, so setting one
   * through this name replaces one set through closeIv, and the reverse.
   */
  @NonNull
  public final View addToBasketBtn;

  /**
   * amountTv is selectedAmountTv, and countTv and fineCountTv are both selectedCountTv. Text
   * written through any count name therefore shows in the one selected-count view and overwrites
   * what another name wrote.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final AppCompatImageView dropdownIv;

  @NonNull
  public final TextView fineCountTv;

  @NonNull
  public final RecyclerView finesRecyclerView;

  @NonNull
  public final FrameLayout helpContainer;

  /**
   * inputEt, numberEt and plateInput are typed AppCompatEditText but inputField is typed TextView.
   * EditText-only calls on the shared box therefore need one of the first three names or
   * inputEt22.
   */
  @NonNull
  public final AppCompatEditText inputEt;

  @NonNull
  public final TextView inputField;

  @NonNull
  public final AppCompatEditText numberEt;

  @NonNull
  public final AppCompatEditText plateInput;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as View although it is the LinearLayout in selectLl. Visibility or enabled state set
   * through either name is the same view's state.
   */
  @NonNull
  public final View resultsContainer;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Typed as View but holding the TextInputLayout also kept in inputEt2, so only View methods are
   * reachable through this name. Changing its state changes that input box.
   */
  @NonNull
  public final View searchBtn;

  /**
   * Same checkbox object as selectAllCb. A checked-change listener set through one name replaces
   * one set through the other, and isChecked reads the same state.
   */
  @NonNull
  public final AppCompatCheckBox selectAllCheckBox;

  /**
   * Takes one argument per field in declaration order and stores each as given. All aliasing comes
   * from what bind and the public constructor pass in, so a new field needs a matching argument in
   * both call sites.
   */
  private BillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearIv,
      @NonNull AppCompatImageView clearIv2,
      @NonNull AppCompatImageView closeIv,
      @NonNull CardView favCv,
      @NonNull AppCompatImageView helpIv,
      @NonNull TextView helpTv,
      @NonNull TextInputLayout inputEt1,
      @NonNull AppCompatEditText inputEt11,
      @NonNull TextInputLayout inputEt2,
      @NonNull AppCompatEditText inputEt22,
      @NonNull RecyclerView inquiryHistoryRcl,
      @NonNull AppCompatButton inquiryTv,
      @NonNull RecyclerView mainContentRcl,
      @NonNull AppCompatImageView moreIv,
      @NonNull AppCompatButton onlinePayTv,
      @NonNull AppCompatCheckBox selectAllCb,
      @NonNull LinearLayout selectLl,
      @NonNull TextView selectedAmountTv,
      @NonNull TextView selectedCountTv,
      @NonNull TextView titleTv,
      @NonNull AppCompatImageView topIconIv,
      @NonNull TextView totalAmountTv,
      @NonNull AppCompatButton actionButton,
      @NonNull View addToBasketBtn,
      @NonNull TextView amountTv,
      @NonNull TextView countTv,
      @NonNull AppCompatImageView dropdownIv,
      @NonNull TextView fineCountTv,
      @NonNull RecyclerView finesRecyclerView,
      @NonNull FrameLayout helpContainer,
      @NonNull AppCompatEditText inputEt,
      @NonNull TextView inputField,
      @NonNull AppCompatEditText numberEt,
      @NonNull AppCompatEditText plateInput,
      @NonNull RecyclerView recyclerView,
      @NonNull View resultsContainer,
      @NonNull RecyclerView resultsList,
      @NonNull View searchBtn,
      @NonNull AppCompatCheckBox selectAllCheckBox) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.clearIv2 = clearIv2;
    this.closeIv = closeIv;
    this.favCv = favCv;
    this.helpIv = helpIv;
    this.helpTv = helpTv;
    this.inputEt1 = inputEt1;
    this.inputEt11 = inputEt11;
    this.inputEt2 = inputEt2;
    this.inputEt22 = inputEt22;
    this.inquiryHistoryRcl = inquiryHistoryRcl;
    this.inquiryTv = inquiryTv;
    this.mainContentRcl = mainContentRcl;
    this.moreIv = moreIv;
    this.onlinePayTv = onlinePayTv;
    this.selectAllCb = selectAllCb;
    this.selectLl = selectLl;
    this.selectedAmountTv = selectedAmountTv;
    this.selectedCountTv = selectedCountTv;
    this.titleTv = titleTv;
    this.topIconIv = topIconIv;
    this.totalAmountTv = totalAmountTv;
    this.actionButton = actionButton;
    this.addToBasketBtn = addToBasketBtn;
    this.amountTv = amountTv;
    this.countTv = countTv;
    this.dropdownIv = dropdownIv;
    this.fineCountTv = fineCountTv;
    this.finesRecyclerView = finesRecyclerView;
    this.helpContainer = helpContainer;
    this.inputEt = inputEt;
    this.inputField = inputField;
    this.numberEt = numberEt;
    this.plateInput = plateInput;
    this.recyclerView = recyclerView;
    this.resultsContainer = resultsContainer;
    this.resultsList = resultsList;
    this.searchBtn = searchBtn;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  /**
   * The order the inflater that builds this binding passes its views in. The names the fines
   * screens' handlers use for the same views are given the views themselves: the card number
   * (inputEt22, also numberEt/plateInput/inputEt/inputField), its box (inputEt2, disabled as
   * searchBtn), the fines list (mainContentRcl, also finesRecyclerView/resultsList/recyclerView), its bar
   * (selectLl, shown as resultsContainer), select-all (selectAllCb), the selection totals
   * (selectedAmountTv/selectedCountTv, also amountTv/countTv/fineCountTv) and its clear icon
   * (closeIv, also addToBasketBtn).
   */
  public BillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearIv,
      @NonNull AppCompatImageView clearIv2,
      @NonNull AppCompatImageView closeIv,
      @NonNull CardView favCv,
      @NonNull AppCompatImageView helpIv,
      @NonNull TextView helpTv,
      @NonNull TextInputLayout inputEt1,
      @NonNull AppCompatEditText inputEt11,
      @NonNull TextInputLayout inputEt2,
      @NonNull AppCompatEditText inputEt22,
      @NonNull RecyclerView inquiryHistoryRcl,
      @NonNull AppCompatButton inquiryTv,
      @NonNull RecyclerView mainContentRcl,
      @NonNull AppCompatImageView moreIv,
      @NonNull AppCompatButton onlinePayTv,
      @NonNull AppCompatCheckBox selectAllCb,
      @NonNull LinearLayout selectLl,
      @NonNull TextView selectedAmountTv,
      @NonNull TextView selectedCountTv,
      @NonNull TextView titleTv,
      @NonNull AppCompatImageView topIconIv,
      @NonNull TextView totalAmountTv) {
    // Fills the later fields from the arguments already given, matching bind's wiring. For
    // example, addToBasketBtn gets closeIv, and recyclerView, resultsList and finesRecyclerView
    // all get mainContentRcl. The three ViewFinder calls search the rootView passed here, so that
    // root must contain actionButton, dropdownIv and helpContainer for those fields to point at
    // this layout's views. Overloads are told apart by argument count, with this one taking the
    // root plus twenty-two views.
    this(rootView,
        clearIv,
        clearIv2,
        closeIv,
        favCv,
        helpIv,
        helpTv,
        inputEt1,
        inputEt11,
        inputEt2,
        inputEt22,
        inquiryHistoryRcl,
        inquiryTv,
        mainContentRcl,
        moreIv,
        onlinePayTv,
        selectAllCb,
        selectLl,
        selectedAmountTv,
        selectedCountTv,
        titleTv,
        topIconIv,
        totalAmountTv,
        ViewFinder.<AppCompatButton>findChildViewById(R.id.actionButton, rootView),
        closeIv,
        selectedAmountTv,
        selectedCountTv,
        ViewFinder.<AppCompatImageView>findChildViewById(R.id.dropdownIv, rootView),
        selectedCountTv,
        mainContentRcl,
        ViewFinder.<FrameLayout>findChildViewById(R.id.helpContainer, rootView),
        inputEt22,
        inputEt22,
        inputEt22,
        inputEt22,
        mainContentRcl,
        selectLl,
        mainContentRcl,
        inputEt2,
        selectAllCb);
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params. The manual addView that
    // follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillBinding bind(@NonNull View rootView) {
    // The first required view that is missing is named in the exception.
    int id;
    // Ids are checked in the order listed, which is close to alphabetical but puts selectLl after
    // selectedCountTv. That order decides which id the exception names when several are absent: a
    // layout lacking both actionButton and totalAmountTv is reported as lacking actionButton.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewFinder.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      // Each step sets id before the lookup, so after any break id still names the view that
      // failed.
      id = R.id.appBarView;
      View appBarView = ViewFinder.findChildViewById(id, rootView);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewFinder.findChildViewById(id, rootView);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = ViewFinder.findChildViewById(id, rootView);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.billsAmountTv;
      TextView billsAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (billsAmountTv == null) {
        break missingId;
      }

      id = R.id.billsCountTv;
      TextView billsCountTv = ViewFinder.findChildViewById(id, rootView);
      if (billsCountTv == null) {
        break missingId;
      }

      id = R.id.clearIv;
      AppCompatImageView clearIv = ViewFinder.findChildViewById(id, rootView);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.clearIv2;
      AppCompatImageView clearIv2 = ViewFinder.findChildViewById(id, rootView);
      if (clearIv2 == null) {
        break missingId;
      }

      id = R.id.closeIv;
      AppCompatImageView closeIv = ViewFinder.findChildViewById(id, rootView);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contactIv;
      AppCompatImageView contactIv = ViewFinder.findChildViewById(id, rootView);
      if (contactIv == null) {
        break missingId;
      }

      id = R.id.countLayout;
      LinearLayout countLayout = ViewFinder.findChildViewById(id, rootView);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.dropdownIv;
      AppCompatImageView dropdownIv = ViewFinder.findChildViewById(id, rootView);
      if (dropdownIv == null) {
        break missingId;
      }

      id = R.id.dummy;
      View dummy = ViewFinder.findChildViewById(id, rootView);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.favCv;
      CardView favCv = ViewFinder.findChildViewById(id, rootView);
      if (favCv == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      FrameLayout helpContainer = ViewFinder.findChildViewById(id, rootView);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.helpIv;
      AppCompatImageView helpIv = ViewFinder.findChildViewById(id, rootView);
      if (helpIv == null) {
        break missingId;
      }

      id = R.id.helpTv;
      TextView helpTv = ViewFinder.findChildViewById(id, rootView);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.inputEt1;
      TextInputLayout inputEt1 = ViewFinder.findChildViewById(id, rootView);
      if (inputEt1 == null) {
        break missingId;
      }

      id = R.id.inputEt11;
      AppCompatEditText inputEt11 = ViewFinder.findChildViewById(id, rootView);
      if (inputEt11 == null) {
        break missingId;
      }

      id = R.id.inputEt2;
      TextInputLayout inputEt2 = ViewFinder.findChildViewById(id, rootView);
      if (inputEt2 == null) {
        break missingId;
      }

      id = R.id.inputEt22;
      AppCompatEditText inputEt22 = ViewFinder.findChildViewById(id, rootView);
      if (inputEt22 == null) {
        break missingId;
      }

      id = R.id.inquiryHistoryRcl;
      RecyclerView inquiryHistoryRcl = ViewFinder.findChildViewById(id, rootView);
      if (inquiryHistoryRcl == null) {
        break missingId;
      }

      id = R.id.inquiryTv;
      AppCompatButton inquiryTv = ViewFinder.findChildViewById(id, rootView);
      if (inquiryTv == null) {
        break missingId;
      }

      id = R.id.mainContentRcl;
      RecyclerView mainContentRcl = ViewFinder.findChildViewById(id, rootView);
      if (mainContentRcl == null) {
        break missingId;
      }

      id = R.id.mainFavIv;
      AppCompatImageView mainFavIv = ViewFinder.findChildViewById(id, rootView);
      if (mainFavIv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewFinder.findChildViewById(id, rootView);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewFinder.findChildViewById(id, rootView);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewFinder.findChildViewById(id, rootView);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.onlinePayTv;
      AppCompatButton onlinePayTv = ViewFinder.findChildViewById(id, rootView);
      if (onlinePayTv == null) {
        break missingId;
      }

      id = R.id.selectAllCb;
      AppCompatCheckBox selectAllCb = ViewFinder.findChildViewById(id, rootView);
      if (selectAllCb == null) {
        break missingId;
      }

      id = R.id.selectedAmountTv;
      TextView selectedAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (selectedAmountTv == null) {
        break missingId;
      }

      id = R.id.selectedCountTv;
      TextView selectedCountTv = ViewFinder.findChildViewById(id, rootView);
      if (selectedCountTv == null) {
        break missingId;
      }

      id = R.id.selectLl;
      LinearLayout selectLl = ViewFinder.findChildViewById(id, rootView);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewFinder.findChildViewById(id, rootView);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topIconIv;
      AppCompatImageView topIconIv = ViewFinder.findChildViewById(id, rootView);
      if (topIconIv == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewFinder.findChildViewById(id, rootView);
      if (totalAmountTv == null) {
        break missingId;
      }

      // Passes the found views in the private constructor's order. For the later fields it repeats
      // closeIv, selectedAmountTv, selectedCountTv, mainContentRcl, inputEt22, selectLl, inputEt2
      // and selectAllCb exactly as the public constructor does, so a binding from either path has
      // the same aliases. It reuses the actionButton, dropdownIv and helpContainer found above
      // instead of looking them up again.
      return new BillBinding((ConstraintLayout) rootView, clearIv, clearIv2, closeIv, favCv, helpIv, helpTv, inputEt1, inputEt11, inputEt2, inputEt22, inquiryHistoryRcl, inquiryTv, mainContentRcl, moreIv, onlinePayTv, selectAllCb, selectLl, selectedAmountTv, selectedCountTv, titleTv, topIconIv, totalAmountTv, actionButton, closeIv, selectedAmountTv, selectedCountTv, dropdownIv, selectedCountTv, mainContentRcl, helpContainer, inputEt22, inputEt22, inputEt22, inputEt22, mainContentRcl, selectLl, mainContentRcl, inputEt2, selectAllCb);
    }
    // Only reached through a break. The resource name, e.g. ending in :id/inquiryTv, is built from
    // whichever id was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
