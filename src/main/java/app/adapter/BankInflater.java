/*
 * Builds the bank row binding from its layout, optionally attaching it to the parent. It requires
 * four child views: the logo, the name, the content block and the radio button. The INSTANCE
 * singleton lets an adapter call it as a Kotlin Function3, and any missing view aborts inflation
 * with an exception naming that view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.caller.ViewFinder;
import app.ui.binding.BankItemBinding;

import com.beldenia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BankInflater extends FunctionReferenceImpl implements Function3 {
    public static final BankInflater INSTANCE = new BankInflater();

    public BankInflater() {
        // Arity 3 plus the owner class, name and signature metadata for the Kotlin function
        // reference.
        super(3, BankItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/beldenia/databinding/RowBankBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Untyped entry point; the Boolean is unboxed, so null there throws.
        return this.invoke((LayoutInflater)p1, (ViewGroup)p2, ((Boolean)p3).booleanValue());
    }

    public final BankItemBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        View v;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates with attachToRoot false and adds the view itself when p2 is true, so p1 can be
        // null only when p2 is false.
        v = p0.inflate(R.layout.row_bank, p1, false);
        if(p2) {
            p1.addView(v);
        }

        // id of the view being looked up, reported if it is missing
        int id = R.id.bankIv;
        // Lookups run in a fixed order and id is advanced before each one. For example, with the
        // logo and name found but mainContentLl absent, the error names mainContentLl.
        AppCompatImageView bankIv = (AppCompatImageView) ViewFinder.findView(R.id.bankIv, v);
        if (bankIv != null) {
            id = R.id.bankNameTv;
            TextView bankNameTv = (TextView) ViewFinder.findView(R.id.bankNameTv, v);
            if (bankNameTv != null) {
                id = R.id.mainContentLl;
                ConstraintLayout mainContentLl = (ConstraintLayout) ViewFinder.findView(R.id.mainContentLl, v);
                if (mainContentLl != null) {
                    id = R.id.radioBtn;
                    AppCompatRadioButton radioBtn = (AppCompatRadioButton) ViewFinder.findView(R.id.radioBtn, v);
                    if (radioBtn != null) {
                        // The inflated root must be a LinearLayout, or this cast throws.
                        return new BankItemBinding((LinearLayout) v, bankIv, bankNameTv, mainContentLl, radioBtn);
                    }
                }
            }
        }
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
