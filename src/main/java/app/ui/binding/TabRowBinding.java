package app.ui.binding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The bottom navigation's tab row ({@code R.layout.row_bottom_navigation}) under the names
 * app.adapter.TabColorBinder reads: {@link RowBottomNavigationBinding} is this row.
 */
public abstract class TabRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView labelText;

  protected TabRowBinding(@NonNull AppCompatImageView iconImage, @NonNull TextView labelText) {
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
