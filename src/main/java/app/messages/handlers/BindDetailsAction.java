/*
 * Receives the result of a message-detail request and fills the detail screen with it. It first
 * hides the waiting dialog that FetchDetailAction showed before the request. On failure it puts a
 * fixed connection-error text on the main activity's error dialog and shows that dialog. On
 * success it starts loading the image of the fragment's stored notification. It then writes the
 * title, send date and body of the received notification into the binding, labels and reveals up
 * to three buttons from that notification's button list, and attaches a click listener to each of
 * the three buttons.
 */
package app.messages.handlers;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatButton;

import com.beldenia.ui.fragment.messages.MessageDetailsFragment;

import app.ui.binding.DetailBinding;

import ir.elrira.pushsdk.model.api.NotificationObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.adapter.ClickHandler;
import app.adapter.ViewClickListener;

import app.callbacks.ActionClickListener;

import app.dialog.ErrorDialog;
import app.dialog.WaiterDialog;

import unnamed.ViewUtils;

// callback بعد از گرفتن پیام
public final class BindDetailsAction extends Lambda<Unit> implements Function2<Boolean, NotificationObject<?>, Unit> {
    /**
     * Fragment whose main activity owns the waiter and error dialogs, and whose stored
     * notification supplies the image.
     */
    public final MessageDetailsFragment detailsFragment;
    public final DetailBinding binding;

    public BindDetailsAction(MessageDetailsFragment detailsFragment, DetailBinding binding) {
        // Arity 2 passed to the Kotlin Lambda base matches the two arguments of invoke.
        super(2);
        this.detailsFragment = detailsFragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(Boolean success, NotificationObject<?> newNotification) {
        MessageDetailsFragment fragment = detailsFragment;
// حذف waiter
        // remove waiter
        WaiterDialog dialog = fragment.getMainActivity().waiterDialog;
        // With no waiter dialog on the activity, the hide step is skipped and the result is still
        // handled.
        if (dialog != null) dialog.hideWaiter();
        // اگر موفقیت آمیز نبود ، پیام خطا بده
        if (!success) {
            // OnFailed
            ErrorDialog dialogAD = fragment.getMainActivity().errorDialog;
            // The text is set before the dialog is shown, so the dialog opens with this message.
            if (dialogAD != null)
                dialogAD.message = "ارتباط با سرور برقرار نشد. لطفا اتصال دستگاه خود به اینترنت را بررسی نمایید.";
            // چک کنیم که خطا هنوز نمایش داده نشده باشه
            Dialog dialogBD = fragment.getMainActivity().errorDialog;
            // The dialog is shown only when it exists and is not already on screen.
            if (dialogBD != null && !dialogBD.isShowing()) {
                Dialog dialogBDB = fragment.getMainActivity().errorDialog;
                if (dialogBDB != null) dialogBDB.show();
            }
        }
        // اگر موفقیت آمیز بود → نمایش جزئیات پیام
        else {
            // دریافت و نمایش تصویر
            NotificationObject<?> notificationObject = fragment.notificationObject;
            // The image comes from the fragment's stored notification, not from newNotification,
            // and LoadBitmapIntoView draws it once the bitmap arrives.
            notificationObject.getImage(new LoadBitmapIntoView(fragment));
// Title
            // set title
            binding.titleTv.setText(newNotification != null ? newNotification.getTitle() : null);
// SendDate
            String sendDate = newNotification != null ? newNotification.getSendDateTime() : null;
            binding.sendDateTv.setText(sendDate);
// Body
            String body = newNotification != null ? (String) newNotification.getBody() : null;
            binding.bodyTv.setText(body);
            // set buttons title
            List<NotificationObject<?>> buttons = newNotification != null ? (List<NotificationObject<?>>) newNotification.getButtons() : null;
            AppCompatButton btn1 = binding.firstBtn;
            AppCompatButton btn2 = binding.secondBtn;
            AppCompatButton btn3 = binding.thirdBtn;
            if (buttons != null) {
                int index = 0;
                Iterable buttonsIterable = newNotification.getButtons();
                if (buttonsIterable != null) {
                    for (Object itemObj : buttonsIterable) {
                        // previousIndex is the zero-based position of the current item, and the
                        // negative check catches int wrap-around on an over-long sequence.
                        int previousIndex = index++;
                        if (previousIndex < 0) {
                            // مدیریت خطای اندیس منفی
                            ViewUtils.throwIndexOverflow();
                        }

                        NotificationObject<?> item = (NotificationObject<?>) itemObj;
                        String title = item.getTitle();
                        // An item with a null title leaves its button unchanged, so titles [null,
                        // "A"] label and show only the second button.
                        if (title != null) {
                            switch (previousIndex) {
                                // Positions from 3 on have no button, so a fourth entry is
                                // dropped.
                                default:
// فقط برای ایندکس‌های 0، 1، 2
                                    break;
                                case 0:
                                    AppCompatButton v1 = btn1;
                                    ViewUtils.show(v1);
                                    v1.setText(title);
                                    break;
                                case 1:
                                    AppCompatButton v2 = btn2;
                                    ViewUtils.show(v2);
                                    v2.setText(title);
                                    break;
                                case 2:
                                    AppCompatButton v3 = btn3;
                                    ViewUtils.show(v3);
                                    v3.setText(title);
                                    break;
                            }
                        }
                    }
                }
            }
            // event click for button
            btn1.setOnClickListener(new ClickHandler(16, newNotification, fragment));
            btn2.setOnClickListener(new ViewClickListener(20, newNotification, fragment));
            btn3.setOnClickListener(new ActionClickListener(19, newNotification, fragment));
        }
        return Unit.INSTANCE;
    }
}
