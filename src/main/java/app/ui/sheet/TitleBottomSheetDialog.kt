/*
 * Builds a bottom-sheet dialog with a title header that switches between a title-and-search row
 * and an app bar as the sheet moves. populate finds the sheet container, takes its behavior and
 * registers a state callback. Expanded shows the title and search icon and hides the app bar;
 * dragging and half-expanded do the reverse; hidden dismisses the dialog. Back and search clicks
 * go to listener objects that receive this dialog.
 */
package app.ui.sheet

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.adapter.ClickHandler
import app.ui.binding.SearchableSheetBinding
import app.ui.listeners.ActionClickListener2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.beldenia.R
import unnamed.hide
import unnamed.show

abstract class TitleBottomSheetDialog(context: Context, val title: String) : BindingBottomSheet<SearchableSheetBinding>(context) {

    private var mSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    override fun populate() {
        val parentLayout = findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Copied into a local so the callback below captures this same binding instance.
        val binding = binding

        // set title
        binding.titleTv.text = title

        // get sheet behavior
        val behavior = parentLayout?.let { BottomSheetBehavior.from(it) } as BottomSheetBehavior<FrameLayout>
        mSheetBehavior = behavior

        // set sheet behavior listener
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Collapsed and settling change nothing, so the header keeps whatever layout
                    // the previous state set.
                    BottomSheetBehavior.STATE_COLLAPSED -> {}

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.titleTv.show()
                        binding.searchIv1.show()
                        binding.topicAppBar.hide()
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        binding.titleTv.hide()
                        binding.searchIv1.hide()
                        binding.topicAppBar.show()
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {}

                    // Swiping the sheet fully away closes the whole dialog.
                    BottomSheetBehavior.STATE_HIDDEN -> this@TitleBottomSheetDialog.dismiss()
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        binding.titleTv.hide()
                        binding.searchIv1.hide()
                        binding.topicAppBar.show()
                    }
                }
            }

            override fun onSlide(view: View, v: Float) {}
        })
        /* set back click */
        binding.backImage.setOnClickListener(ActionClickListener2(3, this))

        // set search btn click
        binding.searchIv1.setOnClickListener(ClickHandler(3, binding, this))
    }

    companion object {
        const val NO_VALUE = 0
    }
}
