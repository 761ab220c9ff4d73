/*
 * Shows a list of sessions in a bottom sheet with a fixed title. populate sets the title, gives
 * the recycler a vertical layout and attaches a TimeRangeAdapter whose taps go through
 * SessionSelectHandler. That handler dismisses this sheet and passes the chosen session to
 * onSessionSelected, the callback given to the constructor.
 */
package app.ui.sheet;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TimeRangeAdapter;
import app.ui.binding.SelectCarSheetBinding;

import com.beldenia.model.api.Session;
import com.beldenia.ui.activity.MainActivity;

import kotlin.jvm.functions.Function1;
import util.RecyclerViewUtils;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSheet
        extends BindingBottomSheet<SelectCarSheetBinding> {
    /**
     * Called with the picked session after the sheet has been dismissed.
     */
    public final Function1<Session, Unit> onSessionSelected;
    public final List<Session> sessions;
    /**
     * Fixed title text that populate writes over whatever the layout's title view holds.
     */
    public final String title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0633\u0627\u0639\u062a";

    public TimeSheet(MainActivity mainActivity, ArrayList arrayList, Function1<Session, Unit> sessionPickedCallback) {
        super(mainActivity);
        // A null list throws here, so sessions is never null once the sheet exists.
        Intrinsics.checkNotNullParameter(arrayList, "timeList");
        this.sessions = arrayList;
        this.onSessionSelected = sessionPickedCallback;
    }

    @Override
    public final Function1<LayoutInflater, SelectCarSheetBinding> getInflater() {
        return Inflater.INSTANCE;
    }

    @Override
    public final void populate() {
        ((SelectCarSheetBinding) this.getBinding()).titleText.setText(this.title);
        RecyclerView recyclerView = ((SelectCarSheetBinding) this.getBinding()).carsRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.carsRv");
        // The layout manager is set before the adapter is attached to the same recycler.
        RecyclerViewUtils.setLinearLayout(recyclerView);
        recyclerView = ((SelectCarSheetBinding) this.getBinding()).carsRecycler;
        // The handler keeps this sheet so a tap can dismiss it and reach onSessionSelected.
        final SessionSelectHandler sessionSelectHandler = new SessionSelectHandler(this);
        List<Session> list = this.sessions;
        recyclerView.setAdapter(new TimeRangeAdapter(list, sessionSelectHandler));
    }

    public static final class Inflater extends FunctionReferenceImpl implements Function1 {
        public static final Inflater INSTANCE = new Inflater();

        @Override
        public final Object invoke(Object o) {
            LayoutInflater inflater = (LayoutInflater) o;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflation is handed to the binding's static inflate method.
            return SelectCarSheetBinding.inflate(inflater);
        }

        public Inflater() {
            super(1, SelectCarSheetBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/beldenia/databinding/BottomSheetSelectCarBinding;", 0);
        }
    }
}
