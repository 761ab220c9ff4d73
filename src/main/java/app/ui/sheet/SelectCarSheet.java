/*
 * Bottom sheet that lists working days and reports the one the user picks. populate fills the
 * inflated binding: it sets a fixed title, configures the list view, and attaches a
 * WorkingDayAdapter whose click callback is a DaySelectionHandler bound to this sheet. A pick
 * therefore dismisses the sheet and then calls onDaySelected with the chosen day. The binding
 * comes from the SelectCarInflater that getInflater returns.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import app.adapter.WorkingDayAdapter;
import kotlin.jvm.functions.Function1;
import app.inspection.booking.WorkingDayBinder;
import app.ui.binding.SelectCarSheetBinding;
import com.beldenia.model.api.WorkingDay;
import com.beldenia.ui.activity.MainActivity;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import util.RecyclerViewUtils;

import kotlin.Unit;

public final class SelectCarSheet extends BindingBottomSheet<SelectCarSheetBinding> {

    public final String title;
    public final List<WorkingDay> workingDays;
    /**
     * Receives the chosen day; it is the WorkingDayBinder passed to the constructor, and it is
     * invoked only after the sheet is dismissed.
     */
    public final Function1<WorkingDay, Unit> onDaySelected;

    public SelectCarSheet(MainActivity mainActivity, List<WorkingDay> workingDays, WorkingDayBinder workingDayBinder) {
        super(mainActivity);
        this.title = "انتخاب تاریخ";
        this.workingDays = workingDays;
        this.onDaySelected = workingDayBinder;
    }

    @Override
    public final Function1<LayoutInflater, SelectCarSheetBinding> getInflater() {
        return SelectCarInflater.INSTANCE;
    }

    @Override
    public final void populate() {
        SelectCarSheetBinding binding = getBinding();
        binding.titleText.setText(this.title);
        SelectCarSheetBinding binding2 = getBinding();
        Intrinsics.checkNotNullExpressionValue(binding2.carsRv, "binding.carsRv");
        RecyclerViewUtils.configure(binding2.carsRv);
        getBinding().carsRv.setAdapter(new WorkingDayAdapter(this.workingDays, new DaySelectionHandler(this)));
    }

    /**
     * Function reference object that wraps the binding's static inflate, so getInflater can return
     * it as a Function1 from LayoutInflater to the binding; it holds no state, so one shared
     * instance serves every sheet.
     */
    public static final class SelectCarInflater extends FunctionReferenceImpl implements Function1 {
        public static final SelectCarInflater INSTANCE = new SelectCarInflater();

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater inflater = (LayoutInflater)obj;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return SelectCarSheetBinding.inflate(inflater);
        }

        public SelectCarInflater() {
            super(1, SelectCarSheetBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectCarBinding;", 0);
        }
    }
}
