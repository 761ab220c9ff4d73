/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor stores a case
 * number and a target object, and onClick switches on that number, casts the target to the type
 * that case expects and runs that case's handler. Most cases dismiss a dialog or sheet, forward
 * the click to another view, open a fragment or dialog, or log an analytics event. Case 18 builds
 * and sends an AccountFinancialInfo request step by step, refreshing the user token first when
 * needed. The caseId and target pair must match: a target of the wrong type fails its cast with a
 * ClassCastException, and a null target is rejected by the not-null check.
 */
package app.ui.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.quaderen.callbacks.QuaderenCreateCall;
import app.quaderen.callbacks.FetchAccountFinancialInfo;
import app.quaderen.callbacks.HandleCreditCheckStatus;
import app.car.handlers.ParkingZoneInfoRequest;
import app.car.handlers.ParkingZoneInfoSuccess;
import app.dialog.CancelReservePlanDialog;
import app.dialog.ChargeTicketConfirmDialog;
import app.dialog.ConfirmBookingDialog;
import app.dialog.ConfirmReservePlanDialog;
import app.dialog.DetailDialog;
import app.dialog.PolygonInfoDialog;
import app.dialog.PopularSubjectsDialog;
import app.dialog.TicketAttachmentsDialog;
import app.dialog.YesNoDialog;
import app.estate.EstateRemoveAction;
import app.firestation.AddContactHandler;
import app.swipe.BindingViewHolder;
import app.ui.binding.BillBinding;
import app.ui.binding.CustomScannerBinding;
import app.ui.binding.MapContainerBinding;
import app.ui.binding.ParkometerBinding;
import app.ui.binding.ProductRowBinding;
import app.ui.binding.ReceiverDetailsBinding;
import app.ui.binding.VehicleDetailsBinding;
import app.ui.sheet.ContactSheet;
import app.ui.sheet.EstateListSheet;
import app.ui.sheet.SquareInfoSheet;
import app.ui.sheet.StationInfoSheet;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.beldenia.base.BaseMapFragment;
import com.beldenia.model.api.EstateListItem;
import com.beldenia.ui.activity.CustomScannerActivity;
import com.beldenia.ui.activity.ErrorDialogActivity;
import com.beldenia.ui.activity.MainActivity;
import com.beldenia.ui.activity.NfcReaderActivity;
import com.beldenia.ui.fragment.ChooseProductsFragment;
import com.beldenia.ui.fragment.barnemeh.QuaderenConfirmationFragment;
import com.beldenia.ui.fragment.book_plan.BookingPlanFragment;
import com.beldenia.ui.fragment.book_plan.SelectCarFragment;
import com.beldenia.ui.fragment.car.AddVehicleFragment;
import com.beldenia.ui.fragment.car.CarParkLocationFragment;
import com.beldenia.ui.fragment.cemetry.SearchDeceasedFragment;
import com.beldenia.ui.fragment.estate.EstateFurtherInfoFragment;
import com.beldenia.ui.fragment.estate.EstateInfoFragment;
import com.beldenia.ui.fragment.estate.EstateMapFragment;
import com.beldenia.ui.fragment.estate.MyEstateFragment;
import com.beldenia.ui.fragment.firestation.DisabilityMoreDetailsFragment;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.belrotro.core.LngLat;

import unnamed.ViewUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import ir.elrira.ayannetworking.api.AyanCallback;
import androidx.fragment.app.AyanRequestUtils;
import com.beldenia.model.api.AccountFinancialInfoOutput;

/**
 * Shared click listener; {@code caseId} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 28 have their own cases, and any other value,
     * such as 29 or -1, falls to the default branch, which clears a bill input field.
     */
    public final int caseId;
    /**
     * Object the chosen case acts on. Its runtime type must be the one that case casts to, for
     * example a BaseMapFragment for case 0 or a BillBinding for the default branch.
     */
    public final Object target;

    public ClickDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // Each case returns on its own, so no branch falls through into the next.
        switch (caseId) {
            case 0:
            {
                BaseMapFragment fragment = (BaseMapFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MapContainerBinding binding = fragment.binding;
                // The view parameter is reused to hold the action button. The click is forwarded
                // only when both the binding and its button exist, so a click before the binding
                // is set, or after it is cleared, does nothing.
                if (binding != null && (view = binding.actionButton) != null) {
                    view.performClick();
                }
                return;
            }
            case 1:
            {
                CustomScannerActivity activity = (CustomScannerActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flash button's tag tells whether the torch should be switched on or off.
                if (Intrinsics.areEqual("روشن کردن فلش", ((CustomScannerBinding) activity.getBinding()).flashButton.getTag())) {
                    // The torch changes state even with no listener set. The listener is only told
                    // about the change after the torch is switched.
                    ((CustomScannerBinding) activity.getBinding()).barcodeView.setTorchOn();
                } else {
                    ((CustomScannerBinding) activity.getBinding()).barcodeView.setTorchOff();
                }
                return;
            }
            case 2:
            {
                ErrorDialogActivity activity = (ErrorDialogActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 3:
            {
                NfcReaderActivity activity = (NfcReaderActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 4:
            {
                BindingViewHolder holder = (BindingViewHolder) target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                ((ProductRowBinding) holder.rowBinding).selectButton.performClick();
                return;
            }
            case 5:
            {
                SquareInfoSheet sheet = (SquareInfoSheet) target;
                int defaultType = SquareInfoSheet.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet is dismissed before its coordinates are read and the callback runs.
                sheet.dismiss();
                // The coordinates are kept as strings. A value that is not a number makes
                // Double.parseDouble throw NumberFormatException, and a null value makes it throw
                // NullPointerException, so the callback is then never reached.
                double lng = Double.parseDouble(sheet.lng);
                double lat = Double.parseDouble(sheet.lat);
                // The LngLat constructor takes longitude first. For example, lng "51.4" and lat
                // "35.7" give the point (51.4, 35.7).
                LngLat point = new LngLat(lng, lat);
                sheet.onClick.invoke(point);
                return;
            }
            case 6:
            {
                EstateListSheet sheet = (EstateListSheet) target;
                int defaultState = EstateListSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // A selection is required: without one the sheet stays open and a warning is shown
                // instead of calling onSelect.
                if (sheet.selected != null) {
                    sheet.dismiss();
                    EstateListItem estateItem = sheet.selected;
                    Intrinsics.checkNotNull(estateItem);
                    sheet.onSelect.invoke(estateItem);
                } else {
                    sheet.activity.showWarning("لطفا یک ملک را انتخاب کنید");
                }
                return;
            }
            case 7:
            {
                StationInfoSheet sheet = (StationInfoSheet) target;
                int defaultState = StationInfoSheet.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The sheet is dismissed before the navigation callback runs.
                sheet.dismiss();
                sheet.onNavigate.invoke();
                return;
            }
            case 8:
            {
                CancelReservePlanDialog dialog = (CancelReservePlanDialog) target;
                int defaultState = CancelReservePlanDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 9:
            {
                ChargeTicketConfirmDialog dialog = (ChargeTicketConfirmDialog) target;
                int defaultState = ChargeTicketConfirmDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The replace calls turn spaces and hyphens into underscores. This constant
                // contains neither, so the event is logged under the name exactly as written.
                String eventName = StringsKt.replace(StringsKt.replace("cancel_charge_metro_card_btn", " ", "_", false), "-", "_", false);
                FirebaseAnalytics analytics = ViewUtils.firebaseAnalytics;
                // Analytics is optional here: with no FirebaseAnalytics instance the event is
                // skipped and the dialog is still dismissed.
                if (analytics != null) {
                    analytics.logEvent(eventName, null);
                }
                dialog.dismiss();
                return;
            }
            case 10:
            {
                ConfirmReservePlanDialog dialog = (ConfirmReservePlanDialog) target;
                int defaultState = ConfirmReservePlanDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 11:
            {
                ConfirmBookingDialog dialog = (ConfirmBookingDialog) target;
                int defaultState = ConfirmBookingDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 12:
            {
                PopularSubjectsDialog dialog = (PopularSubjectsDialog) target;
                int defaultState = PopularSubjectsDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 13:
            {
                DetailDialog dialog = (DetailDialog) target;
                int RETRY = dialog.RETRY;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog is closed first and only then told that the action was confirmed.
                dialog.dismiss();
                dialog.onConfirm.invoke();
                return;
            }
            case 14:
            {
                PolygonInfoDialog dialog = (PolygonInfoDialog) target;
                int INITIAL_STATE = dialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 15:
            {
                TicketAttachmentsDialog dialog = (TicketAttachmentsDialog) target;
                int defaultState = TicketAttachmentsDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 16:
            {
                ChooseProductsFragment fragment = (ChooseProductsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0<Unit> function0 = fragment.dismissCallback;
                // The dismiss callback is optional, but the fragment is popped in every case,
                // whether or not a callback is set.
                if (function0 != null) {
                    function0.invoke();
                }
                fragment.pop();
                return;
            }
            case 17:
            {
                VehicleDetailsBinding binding = (VehicleDetailsBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                // Forwards a tap on the vehicle details row to its dropdown icon, so the whole row
                // opens the dropdown.
                binding.dropdownIv.performClick();
                return;
            }
            case 18:
            {
                QuaderenConfirmationFragment fragment = (QuaderenConfirmationFragment) target;
                int DEFAULT_POSITION = fragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // QuaderenCreateCall is wrapped in HandleCreditCheckStatus, and that handler
                // becomes the call status object. The same status object is passed to the token
                // refresh path and to the direct request, so both paths report through it.
                QuaderenCreateCall callback = new QuaderenCreateCall(fragment);
                AyanApi appApi = fragment.getAppApi();
                AyanCallStatus QuaderenDebitDetail = AyanCallStatusKt.AyanCallStatus(new HandleCreditCheckStatus(fragment, callback));
                boolean tokenMissing = false;
                // The default base URL is read once. It is passed to the refresh callback and also
                // used to build the request URL below.
                String development = appApi.getDefaultBaseUrl();
                // An invalid token is refreshed first; the call is then made by the refresh callback.
                if (!appApi.getCheckTokenValidation().invoke(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null).booleanValue() && appApi.getRefreshToken() != null) {
                    String userToken = appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null;
                    // A null or empty token cannot be refreshed. In that case no refresh is
                    // attempted and the request goes ahead without one.
                    if (userToken == null || userToken.length() == 0) {
                        tokenMissing = true;
                    }
                    if (!tokenMissing) {
                        Function2 refreshToken = appApi.getRefreshToken();
                        if (refreshToken != null) {
                            refreshToken.invoke(appApi.getGetUserToken() != null ? appApi.getGetUserToken().invoke() : null, new FetchAccountFinancialInfo(appApi, QuaderenDebitDetail, development));
                        }
                        // Once the refresh is started, this handler does nothing more. The request
                        // is not also sent directly.
                        return;
                    }
                }
                Integer[] feed = appApi.getFeed();
                // This check runs only when a feed array is configured. The feed, turned into a
                // list and passed through dePent, must equal the configured sign; otherwise the
                // request is aborted. With no feed the check is skipped.
                if (!Intrinsics.areEqual(feed != null ? PentKt.dePent(ArraysKt.toList(feed), null) : null, appApi.getSign()) && appApi.getFeed() != null) {
                    // rethrow throws the checked exception itself. The outer throw only marks this
                    // branch as ending, so the code after it is never reached when the check
                    // fails.
                    throw rethrow(new Exception("No configuration found."));
                }
                String string = "AccountFinancialInfo";
                // Persian is the default language. The language is held in a Ref.ObjectRef because
                // that wrapper object is what the callback receives.
                Ref.ObjectRef<Language> language = new Ref.ObjectRef<>();
                Language selectedLanguage = Language.PERSIAN;
                language.element = selectedLanguage;
                if (appApi.getHeaders().containsKey("Accept-Language")) {
                    String acceptLanguage = (String) appApi.getHeaders().get("Accept-Language");
                    if (acceptLanguage != null) {
                        int hashCode = acceptLanguage.hashCode();
                        // The hash codes act as a quick pre-check before equals confirms the
                        // match: "ar" hashes to 97*31+114 = 3121 and "en" to 101*31+110 = 3241.
                        // Any other header value, such as "fr", leaves Persian selected.
                        if (hashCode != 3121) {
                            if (hashCode == 3241 && acceptLanguage.equals("en")) {
                                selectedLanguage = Language.ENGLISH;
                            }
                        } else {
                            if (acceptLanguage.equals("ar")) {
                                selectedLanguage = Language.ARABIC;
                            }
                        }
                    }
                    language.element = selectedLanguage;
                }
                // A common call status on the API, when set, is attached to this call's status
                // object so shared handling also applies here.
                if (appApi.getCommonCallStatus() != null) {
                    QuaderenDebitDetail.setAyanCommonCallingStatus(appApi.getCommonCallStatus());
                }
                // The identity is included only when a token getter exists. The parameters are
                // escaped JSON tagged with the endpoint name, but only when string parameters are
                // enabled; otherwise that part of the request is null.
                AyanRequest request = new AyanRequest(appApi.getGetUserToken() != null ? new Identity(appApi.getGetUserToken().invoke()) : null, appApi.getStringParameters() ? new EscapedParameters(new Gson().toJson(null), "AccountFinancialInfo") : null);
                // A forced endpoint, when set, replaces the endpoint name. For example, base "B"
                // with no forced endpoint gives "B" followed by "AccountFinancialInfo".
                String url = UrlBuilder.newBuilder(development).append(appApi.getForceEndPoint() != null ? appApi.getForceEndPoint() : string).toString();
                WrappedPackage wrappedPackage = AyanRequestUtils.wrap(url, request, QuaderenDebitDetail);
                // Logging happens only at LOG_ALL. If pretty formatting fails, the raw JSON is
                // logged instead. The outer catch swallows any other failure, so logging can never
                // stop the request from being sent.
                try {
                    if (appApi.getLogLevel() == LogLevel.LOG_ALL) {
                        try {
                            String json = new Gson().toJson(request);
                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(request)");
                            Log.d("AyanReq", "AccountFinancialInfo:\n" + StringExtentionKt.toPrettyFormat(json));
                        } catch (Exception e) {
                            Log.d("AyanReq", "AccountFinancialInfo:\n" + new Gson().toJson(request));
                        }
                    }
                } catch (Exception ignored) {
                }
                // The client is built from the API's base URL, timeout, host name, log items and
                // feed. The request is then queued asynchronously with the headers. AyanCallback
                // receives the wrapped package, the chosen language, the status object and the
                // output class it uses to parse the response.
                appApi.aaa(appApi.getDefaultBaseUrl(), appApi.getTimeout(), appApi.getHostName(), appApi.getLogItems(), appApi.getFeed()).callApi(url, request, appApi.getHeaders()).enqueue(new AyanCallback<AccountFinancialInfoOutput>(wrappedPackage, language, QuaderenDebitDetail, appApi, AccountFinancialInfoOutput.class));
                return;
            }
            case 19:
            {
                ReceiverDetailsBinding binding = (ReceiverDetailsBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                // Forwards a tap on the receiver details row to its dropdown icon.
                binding.dropdownIv.performClick();
                return;
            }
            case 20:
            {
                BookingPlanFragment fragment = (BookingPlanFragment) target;
                int TRAFFIC = fragment.TRAFFIC;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String eventName;
                FirebaseAnalytics analytics;
                // Four analytics events are possible: the traffic plan or any other plan, each
                // with or without at least one selected day. For example, an air pollution plan
                // with no days selected logs air_pollution_plan_pay_btn_no_selection.
                if (Intrinsics.areEqual(fragment.getPlanName(), "طرح ترافیک")) {
                    if (!(!fragment.selectedDays.isEmpty())) {
                        eventName = StringsKt.replace(StringsKt.replace("traffic_plan_pay_btn_no_selection", " ", "_", false), "-", "_", false);
                        analytics = ViewUtils.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, null);
                        }
                    } else {
                        eventName = StringsKt.replace(StringsKt.replace("traffic_plan_pay_btn", " ", "_", false), "-", "_", false);
                        analytics = ViewUtils.firebaseAnalytics;
                        if (analytics != null) {
                            analytics.logEvent(eventName, null);
                        }
                    }
                } else if (!(!fragment.selectedDays.isEmpty())) {
                    eventName = StringsKt.replace(StringsKt.replace("air_pollution_plan_pay_btn_no_selection", " ", "_", false), "-", "_", false);
                    analytics = ViewUtils.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent(eventName, null);
                    }
                } else {
                    eventName = StringsKt.replace(StringsKt.replace("air_pollution_plan_pay_btn", " ", "_", false), "-", "_", false);
                    analytics = ViewUtils.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent(eventName, null);
                    }
                }
                if (!fragment.selectedDays.isEmpty()) {
                    Context context = fragment.requireActivity();
                    String planName = fragment.getPlanName();
                    String selectedVehicleName = fragment.selectedVehicleName;
                    // The selected vehicle name must already be set when at least one day is
                    // selected. A null value throws the uninitialized property exception before
                    // the dialog is built.
                    if (selectedVehicleName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedVehicleName");
                        throw null;
                    }
                    // The confirmation dialog receives the plan name, the selected days, the
                    // vehicle, the total amount and a FetchAccountFinancialInfo callback tied to
                    // this fragment.
                    new ConfirmReservePlanDialog(context, planName, fragment.selectedDays, selectedVehicleName, fragment.getSelectedDaysAmount(), new app.booking.FetchAccountFinancialInfo(fragment)).show();
                    return;
                } else {
                    // With no day selected, no dialog opens and only a message is shown.
                    fragment.showMessage("لطفا ابتدا یک روز را جهت رزرو انتخاب نمایید");
                    return;
                }
            }
            case 21:
            {
                SelectCarFragment fragment = (SelectCarFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openFragment(new AddVehicleFragment(), null);
                return;
            }
            case 22:
            {
                CarParkLocationFragment fragment = (CarParkLocationFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.zoneNumber != null) {
                    // The zone number must be a string of digits. A value such as "12a" makes
                    // Long.parseLong throw NumberFormatException before any request is made.
                    long parseLong = Long.parseLong(fragment.zoneNumber);
                    // ParkingZoneInfoSuccess is passed inside the request, and runRequest is given
                    // that request to run.
                    fragment.runRequest(new ParkingZoneInfoRequest(fragment, parseLong, new ParkingZoneInfoSuccess(fragment)));
                } else {
                    fragment.showMessage("لطفا شماره محدوده را وارد کنید یا محدوده را روی نقشه انتخاب کنید.");
                }
                return;
            }
            case 23:
            {
                ParkometerBinding binding = (ParkometerBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                // Forwards a tap on the parkometer row to its dropdown icon.
                binding.dropdownIv.performClick();
                return;
            }
            case 24:
            {
                SearchDeceasedFragment fragment = (SearchDeceasedFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager supportFragmentManager = fragment.getBaseActivity().getSupportFragmentManager();
                datepicker.PersianDatePicker picker = fragment.toPicker;
                // The date picker is shown only if one has been created, using the activity's
                // fragment manager and an empty tag.
                if (picker != null) {
                    picker.show(supportFragmentManager, "");
                }
                return;
            }
            case 25:
            {
                EstateFurtherInfoFragment fragment = (EstateFurtherInfoFragment) target;
                int DEFAULT_VALUE = fragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager supportFragmentManager2 = fragment.getMainActivity().getSupportFragmentManager();
                datepicker.PersianDatePicker picker = fragment.datePicker;
                // As in the deceased search case, the picker is shown only if it exists.
                if (picker != null) {
                    picker.show(supportFragmentManager2, "");
                }
                return;
            }
            case 26:
            {
                EstateInfoFragment fragment = (EstateInfoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainActivity mainActivity = fragment.getMainActivity();
                EstateRemoveAction action = new EstateRemoveAction(fragment);
                // EstateRemoveAction is passed to the confirmation dialog together with the
                // question text. The remaining arguments are left null, followed by the trailing
                // int argument.
                new YesNoDialog(mainActivity, "آیا از حذف ملک انتخاب شده مطمئن هستید؟", action, null, null, null, null, 120).show();
                return;
            }
            case 27:
            {
                MyEstateFragment fragment = (MyEstateFragment) target;
                int INITIAL_INDEX = fragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openFragment(new EstateMapFragment(), null);
                return;
            }
            case 28:
            {
                DisabilityMoreDetailsFragment fragment = (DisabilityMoreDetailsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MainActivity mainActivity2 = fragment.getMainActivity();
                AddContactHandler action2 = new AddContactHandler(fragment);
                // AddContactHandler is passed to a ContactSheet, which is shown with a null second
                // argument.
                new ContactSheet(mainActivity2, null, action2).show();
                return;
            }
            default:
            {
                BillBinding binding = (BillBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_accessViews");
                // Clears the bill input. This runs for every caseId without its own case.
                binding.inputEt.setText("");
                return;
            }
        }
    }

    /**
     * Throws a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the checked exception is thrown unchanged and the
        // declared RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
