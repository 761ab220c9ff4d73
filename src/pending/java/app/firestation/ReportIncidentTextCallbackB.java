package app.firestation;

import com.beldenia.ui.fragment.firestation.ReportFireStationIncidentFragment;

import app.functions.Function1;

/**
 * Reacts to text changes in the incident report form.
 */
public final class ReportIncidentTextCallbackB extends ka.j_2 implements Function1 {

   public ReportIncidentTextCallbackB(ReportFireStationIncidentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      ka.i_2.f("it", (String) o);
      int i = ReportFireStationIncidentFragment.initMarker;
      // The new text itself is ignored. Any change just makes the fragment re-run its input check.
      fragment.onInputChanged();
      return y9.k_2.a;
   }

   public final ReportFireStationIncidentFragment fragment;
}
