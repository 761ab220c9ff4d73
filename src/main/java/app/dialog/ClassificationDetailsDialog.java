/*
 * Shows a read-only details dialog for one classification price list: a title, a unit line and up
 * to five grade rows, each made of a title, a price and a description, plus a close view. The
 * constructor keeps the price list, and onCreate reads it once, filling the header directly and
 * handing each grade's three values and three views to bindGradeRow, which decides that row's
 * visibility on its own. Inflater builds the view binding and checks that all eighteen child views
 * exist before any of them is used.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.caller.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;
import app.ui.binding.ClassificationDetailsBinding;
import app.ui.listeners.ActionClickListener2;
import app.util.AppUtils;

import com.beldenia.R;
import com.beldenia.model.api.ClassificationPriceLists;

/**
 * All content comes from the priceLists given at construction; apart from that field the class
 * declares no instance state.
 */
public final class ClassificationDetailsDialog
        extends BaseBindingDialog<ClassificationDetailsBinding> {
    public static final int DEFAULT_GRADE = 0x0;
    /**
     * Never null once construction succeeds, because the constructor rejects null, so onCreate
     * calls its getters without checking the object itself.
     */
    public final ClassificationPriceLists priceLists;

    // Shows a grade row only when it has a title and a price; the description is always filled in
    public static void bindGradeRow(String title, Long price, String description, AppCompatTextView titleTv,
            AppCompatTextView priceTv, AppCompatTextView descriptionTv) {
        // An empty title counts as missing but a zero price does not: title "A" with price 0 shows
        // the row, while title "" with price 5000 hides it. The description plays no part in this
        // choice.
        if (title != null && title.length() != 0 && price != null) {
            ViewUtils.show(titleTv);
            ViewUtils.show(priceTv);
            ViewUtils.show(descriptionTv);
            titleTv.setText(title);
            // Long.toString adds no grouping separators, so a price of 125000 reaches
            // AppUtils.join as "125000" together with the fixed suffix.
            priceTv.setText(AppUtils.join(price.toString(), " \u0631\u06cc\u0627\u0644 "));
        } else {
            // All three views are hidden together, so a row with a title but no price shows none
            // of its parts, not even its description.
            ViewUtils.hide(titleTv);
            ViewUtils.hide(priceTv);
            ViewUtils.hide(descriptionTv);
        }
        // Runs in both branches, so a hidden description view still receives text; null and empty
        // descriptions both get the fixed placeholder, and any other value is appended after a
        // fixed prefix.
        descriptionTv.setText(description == null || description.length() == 0
                ? "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a: \u0646\u062f\u0627\u0631\u062f"
                : "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a: " + description);
    }

    /**
     * The context goes to the base dialog first; a null priceLists then makes
     * checkNotNullParameter throw NullPointerException, so construction fails before the field is
     * assigned.
     */
    public ClassificationDetailsDialog(Context context, ClassificationPriceLists priceLists) {
        super(context);
        Intrinsics.checkNotNullParameter(priceLists, "classificationPriceList");
        this.priceLists = priceLists;
    }

    /**
     * The same stateless Inflater object is returned for every dialog of this type.
     */
    @Override
    public final Function1<LayoutInflater, ClassificationDetailsBinding> getBindingInflater() {
        return Inflater.INSTANCE;
    }

    /**
     * Fills every view from priceLists in a single pass; nothing in this class reads priceLists
     * again afterwards.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ClassificationDetailsBinding binding = getBinding();
        ClassificationPriceLists priceLists = this.priceLists;
        // A null title leaves the layout's own text in classificationTitleTv, while an empty
        // string is still set, unlike grade titles, where empty counts as missing.
        String classificaionTitle = priceLists.getClassificaionTitle();
        if (classificaionTitle != null) {
            binding.classificationTitleTv.setText(classificaionTitle);
        }

        String unit = priceLists.getUnit();
        if (unit != null) {
            // The unit follows a fixed label prefix joined with String.concat; a null unit skips
            // the call and the view keeps its layout text.
            binding.classificationUnitTv.setText("\u0648\u0627\u062d\u062f: ".concat(unit));
        }

        // Grades 1 to 5 repeat one pattern: read the title, the Long price and the description,
        // null-check the three matching binding views, then let bindGradeRow show or hide that
        // row. Rows are independent, so grade 2 can be hidden while grades 1 and 3 show.
        String grade1Title = priceLists.getGrade1Title();
        Long grade1 = priceLists.getGrade1();
        String grade1Description = priceLists.getGrade1Description();
        AppCompatTextView grade1TitleTv = binding.grade1TitleTv;
        // checkNotNullExpressionValue throws NullPointerException naming the field if it is null;
        // Inflater never passes a null view into the binding.
        Intrinsics.checkNotNullExpressionValue(grade1TitleTv, "grade1TitleTv");
        AppCompatTextView grade1Tv = binding.grade1Tv;
        Intrinsics.checkNotNullExpressionValue(grade1Tv, "grade1Tv");
        AppCompatTextView grade1DescriptionTv = binding.grade1DescriptionTv;
        Intrinsics.checkNotNullExpressionValue(grade1DescriptionTv, "grade1DescriptionTv");
        // The arguments must keep the order title, price, description, then title view, price
        // view, description view; swapping two view arguments still compiles but writes text into
        // the wrong views.
        bindGradeRow(grade1Title, grade1, grade1Description, grade1TitleTv, grade1Tv, grade1DescriptionTv);
        String grade2Title = priceLists.getGrade2Title();
        Long grade2 = priceLists.getGrade2();
        String grade2Description = priceLists.getGrade2Description();
        AppCompatTextView grade2TitleTv = binding.grade2TitleTv;
        Intrinsics.checkNotNullExpressionValue(grade2TitleTv, "grade2TitleTv");
        AppCompatTextView grade2Tv = binding.grade2Tv;
        Intrinsics.checkNotNullExpressionValue(grade2Tv, "grade2Tv");
        AppCompatTextView grade2DescriptionTv = binding.grade2DescriptionTv;
        Intrinsics.checkNotNullExpressionValue(grade2DescriptionTv, "grade2DescriptionTv");
        bindGradeRow(grade2Title, grade2, grade2Description, grade2TitleTv, grade2Tv, grade2DescriptionTv);
        String grade3Title = priceLists.getGrade3Title();
        Long grade3 = priceLists.getGrade3();
        String grade3Description = priceLists.getGrade3Description();
        AppCompatTextView grade3TitleTv = binding.grade3TitleTv;
        Intrinsics.checkNotNullExpressionValue(grade3TitleTv, "grade3TitleTv");
        AppCompatTextView grade3Tv = binding.grade3Tv;
        Intrinsics.checkNotNullExpressionValue(grade3Tv, "grade3Tv");
        AppCompatTextView grade3DescriptionTv = binding.grade3DescriptionTv;
        Intrinsics.checkNotNullExpressionValue(grade3DescriptionTv, "grade3DescriptionTv");
        bindGradeRow(grade3Title, grade3, grade3Description, grade3TitleTv, grade3Tv, grade3DescriptionTv);
        String grade4Title = priceLists.getGrade4Title();
        Long grade4 = priceLists.getGrade4();
        String grade4Description = priceLists.getGrade4Description();
        AppCompatTextView grade4TitleTv = binding.grade4TitleTv;
        Intrinsics.checkNotNullExpressionValue(grade4TitleTv, "grade4TitleTv");
        AppCompatTextView grade4Tv = binding.grade4Tv;
        Intrinsics.checkNotNullExpressionValue(grade4Tv, "grade4Tv");
        AppCompatTextView grade4DescriptionTv = binding.grade4DescriptionTv;
        Intrinsics.checkNotNullExpressionValue(grade4DescriptionTv, "grade4DescriptionTv");
        bindGradeRow(grade4Title, grade4, grade4Description, grade4TitleTv, grade4Tv, grade4DescriptionTv);
        String grade5Title = priceLists.getGrade5Title();
        Long grade5 = priceLists.getGrade5();
        String grade5Description = priceLists.getGrade5Description();
        AppCompatTextView grade5TitleTv = binding.grade5TitleTv;
        Intrinsics.checkNotNullExpressionValue(grade5TitleTv, "grade5TitleTv");
        AppCompatTextView grade5Tv = binding.grade5Tv;
        Intrinsics.checkNotNullExpressionValue(grade5Tv, "grade5Tv");
        AppCompatTextView grade5DescriptionTv = binding.grade5DescriptionTv;
        Intrinsics.checkNotNullExpressionValue(grade5DescriptionTv, "grade5DescriptionTv");
        // Grade 5 is the last row; another grade would need its own block here, three more lookups
        // in Inflater and matching views in the binding.
        bindGradeRow(grade5Title, grade5, grade5Description, grade5TitleTv, grade5Tv, grade5DescriptionTv);
        // closeTv is the only view given a click listener; the header and grade rows are
        // display-only.
        ActionClickListener2 closeListener = new ActionClickListener2(9, this);
        binding.closeTv.setOnClickListener(closeListener);
    }

    /**
     * Function reference turning a LayoutInflater into a ClassificationDetailsBinding; it keeps no
     * state, so the single INSTANCE serves every dialog.
     */
    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        /**
         * The argument arrives as Object because Function1 is used raw; a non-LayoutInflater
         * argument fails the cast with ClassCastException, and null passes the cast but fails
         * checkNotNullParameter.
         */
        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflated with no parent and attachToRoot false, so the layout's root itself is
            // returned and later becomes the binding root.
            View view = inflater.inflate(R.layout.dialog_classification_details, null, false);
            // id always holds the ID of the lookup about to run, so when any lookup returns null
            // the code drops out of the nesting with id naming the first missing view; for
            // example, if grade3TitleTv is absent, id stays R.id.grade3TitleTv and later lookups
            // never run.
            int id = R.id.classificationTitleTv;
            AppCompatTextView classificationTitleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.classificationTitleTv, view);
            if (classificationTitleTv != null) {
                id = R.id.classificationUnitTv;
                AppCompatTextView classificationUnitTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.classificationUnitTv, view);
                if (classificationUnitTv != null) {
                    id = R.id.closeTv;
                    AppCompatTextView closeTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.closeTv, view);
                    if (closeTv != null) {
                        id = R.id.grade1DescriptionTv;
                        AppCompatTextView grade1DescriptionTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade1DescriptionTv, view);
                        if (grade1DescriptionTv != null) {
                            id = R.id.grade1TitleTv;
                            AppCompatTextView grade1TitleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade1TitleTv, view);
                            if (grade1TitleTv != null) {
                                id = R.id.grade1Tv;
                                AppCompatTextView grade1Tv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade1Tv, view);
                                if (grade1Tv != null) {
                                    id = R.id.grade2DescriptionTv;
                                    AppCompatTextView grade2DescriptionTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade2DescriptionTv, view);
                                    if (grade2DescriptionTv != null) {
                                        id = R.id.grade2TitleTv;
                                        AppCompatTextView grade2TitleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade2TitleTv, view);
                                        if (grade2TitleTv != null) {
                                            id = R.id.grade2Tv;
                                            AppCompatTextView grade2Tv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade2Tv, view);
                                            if (grade2Tv != null) {
                                                id = R.id.grade3DescriptionTv;
                                                AppCompatTextView grade3DescriptionTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade3DescriptionTv, view);
                                                if (grade3DescriptionTv != null) {
                                                    id = R.id.grade3TitleTv;
                                                    AppCompatTextView grade3TitleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade3TitleTv, view);
                                                    if (grade3TitleTv != null) {
                                                        id = R.id.grade3Tv;
                                                        AppCompatTextView grade3Tv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade3Tv, view);
                                                        if (grade3Tv != null) {
                                                            id = R.id.grade4DescriptionTv;
                                                            AppCompatTextView grade4DescriptionTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade4DescriptionTv, view);
                                                            if (grade4DescriptionTv != null) {
                                                                id = R.id.grade4TitleTv;
                                                                AppCompatTextView grade4TitleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade4TitleTv, view);
                                                                if (grade4TitleTv != null) {
                                                                    id = R.id.grade4Tv;
                                                                    AppCompatTextView grade4Tv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade4Tv, view);
                                                                    if (grade4Tv != null) {
                                                                        id = R.id.grade5DescriptionTv;
                                                                        AppCompatTextView grade5DescriptionTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade5DescriptionTv, view);
                                                                        if (grade5DescriptionTv != null) {
                                                                            id = R.id.grade5TitleTv;
                                                                            AppCompatTextView grade5TitleTv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade5TitleTv, view);
                                                                            if (grade5TitleTv != null) {
                                                                                id = R.id.grade5Tv;
                                                                                AppCompatTextView grade5Tv = (AppCompatTextView) ViewFinder.findChildViewById(R.id.grade5Tv, view);
                                                                                // Reached only when all eighteen lookups have
                                                                                // succeeded.
                                                                                if (grade5Tv != null) {
                                                                                    // The root is cast to LinearLayout, so a layout with
                                                                                    // another root type fails here with
                                                                                    // ClassCastException; the views follow the binding's
                                                                                    // order: the two header views, closeTv, then
                                                                                    // description, title and price for each grade.
                                                                                    return new ClassificationDetailsBinding((LinearLayout) view,
                                                                                            classificationTitleTv, classificationUnitTv, closeTv,
                                                                                            grade1DescriptionTv, grade1TitleTv, grade1Tv,
                                                                                            grade2DescriptionTv, grade2TitleTv, grade2Tv,
                                                                                            grade3DescriptionTv, grade3TitleTv, grade3Tv,
                                                                                            grade4DescriptionTv, grade4TitleTv, grade4Tv,
                                                                                            grade5DescriptionTv, grade5TitleTv, grade5Tv);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup; getResourceName turns the saved id into a
            // readable name for the exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public Inflater() {
            // Arity 1, the owner class, the name, the descriptor and flag 0 are metadata
            // describing the referenced function; invoke does not read them.
            super(1, ClassificationDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/DialogClassificationDetailsBinding;", 0);
        }
    }
}
