/*
 * Displays contacts as rows with a title, a phone number and a call icon. The list passes through
 * checkItems into ViewBindingAdapter together with the ContactClickListener. onCreateViewHolder
 * registers the call icon as a click target, and onBindViewHolder writes the title and phone
 * number for each position. UrgentPhoneRowInflater builds the row binding and throws if the layout
 * lacks a required view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.ViewFinder;
import app.city.callbacks.ContactClickListener;
import app.swipe.BindingViewHolder;
import app.swipe.ViewBindingAdapter;
import app.ui.binding.RowUrgentPhoneBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.beldenia.R;
import com.beldenia.model.api.Contact;

import java.util.List;

public final class ContactAdapter extends ViewBindingAdapter<Contact, RowUrgentPhoneBinding> {
    public ContactAdapter(List<Contact> list, ContactClickListener contactClickListener) {
        // checkItems is evaluated as the argument expression, so the not-null check happens before
        // the superclass constructor receives the list.
        super(checkItems(list), contactClickListener);
    }

    /**
     * Static because no instance exists yet when it is called; it returns the list unchanged.
     */
    private static List<Contact> checkItems(List<Contact> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        return list;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder viewHolder, int position) {
        super.bindItem((BindingViewHolder) viewHolder, position);
        // Runs after super.bindItem. Only the two text views change per position; the call icon is
        // left as inflated.
        Contact contact = (Contact) currentItems.get(position);
        RowUrgentPhoneBinding rowUrgentPhoneBinding = (RowUrgentPhoneBinding) ((BindingViewHolder) viewHolder).rowBinding;
        rowUrgentPhoneBinding.titleTv.setText(contact.getTitle());
        rowUrgentPhoneBinding.phoneTv.setText(contact.getPhoneNumber());
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, RowUrgentPhoneBinding> getBindingInflater() {
        return UrgentPhoneRowInflater.inflater;
    }

    @Override
    public final BindingViewHolder<Contact, RowUrgentPhoneBinding> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder<Contact, RowUrgentPhoneBinding> bindingViewHolder = super.onCreateViewHolder(viewGroup, viewType);
        AppCompatImageView appCompatImageView = ((RowUrgentPhoneBinding) bindingViewHolder.rowBinding).callIv;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "it.mainView.callIv");
        // The call icon is registered once per created holder through setClickListener with null
        // as its second argument, not on every bind.
        bindingViewHolder.setClickListener(appCompatImageView, null);
        return bindingViewHolder;
    }

    /**
     * Arity-3 function reference matching RowUrgentPhoneBinding's inflate signature, shared as the
     * static inflater that getBindingInflater returns.
     */
    public static final class UrgentPhoneRowInflater extends FunctionReferenceImpl implements Function3 {
        public static final UrgentPhoneRowInflater inflater = new UrgentPhoneRowInflater();

        public UrgentPhoneRowInflater() {
            super(3, RowUrgentPhoneBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowUrgentPhoneBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            ViewGroup viewGroup = (ViewGroup) obj2;
            boolean booleanValue = ((Boolean) obj3).booleanValue();
            int missingId = R.id.callIv;
            // Inflated detached and added to the parent only when the attach flag is true.
            View inflate = layoutInflater.inflate(R.layout.row_urgent_phone, viewGroup, false);
            if (booleanValue) {
                viewGroup.addView(inflate);
            }
            // The order checked is callIv, phoneTv, titleTv, and the first missing one sets
            // missingId. missingId starts at callIv to cover a failure of the first lookup; for
            // example, a missing phoneTv leaves missingId as phoneTv.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.callIv, inflate);
            if (appCompatImageView != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.phoneTv, inflate);
                if (appCompatTextView != null) {
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildView(R.id.titleTv, inflate);
                    if (appCompatTextView2 != null) {
                        // The root is cast to RelativeLayout and wrapped together with the three
                        // children.
                        return new RowUrgentPhoneBinding((RelativeLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                    missingId = R.id.titleTv;
                } else {
                    missingId = R.id.phoneTv;
                }
            }
            // The resource name of the missing id makes the exception message name the absent
            // view.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
