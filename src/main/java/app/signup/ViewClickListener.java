/*
 * A single click listener shared by many screens: actionId picks one branch of onClick, and target
 * holds the fragment or view binding that branch acts on. Branches open fragments, show date
 * pickers or bottom sheets, open fixed links, log an analytics event, toggle a view, request a
 * permission or start a media picker. Each branch casts target to the type it expects, so an id
 * paired with the wrong target type throws ClassCastException when clicked.
 */
package app.signup;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import datepicker.PersianDatePicker;
import androidx.fragment.app.FragmentManager;

import app.jalrizo.WalletNavigation;
import app.jalrizo.SingleTableRefreshAction;
import app.profile.actions.ProfileShebaCallback;
import app.gardalor.OpenVideoCaptureAction;
import app.citizenship.calls.RetryAction;
import app.media.MediaPicker;
import app.ui.sheet.AddShebaSheet;
import app.ui.sheet.BuyJalriZoSheet;
import app.ui.binding.AddressesBinding;
import app.ui.binding.NewGardaLorMessageBinding;
import app.util.AppUtils;
import support.AttachmentBindCallback;
import support.AttachFilesAction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.beldenia.model.api.SupportTicketInfoOutput;
import com.beldenia.ui.fragment.ChooseProductsFragment;
import com.beldenia.ui.fragment.login.EnterPhoneFragment;
import com.beldenia.ui.fragment.login.SignUpFragment;
import com.beldenia.ui.fragment.login.VerifyActivationCodeFragment;
import com.beldenia.ui.fragment.metro.MetroCostMapFragment;
import com.beldenia.ui.fragment.metro.MetroLinesFragment;
import com.beldenia.ui.fragment.metro_ticket.SingleTableTicketFragment;
import com.beldenia.ui.fragment.profile.ProfileFragment;
import com.beldenia.ui.fragment.profile.RefundCreditFragment;
import com.beldenia.ui.fragment.profile.TransactionListFragment;
import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;
import com.beldenia.ui.fragment.technical_inspection.SelectStationMapFragment;
import com.beldenia.ui.fragment.technical_inspection.TechnicalInspectionTermsFragment;
import com.beldenia.ui.fragment.urban_messages.PlusMessagesHistoryFragment;

import unnamed.ViewUtils;
import kotlin.text.StringsKt;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 14 have their own branches, and any other value, including negatives, falls to the
     * default branch.
     */
    public final int actionId;
    /**
     * Its runtime type must match the branch chosen by actionId.
     */
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    // actionId selects the handling for the kind of target this listener was created with.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Object obj = this.target;
        switch (i) {
            case 0:
                EnterPhoneFragment enterPhoneFragment = (EnterPhoneFragment) obj;
                // From the phone-entry screen, opens the sign-up form.
                enterPhoneFragment.openFragment(new SignUpFragment(), null);
                return;
            case 1:
                SignUpFragment signUpFragment = (SignUpFragment) obj;
                FragmentManager supportFragmentManager = signUpFragment.getBaseActivity().getSupportFragmentManager();
                PersianDatePicker datePicker = signUpFragment.birthDatePicker;
                // With no birth-date picker yet, the click does nothing.
                if (datePicker != null) {
                    datePicker.show(supportFragmentManager, "");
                    return;
                }
                return;
            case 2:
                VerifyActivationCodeFragment verifyActivationCodeFragment = (VerifyActivationCodeFragment) obj;
                // Pops the verification screen off the stack.
                verifyActivationCodeFragment.pop();
                return;
            case 3:
                MetroCostMapFragment metroCostMapFragment = (MetroCostMapFragment) obj;
                // Delegates to the fragment's static click handler.
                MetroCostMapFragment.handleClick(metroCostMapFragment);
                return;
            case 4:
                MetroLinesFragment metroLinesFragment = (MetroLinesFragment) obj;
                // Opens a fixed external document link in the fragment's main activity.
                AppUtils.openUrl("https://rail.example/Portals/0/map/%D9%86%D9%82%D8%B4%D9%87%20%D8%A7%D8%B1%D8%AF%D9%8A%D8%A8%D9%87%D8%B4%D8%AA%20.pdf?ver=ta9j9wtaZw5PMUqeMwvbRg%3d%3d", metroLinesFragment.getMainActivity());
                return;
            case 5:
                SingleTableTicketFragment singleTableTicketFragment = (SingleTableTicketFragment) obj;
                // Replaces spaces and hyphens with underscores; this literal contains neither, so
                // the event name stays as written.
                String eventName = StringsKt.replace(StringsKt.replace("buy_single_table_metro_ticket_btn", " ", "_", false), "-", "_", false);
                FirebaseAnalytics firebaseAnalytics = ViewUtils.firebaseAnalytics;
                // The event is logged only if the shared analytics instance has been set; the
                // sheet opens either way.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(eventName, null);
                }
                // The sheet gets a navigation action and a refresh action, both holding the ticket
                // fragment.
                new BuyJalriZoSheet(singleTableTicketFragment.getMainActivity(), new WalletNavigation(singleTableTicketFragment), new SingleTableRefreshAction(singleTableTicketFragment)).show();
                return;
            case 6:
                RelativeLayout relativeLayout = ((AddressesBinding) obj).topRl;
                // Toggles the visibility of the addresses screen's top layout.
                ViewUtils.toggleVisibility(relativeLayout);
                return;
            case 7:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                // Opens the sheet for adding a Sheba, with a callback that holds the profile
                // fragment.
                new AddShebaSheet(profileFragment.getMainActivity(), new ProfileShebaCallback(profileFragment)).show();
                return;
            case 8:
                RefundCreditFragment refundCreditFragment = (RefundCreditFragment) obj;
                // Opens a fixed external link in the fragment's activity.
                AppUtils.openUrl("https://portal.example/%D9%BE%D8%B1%D8%B3%D8%B4-%D9%88-%D9%BE%D8%A7%D8%B3%D8%AE", refundCreditFragment.requireActivity());
                return;
            case 9:
                TransactionListFragment transactionListFragment = (TransactionListFragment) obj;
                FragmentManager supportFragmentManager2 = transactionListFragment.getMainActivity().getSupportFragmentManager();
                PersianDatePicker datePicker2 = transactionListFragment.toDatePicker;
                // Shows the transaction list's end-date picker only if it exists.
                if (datePicker2 != null) {
                    datePicker2.show(supportFragmentManager2, "");
                    return;
                }
                return;
            case 10:
                NewGardaLorMessageBinding newGardaLorMessageBinding = (NewGardaLorMessageBinding) obj;
                // Forwards the click to attachBtn, the binding's name for mapBtn, so both views run the map button's handler.
                newGardaLorMessageBinding.attachBtn.performClick();
                return;
            case 11:
                NewGardaLorMessageFragment newGardaLorMessageFragment = (NewGardaLorMessageFragment) obj;
                // Requests storage read permission and passes OpenVideoCaptureAction as the action
                // tied to that request.
                newGardaLorMessageFragment.requestPermission("android.permission.READ_EXTERNAL_STORAGE", new OpenVideoCaptureAction(newGardaLorMessageFragment));
                return;
            case 12:
                CitizenshipRootFragment citizenshipRootFragment = (CitizenshipRootFragment) obj;
                ChooseProductsFragment chooseProductsFragment = new ChooseProductsFragment();
                // The chooser's dismissCallback is set before the fragment is opened, so
                // dismissing it runs RetryAction on the citizenship root.
                chooseProductsFragment.dismissCallback = new RetryAction(citizenshipRootFragment);
                citizenshipRootFragment.openFragment(chooseProductsFragment, null);
                return;
            case 13:
                SupportTicketDetailsFragment supportTicketDetailsFragment = (SupportTicketDetailsFragment) obj;
                SupportTicketInfoOutput supportTicketInfoOutput = supportTicketDetailsFragment.ticketInfo;
                // A missing ticketInfo counts as a type other than 21.
                boolean z = supportTicketInfoOutput != null && supportTicketInfoOutput.getTypeID() == 21;
                MediaPicker mediaPicker = z ? new MediaPicker(supportTicketDetailsFragment.getMainActivity()) : new MediaPicker(supportTicketDetailsFragment.getMainActivity());
                // Type 21 tickets call pick with 2 and an AttachFilesAction; all others call it
                // with 1 and an AttachmentBindCallback.
                mediaPicker.pick(z ? 2 : 1, z ? new AttachFilesAction(supportTicketDetailsFragment) : new AttachmentBindCallback(supportTicketDetailsFragment));
                return;
            case 14:
                TechnicalInspectionTermsFragment technicalInspectionTermsFragment = (TechnicalInspectionTermsFragment) obj;
                // Moves from the terms screen to the station-selection map.
                technicalInspectionTermsFragment.startFragment(new SelectStationMapFragment());
                return;
            default:
                // The default branch expects a PlusMessagesHistoryFragment and shows its
                // start-date picker if one exists.
                PlusMessagesHistoryFragment plusMessagesHistoryFragment = (PlusMessagesHistoryFragment) obj;
                FragmentManager supportFragmentManager3 = plusMessagesHistoryFragment.getMainActivity().getSupportFragmentManager();
                PersianDatePicker datePicker3 = plusMessagesHistoryFragment.fromDatePicker;
                if (datePicker3 != null) {
                    datePicker3.show(supportFragmentManager3, "");
                    return;
                }
                return;
        }
    }
}
