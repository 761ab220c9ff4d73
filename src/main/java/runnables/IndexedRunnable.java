package runnables;

import com.beldenia.ui.fragment.public_supervision.NewGardaLorMessageFragment;

import app.ui.binding.NewGardaLorMessageBinding;

/**
 * A step posted to the UI thread by a screen; the index tells which one.
 * 4: the 1888 message form's marker moved, so its address is no longer known until the new
 * coverage lookup answers.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 4: {
                NewGardaLorMessageFragment fragment = (NewGardaLorMessageFragment) this.target;
                fragment.setAddressText(null);
                ((NewGardaLorMessageBinding) fragment.getMainBinding()).addressTv.setText("نشانی انتخاب نشده است");
                break;
            }
            default:
                break;
        }
    }
}
