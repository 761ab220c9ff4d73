/*
 * Routes click events from many screens through one listener: each instance holds an integer kind
 * and a target object, and onClick casts the target to the type that kind expects before acting on
 * it. Most branches do one of four things: dismiss a sheet or dialog and then run the callback it
 * holds, forward the click to another view, check a selection or form and show a message when
 * something is missing, or open another fragment wired with a callback back to the caller. Kind 28
 * builds and enqueues a network request through the activity's AyanApi, and goes through token
 * refresh first when the stored token fails validation. The creator must pair kind and target
 * correctly, because a mismatched target fails its cast only when the view is clicked.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.beldenia.base.BaseMapFragment;
import com.beldenia.model.api.EstateLandInfoItem;
import com.beldenia.model.api.TaxGroup;
import com.beldenia.ui.fragment.car.AddVehicleFragment;
import com.beldenia.ui.fragment.car.VehicleHelpFragment;
import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment;
import com.beldenia.ui.fragment.estate.BillsFragment;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.NewBillFragment;
import com.beldenia.ui.fragment.firestation.AddAddressFragment;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;
import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;
import com.beldenia.ui.fragment.belronex.model.api.RemoveEndUserInquiryHistoryDetailInput;
import com.beldenia.ui.fragment.login.EnterPhoneFragment;

import app.ui.binding.ClearableInputBinding;
import app.ui.binding.EstateFormBinding;
import app.ui.binding.FragmentEstateInfoBinding;
import app.ui.binding.ParkometerBinding;
import app.ui.binding.VehicleDetailsBinding;
import app.ui.binding.ReceiverDetailsBinding;

import app.dialog.BookingPlanDialog;
import app.dialog.CarDocsImageDialog;
import app.dialog.ChoiceDialog;
import app.dialog.ClassificationDetailsDialog;
import app.dialog.ConfirmBookingDialog;
import app.dialog.DebtPayConfirmDialog;
import app.dialog.DetailDialog;
import app.dialog.GeneralInfoDialog;
import app.dialog.SuccessDialog;
import app.dialog.YesNoDialog;
import app.estate.BillsEstateIdRefresher;
import app.estate.EstateFurtherInfoRefresh;
import app.estate.EstateRegisterAction;
import app.firestation.AddAddressHandler;
import app.firestation.ApiCallStarter;
import app.belronex.ui.EditHistoryStatusHandler;
import app.belronex.ui.MoreBillDialog;
import app.belronex.ui.RemoveInquiryHistoryDetailCall;
import p.UrlBuilder;
import app.ui.sheet.BuyJalriZoSheet;
import app.ui.sheet.EstateLandSheet;
import app.ui.sheet.SenderRecieverInfoSheet;
import app.ui.sheet.MapStationInfoSheet;
import app.ui.sheet.TaxGroupSheet;
import app.ui.sheet.TitleBottomSheetDialog;
import app.util.AppUtils;
import unnamed.ViewUtils;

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

import org.belrotro.core.LngLat;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;

/**
 * Holds no state besides its two final fields, so one instance always performs the same action on
 * the same object for every click.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; 0 to 28 have their own branches and every other value
     * falls to the default branch.
     */
    public final int actionKind;
    /**
     * Receiver of the action, which must be of the type the chosen branch casts to, or the click
     * throws a ClassCastException.
     */
    public final Object target;

    public ActionClickListener2(int actionKind, Object target) {
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch begins with Intrinsics.checkNotNullParameter, so a null target ends the
        // click with an exception before any view or callback is touched.
        switch (this.actionKind) {
            case 0: {
                BaseMapFragment this$0 = (BaseMapFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The location permission request gets a MapFragmentStarter built around the same
                // fragment, so the follow-up work runs with that fragment once the permission
                // result arrives.
                MapFragmentStarter appStarterCallback = new MapFragmentStarter(this$0);
                this$0.requestPermission("android.permission.ACCESS_FINE_LOCATION", appStarterCallback);
                return;
            }
            case 1: {
                BuyJalriZoSheet this$02 = (BuyJalriZoSheet) this.target;
                int i = BuyJalriZoSheet.INITIAL;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Decrement step with a floor of 1: an index of 3 becomes 2 and the amounts are
                // redrawn for 2, while an index of 1 stays 1 and nothing is redrawn.
                int i2 = this$02.ticketTypeIndex;
                if (i2 > 1) {
                    int i3 = i2 - 1;
                    this$02.ticketTypeIndex = i3;
                    this$02.updateAmountViews(i3);
                }
                // Checked after the decrement, so the decrease icon turns grey on the click that
                // reaches 1 (2 to 1) and is greyed again on any later click at 1.
                if (this$02.ticketTypeIndex == 1) {
                    this$02.getBinding().decreaseTv.setColorFilter(this$02.greyTextColor);
                }
                return;
            }
            case 2: {
                MapStationInfoSheet this$03 = (MapStationInfoSheet) this.target;
                int i4 = MapStationInfoSheet.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The sheet is dismissed before the coordinates are parsed, so a parse failure
                // still leaves it closed.
                this$03.dismiss();
                // subtitle becomes the first LngLat argument and timeLabel the second;
                // Double.parseDouble throws NumberFormatException for non-numeric text and
                // NullPointerException for null, and in both cases the location callback is never
                // invoked.
                LngLat lngLat = new LngLat(Double.parseDouble(this$03.subtitle), Double.parseDouble(this$03.timeLabel));
                this$03.onLocationClick.invoke(lngLat);
                return;
            }
            case 3: {
                TitleBottomSheetDialog this$04 = (TitleBottomSheetDialog) this.target;
                int i5 = TitleBottomSheetDialog.NO_VALUE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.dismiss();
                return;
            }
            case 4: {
                EstateLandSheet this$05 = (EstateLandSheet) this.target;
                int i6 = EstateLandSheet.ZERO;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                EstateLandInfoItem estateLandInfoItem = this$05.selected;
                // A selection is required: with one, the sheet closes and then hands the item to
                // onSelect; without one, the sheet stays open and a message asks the user to pick
                // an item.
                if (estateLandInfoItem != null) {
                    this$05.dismiss();
                    EstateLandInfoItem estateLandInfoItem2 = this$05.selected;
                    Intrinsics.checkNotNull(estateLandInfoItem2);
                    this$05.onSelect.invoke(estateLandInfoItem2);
                    return;
                }
                this$05.activity.showMessage("لطفا یک مورد را انتخاب کنید");
                return;
            }
            case 5: {
                TaxGroupSheet this$06 = (TaxGroupSheet) this.target;
                int i7 = TaxGroupSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                TaxGroup taxGroup = this$06.selectedGroup;
                // Same rule as the land sheet: a selected group closes the sheet and is passed to
                // onTaxGroupSelected, otherwise the sheet stays open and the user is asked to
                // choose.
                if (taxGroup != null) {
                    this$06.dismiss();
                    TaxGroup taxGroup2 = this$06.selectedGroup;
                    Intrinsics.checkNotNull(taxGroup2);
                    this$06.onTaxGroupSelected.invoke(taxGroup2);
                    return;
                }
                this$06.activity.showMessage("لطفا یک مورد را انتخاب کنید");
                return;
            }
            case 6: {
                ClearableInputBinding this_apply = (ClearableInputBinding) this.target;
                int i8 = SenderRecieverInfoSheet.NONE;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Keeps the two radio buttons mutually exclusive by setting the second to the
                // opposite of the first.
                this_apply.secondOptionRb.setChecked(!this_apply.firstOptionRb.isChecked());
                // Replaces every existing input filter with a single 10-character limit, so any
                // filter set earlier for the other option is dropped.
                this_apply.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                // Clears the field so a value typed under the previous option does not carry over;
                // a null Editable is left alone.
                Editable text = this_apply.inputEt.getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            }
            case 7: {
                BookingPlanDialog this$07 = (BookingPlanDialog) this.target;
                int i9 = BookingPlanDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Dismissal comes before the callback in this and the other confirm or close
                // branches, so the callback runs with the dialog already closed.
                this$07.dismiss();
                this$07.onCloseAction.invoke();
                return;
            }
            case 8: {
                CarDocsImageDialog this$08 = (CarDocsImageDialog) this.target;
                int i10 = CarDocsImageDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.dismiss();
                return;
            }
            case 9: {
                ClassificationDetailsDialog this$09 = (ClassificationDetailsDialog) this.target;
                int i11 = ClassificationDetailsDialog.DEFAULT_GRADE;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.dismiss();
                return;
            }
            case 10: {
                ConfirmBookingDialog this$010 = (ConfirmBookingDialog) this.target;
                int i12 = ConfirmBookingDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                this$010.dismiss();
                this$010.onConfirm.invoke();
                return;
            }
            case 11: {
                GeneralInfoDialog this$011 = (GeneralInfoDialog) this.target;
                int i13 = GeneralInfoDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.dismiss();
                return;
            }
            case 12: {
                DetailDialog this$012 = (DetailDialog) this.target;
                int i14 = DetailDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                this$012.dismiss();
                return;
            }
            case 13: {
                ChoiceDialog this$013 = (ChoiceDialog) this.target;
                int i15 = ChoiceDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                this$013.dismiss();
                this$013.onAccept.invoke();
                return;
            }
            case 14: {
                SuccessDialog this$014 = (SuccessDialog) this.target;
                int i16 = SuccessDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                this$014.dismiss();
                return;
            }
            case 15: {
                DebtPayConfirmDialog this$015 = (DebtPayConfirmDialog) this.target;
                int i17 = DebtPayConfirmDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                this$015.dismiss();
                this$015.onConfirm.invoke();
                return;
            }
            case 16: {
                YesNoDialog this$016 = (YesNoDialog) this.target;
                int i18 = YesNoDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                this$016.dismiss();
                // The negative-click callback is optional; when it is null the dialog only closes.
                Function0<Unit> onNegativeClick = this$016.onNegativeClick;
                if (onNegativeClick != null) {
                    onNegativeClick.invoke();
                    return;
                }
                return;
            }
            case 17: {
                VehicleDetailsBinding this_accessViews = (VehicleDetailsBinding) this.target;
                Intrinsics.checkNotNullParameter(this_accessViews, "$this_accessViews");
                // The plate radio is set to the opposite of the other option, and the plate
                // frame's visibility then follows the plate radio, so picking the other option
                // hides the frame.
                this_accessViews.plateNumberRb.setChecked(!this_accessViews.otherOptionRb.isChecked());
                FrameLayout plateNumberFr = this_accessViews.plateNumberFr;
                Intrinsics.checkNotNullExpressionValue(plateNumberFr, "plateNumberFr");
                ViewUtils.setVisible(plateNumberFr, this_accessViews.plateNumberRb.isChecked());
                return;
            }
            case 18: {
                ReceiverDetailsBinding this_accessViews2 = (ReceiverDetailsBinding) this.target;
                Intrinsics.checkNotNullParameter(this_accessViews2, "$this_accessViews");
                // Forwards the click to the dropdown view so its own click handling opens the
                // list.
                this_accessViews2.dropdownView.performClick();
                return;
            }
            case 19: {
                AddVehicleFragment this$017 = (AddVehicleFragment) this.target;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                this$017.openFragment(new VehicleHelpFragment(), null);
                return;
            }
            case 20: {
                ParkometerBinding this_accessViews3 = (ParkometerBinding) this.target;
                Intrinsics.checkNotNullParameter(this_accessViews3, "$this_accessViews");
                this_accessViews3.dropdownIv.performClick();
                return;
            }
            case 21: {
                SearchDeceasedFragment this$018 = (SearchDeceasedFragment) this.target;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                // The picker is shown with an empty tag through the activity's fragment manager;
                // while fromPicker is null, the click does nothing.
                androidx.fragment.app.FragmentManager supportFragmentManager = this$018.getBaseActivity().getSupportFragmentManager();
                datepicker.PersianDatePicker dialogFragment = this$018.fromPicker;
                if (dialogFragment != null) {
                    dialogFragment.show(supportFragmentManager, "");
                    return;
                }
                return;
            }
            case 22: {
                BillsFragment this$019 = (BillsFragment) this.target;
                Intrinsics.checkNotNullParameter(this$019, "this$0");
                // An estate must be chosen first: its id is passed as the new bill screen's
                // selectedTypeId, and BillsEstateIdRefresher carries the choice made there back to
                // this fragment; without an id only a message is shown.
                if (this$019.estateId != null) {
                    NewBillFragment newBillFragment = new NewBillFragment();
                    newBillFragment.selectedTypeId = this$019.estateId;
                    newBillFragment.onTypeSelected = new BillsEstateIdRefresher(this$019);
                    this$019.openFragment(newBillFragment, null);
                    return;
                }
                this$019.showMessage("لطفا ابتدا یک ملک را انتخاب کنید");
                return;
            }
            case 23: {
                EstateFurtherInfoFragment this$020 = (EstateFurtherInfoFragment) this.target;
                int i19 = EstateFurtherInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$020, "this$0");
                // Validation runs in a fixed order and stops at the first failure: an empty postal
                // code, then a missing ownership type, each shows its own message.
                if (String.valueOf(((EstateFormBinding) this$020.getMainBinding()).postalCodeEt.getText()).length() == 0) {
                    this$020.showMessage("لطفا کدپستی خود را وارد کنید");
                    return;
                }
                if (!(this$020.estateId != null)) {
                    this$020.showMessage("لطفا نوع مالکیت را انتخاب کنید");
                    return;
                } else if (String.valueOf(((EstateFormBinding) this$020.getMainBinding()).detailsEt.getText()).length() > 0) {
                    AppUtils.processText(this$020.getMainActivity(),
                            String.valueOf(((EstateFormBinding) this$020.getMainBinding()).detailsEt.getText()), null,
                            new EstateFurtherInfoRefresh(this$020), 28);
                    return;
                } else {
                    // With no details text, registration starts directly through
                    // EstateRegisterAction, applied to the fragment's binding.
                    this$020.withBinding(new EstateRegisterAction(this$020));
                    return;
                }
            }
            case 24: {
                FragmentEstateInfoBinding this_accessViews4 = (FragmentEstateInfoBinding) this.target;
                Intrinsics.checkNotNullParameter(this_accessViews4, "$this_accessViews");
                this_accessViews4.dropdownView.performClick();
                return;
            }
            case 25: {
                EstateInfoFragment this$021 = (EstateInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(this$021, "this$0");
                // Sets the bills-refresh preference to true before either navigation path, so
                // whichever BillsFragment is shown next can see the flag.
                AppUtils.putPreference(AppUtils.getPreferences(this$021.getMainActivity()), "pref_refresh_bills_fragment", Boolean.TRUE);
                // If a BillsFragment already exists, it is reused: it receives this estate id when
                // one is set, and the back stack is popped until it is on top rather than a second
                // copy being opened.
                if (this$021.getMainActivity().findFragment(BillsFragment.class) != null) {
                    Number number = this$021.estateId;
                    if (number != null) {
                        long longValue = number.longValue();
                        BillsFragment billsFragment = this$021.getMainActivity().findFragment(BillsFragment.class);
                        if (billsFragment != null) {
                            billsFragment.estateId = longValue;
                        }
                    }
                    this$021.popUntil(BillsFragment.class);
                    return;
                }
                // Otherwise a new BillsFragment is opened; estateCode is copied only together with
                // a non-null estateId, so without an id both stay unset.
                BillsFragment billsFragment2 = new BillsFragment();
                Number number2 = this$021.estateId;
                if (number2 != null) {
                    billsFragment2.estateId = number2.longValue();
                    billsFragment2.estateCode = this$021.estateCode;
                }
                this$021.openFragment(billsFragment2, null);
                return;
            }
            case 26: {
                DisabilityMoreDetailsFragment this$022 = (DisabilityMoreDetailsFragment) this.target;
                Intrinsics.checkNotNullParameter(this$022, "this$0");
                AddAddressFragment addAddressFragment = new AddAddressFragment();
                // The new address screen reports back through AddAddressHandler, which wraps this
                // fragment.
                addAddressFragment.addressCallback = new AddAddressHandler(this$022);
                this$022.openFragment(addAddressFragment, null);
                return;
            }
            case 27: {
                ReportFireStationIncidentFragment this$023 = (ReportFireStationIncidentFragment) this.target;
                Intrinsics.checkNotNullParameter(this$023, "this$0");
                int i22 = ReportFireStationIncidentFragment.DEFAULT_CODE;
                // The report request starts from ApiCallStarter, which runs against the fragment's
                // binding via withBinding.
                this$023.withBinding(new ApiCallStarter(this$023));
                return;
            }
            case 28: {
                MoreBillDialog this$024 = (MoreBillDialog) this.target;
                int i20 = MoreBillDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$024, "this$0");
                // The API client comes from the dialog's activity2 and must have been initialised
                // before this click.
                AyanApi ayanApi = this$024.activity2.belronexApi;
                if (ayanApi == null) {
                    // Without belronexApi the click ends here with an exception and nothing is
                    // sent.
                    Intrinsics.throwUninitializedPropertyAccessException("belronexApi");
                    throw null;
                }
                // Every outcome of the removal call is routed to EditHistoryStatusHandler through
                // this status object, on both the refresh path and the direct path.
                EditHistoryStatusHandler editHistoryStatusHandler = new EditHistoryStatusHandler(this$024);
                AyanCallStatus AyanCallStatus = AyanCallStatusKt.AyanCallStatus(editHistoryStatusHandler);
                long id = this$024.inquiryHistory.getID();
                // The request body carries only the inquiry history id taken from the dialog.
                RemoveEndUserInquiryHistoryDetailInput removeEndUserInquiryHistoryDetailInput = new RemoveEndUserInquiryHistoryDetailInput(id);
                Object parameters = removeEndUserInquiryHistoryDetailInput;
                String defaultBaseUrl = ayanApi.getDefaultBaseUrl();
                Function1<String, Boolean> checkTokenValidation = ayanApi.getCheckTokenValidation();
                Function0<String> getUserToken = ayanApi.getGetUserToken();
                // Refresh path, taken only when the current token fails checkTokenValidation and a
                // refresh function exists; validation is still invoked with null when no token
                // supplier is set.
                if (!checkTokenValidation.invoke(getUserToken != null ? getUserToken.invoke() : null).booleanValue() && ayanApi.getRefreshToken() != null) {
                    Function0<String> getUserToken2 = ayanApi.getGetUserToken();
                    String invoke = getUserToken2 != null ? getUserToken2.invoke() : null;
                    // A null or empty token skips refresh and falls through to send the request
                    // directly, so refresh is attempted only with a non-empty stale token.
                    if (!(invoke == null || invoke.length() == 0)) {
                        Function2 refreshToken = ayanApi.getRefreshToken();
                        if (refreshToken != null) {
                            Function0<String> getUserToken3 = ayanApi.getGetUserToken();
                            // The current token goes to refreshToken together with a
                            // RemoveInquiryHistoryDetailCall holding the same api, status, input
                            // and base URL; the click returns here without sending anything
                            // itself.
                            refreshToken.invoke(getUserToken3 != null ? getUserToken3.invoke() : null, new RemoveInquiryHistoryDetailCall(ayanApi, AyanCallStatus, removeEndUserInquiryHistoryDetailInput, defaultBaseUrl));
                            return;
                        }
                        return;
                    }
                }
                Integer[] feed = ayanApi.getFeed();
                // When a feed is configured and its dePent result differs from getSign(), the
                // request is abandoned with a "No configuration found." exception; with no feed,
                // this check never throws.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, ayanApi.getSign()) && ayanApi.getFeed() != null) {
                    throw sneakyThrow(new Exception("No configuration found."));
                }
                // Language is held in a mutable Ref so the callback created below receives the
                // value chosen here; it defaults to PERSIAN.
                Ref.ObjectRef<Language> objectRef = new Ref.ObjectRef<>();
                objectRef.element = Language.PERSIAN;
                if (ayanApi.getHeaders().containsKey("Accept-Language")) {
                    String str = ayanApi.getHeaders().get("Accept-Language");
                    if (str != null) {
                        int hashCode = str.hashCode();
                        // The hash comparison only narrows the candidates and equals() confirms
                        // them, so only an exact "en" or "ar" header switches the language; any
                        // other value keeps PERSIAN.
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && str.equals("en")) {
                                objectRef.element = Language.ENGLISH;
                            }
                        } else if (str.equals("ar")) {
                            objectRef.element = Language.ARABIC;
                        }
                    }
                }
                // A shared status configured on the api is attached to this call's status,
                // alongside the per-call handler.
                if (ayanApi.getCommonCallStatus() != null) {
                    AyanCallStatus.setAyanCommonCallingStatus(ayanApi.getCommonCallStatus());
                }
                Identity identity = null;
                // An Identity is added only when a token supplier exists, and it may carry a null
                // token if the supplier returns one.
                if (ayanApi.getGetUserToken() != null) {
                    Function0<String> getUserToken4 = ayanApi.getGetUserToken();
                    String token = null;
                    if (getUserToken4 != null) {
                        token = getUserToken4.invoke();
                    }
                    identity = new Identity(token);
                }
                // In string-parameter mode, the input is serialised to JSON with Gson and wrapped
                // with the endpoint name before it goes into the request.
                if (ayanApi.getStringParameters()) {
                    String m = new Gson().toJson(parameters);
                    Intrinsics.checkNotNullExpressionValue(m, "Gson().toJson(input)");
                    parameters = new EscapedParameters(m, "RemoveEndUserInquiryHistoryDetail");
                }
                AyanRequest ayanRequest = new AyanRequest(identity, parameters);
                // The URL is the default base plus either forceEndPoint, when set, or the fixed
                // endpoint name; the same string is used for wrapping, logging and the call.
                StringBuilder b = UrlBuilder.create(defaultBaseUrl);
                String forceEndPoint = ayanApi.getForceEndPoint();
                String str;
                if (forceEndPoint != null) {
                    str = forceEndPoint;
                } else {
                    str = "RemoveEndUserInquiryHistoryDetail";
                }
                b.append(str);
                String sb = b.toString();
                // The wrapped package built from URL, request and status is handed to the callback
                // below.
                WrappedPackage f = AyanRequestUtils.wrap(sb, ayanRequest, AyanCallStatus);
                try {
                    // Only LOG_ALL produces a request log; if pretty-printing throws, the raw JSON
                    // is logged instead.
                    if (ayanApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String m2 = new Gson().toJson(ayanRequest);
                            Intrinsics.checkNotNullExpressionValue(m2, "Gson().toJson(request)");
                            Log.d("AyanReq", "RemoveEndUserInquiryHistoryDetail:\n" + StringExtentionKt.toPrettyFormat(m2));
                        } catch (Exception unused3) {
                            Log.d("AyanReq", "RemoveEndUserInquiryHistoryDetail:\n" + new Gson().toJson(ayanRequest));
                        }
                    }
                } catch (Exception unused4) {
                    // Logging failures do not stop the request.
                }
                // A client built from the api's base URL, timeout, host name, log items and feed
                // sends the request with the api headers, and the AyanCallback receives the
                // package, the language holder, the status and the api.
                ayanApi.aaa(ayanApi.getDefaultBaseUrl(), ayanApi.getTimeout(), ayanApi.getHostName(), ayanApi.getLogItems(), ayanApi.getFeed()).callApi(sb, ayanRequest, ayanApi.getHeaders()).enqueue(new AyanCallback<Object>(f, objectRef, AyanCallStatus, ayanApi, Object.class));
                return;
            }
            // Any kind outside 0 to 28 lands here and requires an EnterPhoneFragment target, whose
            // activity is used to open the login page.
            default: {
                EnterPhoneFragment this$025 = (EnterPhoneFragment) this.target;
                int i21 = EnterPhoneFragment.defaultCode;
                Intrinsics.checkNotNullParameter(this$025, "this$0");
                AppUtils.openUrl("https://myservices.portal.example/auth/login", this$025.requireActivity());
                return;
            }
        }
    }

    // Rethrows a checked exception from onClick without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the declared RuntimeException return type only lets callers write throw
        // sneakyThrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
