/*
 * Inflates the row_select_address layout and wraps it in an AddressRowBinding, acting as the
 * three-argument Kotlin function that SelectAddressAdapter returns from getBindingInflater.
 * Callers use the shared INSTANCE with an inflater, a parent and an attach flag. It inflates the
 * root, attaches it only if asked, then looks up three required child views in a fixed order. If
 * any is absent it throws a NullPointerException naming the first missing view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldenia.R;

import app.caller.ViewFinder;
import app.ui.binding.AddressRowBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AddressRowInflater extends FunctionReferenceImpl implements Function3 {
   public static final AddressRowInflater INSTANCE = new AddressRowInflater();

   public AddressRowInflater() {
      // Arity 3 matches invoke's three arguments; the owner class, name and signature only
      // describe the referenced inflate function and are not read by invoke.
      super(3, AddressRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowSelectAddressBinding;", 0);
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      LayoutInflater inflater = (LayoutInflater) p0;
      ViewGroup parent = (ViewGroup) p1;
      boolean attachToParent = (Boolean) p2;
      // Inflating with attachToRoot false still uses parent for layout params, so attachment is
      // decided by the flag alone; parent must be non-null when the flag is true.
      View root = inflater.inflate(R.layout.row_select_address, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // missingId is moved forward just before each lookup, so on failure it holds the ID that was
      // not found; e.g. if addressTv is absent it ends as R.id.addressTv.
      int missingId = R.id.addressNumberTv;
      TextView addressNumberTv = (TextView)ViewFinder.findView(R.id.addressNumberTv, root);
      if (addressNumberTv != null) {
         missingId = R.id.addressTv;
         AppCompatTextView addressTv = (AppCompatTextView)ViewFinder.findView(R.id.addressTv, root);
         if (addressTv != null) {
            missingId = R.id.cb;
            AppCompatRadioButton cb = (AppCompatRadioButton)ViewFinder.findView(R.id.cb, root);
            if (cb != null) {
               // The root is cast to ConstraintLayout, so the layout's top element must be one or
               // a ClassCastException follows.
               return new AddressRowBinding(addressNumberTv, cb, addressTv, (ConstraintLayout)root);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
