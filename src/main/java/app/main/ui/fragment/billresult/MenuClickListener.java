package app.main.ui.fragment.billresult;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.beldenia.R;
import com.beldenia.ui.fragment.belronex.ElectricityWaterResultFragment;

/**
 * The toolbar's menu icon on the electricity / water bill result: a menu whose favourite, rename and
 * remove items open the saved inquiry's dialog.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final ElectricityWaterResultFragment fragment;

    public MenuClickListener(ElectricityWaterResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(fragment.requireContext(), view);
        popupMenu.inflate(R.menu.main_menu);
        popupMenu.setOnMenuItemClickListener((MenuItem item) -> {
            int id = item.getItemId();
            if (id == R.id.favorite || id == R.id.rename || id == R.id.remove) {
                ElectricityWaterResultFragment.showInquiryDialog(fragment);
            }
            return true;
        });
        popupMenu.show();
    }
}
