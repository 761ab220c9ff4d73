/*
 * Text-change callback for ReportFireStationIncidentFragment: every non-null string it receives
 * triggers the fragment's onInputChanged; the string itself is ignored.
 */
package app.firestation;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportIncidentTextCallbackB extends Lambda implements Function1 {

   /**
    * Arity 1: the new text is the single argument.
    */
   public ReportIncidentTextCallbackB(ReportFireStationIncidentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((String) o, "it");
      int i = ReportFireStationIncidentFragment.initMarker;
      fragment.onInputChanged();
      return Unit.INSTANCE;
   }

   public final ReportFireStationIncidentFragment fragment;
}
