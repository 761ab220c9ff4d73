package app.ui.tasks;

import com.beldenia.base.BaseMapFragment;

import app.ui.binding.MapContainerBinding;

/**
 * A step posted to the UI thread by a screen; caseId tells which one.
 * 1: the map moved, so its north arrows turn against the map's bearing (kept in mapZoom by
 * MapListener) and keep pointing north.
 */
public final class RunnableDispatcher implements Runnable {
    public final int caseId;
    public final Object target;

    public RunnableDispatcher(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 1: {
                BaseMapFragment<?> fragment = (BaseMapFragment<?>) this.target;
                MapContainerBinding binding = fragment.binding;
                if (binding != null) {
                    binding.arrowIcon.setRotation(-fragment.mapZoom);
                    binding.smallArrowIcon.setRotation(-fragment.mapZoom);
                }
                break;
            }
            default:
                break;
        }
    }
}
