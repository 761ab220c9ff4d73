/*
 * Applies a chosen working day. It shows the day's title, recolors the time text and the time
 * arrow with the fragment's text color, and replaces the fragment's session list with that day's
 * sessions.
 */
package app.inspection.booking;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.BookTechnicalInspectionBinding;

import com.beldenia.model.api.Session;
import com.beldenia.model.api.WorkingDay;
import com.beldenia.ui.fragment.technical_inspection.BookTechnicalInspectionFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.ViewUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class WorkingDayBinder extends Lambda implements Function1 {
    public final BookTechnicalInspectionBinding binding;
    public final BookTechnicalInspectionFragment fragment;

    @Override
    public final Object invoke(Object hasTPD) {
        WorkingDay day = (WorkingDay) hasTPD;
        // A null day throws here, before any view or list changes.
        Intrinsics.checkNotNullParameter(day, "it");

        BookTechnicalInspectionBinding binding = this.binding;
        binding.dayTv.setText(day.getTitle());

        BookTechnicalInspectionFragment fragment = this.fragment;
        // The color is read once and used for both the arrow tint and the text color, so the two
        // always match.
        int color = fragment.textColorValue.data;

        TextView textView = binding.timeTv;
        // These checks throw if the binding lacks either time view, before anything is recolored.
        Intrinsics.checkNotNullExpressionValue(textView, "timeTv");
        AppCompatImageView appCompatImageView = binding.timeArrow;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "timeArrow");

        ViewUtils.tint(appCompatImageView, color);
        textView.setTextColor(color);

        ArrayList<Session> arrayList = fragment.sessions;
        // The list is cleared and refilled in place rather than replaced, so code holding this
        // same ArrayList sees the new day's sessions. A day with no sessions leaves it empty.
        arrayList.clear();
        List<Session> sessions = day.getSessions();
        arrayList.addAll(sessions);

        return Unit.INSTANCE;
    }

    /**
     * super(1) declares one argument, the chosen WorkingDay.
     */
    public WorkingDayBinder(BookTechnicalInspectionBinding bookTechnicalInspectionBinding, BookTechnicalInspectionFragment bookTechnicalInspectionFragment) {
        super(1);
        this.binding = bookTechnicalInspectionBinding;
        this.fragment = bookTechnicalInspectionFragment;
    }
}
