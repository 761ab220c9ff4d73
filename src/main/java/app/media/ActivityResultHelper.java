/*
 * Routes startActivityForResult through a headless Fragment that is attached to the activity under
 * the tag "request_fragment" and reused by later calls. startForResult stores the caller's
 * two-argument callback on that fragment and starts the intent from it. When the result arrives,
 * onActivityResult hands the result code and data to the callback inside AppUtils.execute and then
 * clears the callback. The fragment holds one callback at a time, so a second request made before
 * the first result replaces the first callback.
 */
package app.media;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHelper {

    public static final class RequestFragment extends Fragment {
        /**
         * Set by startForResult and cleared after each dispatch; while it is null, an arriving
         * result reaches no one.
         */
        public Function2<? super Integer, ? super Intent, Unit> callback;

        @Override // android.app.Fragment
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Captures resultCode and data so that the callback runs in the block given to
            // AppUtils.execute, not directly in onActivityResult.
            final class ResultDispatch extends Lambda implements Function0 {
                public ResultDispatch() {
                    super(0);
                }

                @Override // kotlin.jvm.functions.Function0
                public final Object invoke() {
                    RequestFragment fragment = RequestFragment.this;
                    Function2<? super Integer, ? super Intent, Unit> function2 = fragment.callback;
                    if (function2 != null) {
                        function2.invoke(Integer.valueOf(resultCode), data);
                    }
                    // Clearing after the call keeps a later result on this fragment from reaching
                    // a callback that was already answered.
                    fragment.callback = null;
                    return Unit.INSTANCE;
                }
            }
            AppUtils.execute(new ResultDispatch());
        }
    }

    public static void startForResult(Activity activity, Intent intent, Function2 function2) {
        RequestFragment requestFragment;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("request_fragment");
        // Anything under the tag that is not a RequestFragment is treated as absent, and a new
        // fragment is added.
        if (findFragmentByTag instanceof RequestFragment) {
            requestFragment = (RequestFragment) findFragmentByTag;
        } else {
            requestFragment = null;
        }
        if (requestFragment == null) {
            requestFragment = new RequestFragment();
            activity.getFragmentManager().beginTransaction().add(requestFragment, "request_fragment").commitAllowingStateLoss();
            // Runs the add right away, so the fragment is attached before startActivityForResult
            // is called on it below.
            activity.getFragmentManager().executePendingTransactions();
        }
        requestFragment.callback = function2;
        // The result comes back to this fragment's onActivityResult, which does not check the
        // request code.
        requestFragment.startActivityForResult(intent, 45909);
        if (Unit.INSTANCE == null) {
            function2.invoke(0, null);
        }
    }
}
