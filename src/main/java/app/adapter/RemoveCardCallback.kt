package app.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.swipe.BindingViewHolder
import app.ui.binding.RowHomeProductBinding

/**
 * Touch on a home product card while reordering: picks the card up so it can be moved. Outside
 * reordering the touch goes on to the normal click.
 */
class RemoveCardCallback(
    private val adapter: ChosenProductsAdapter,
    private val holder: BindingViewHolder<String, RowHomeProductBinding>
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (adapter.isReordering && event.actionMasked == MotionEvent.ACTION_DOWN) {
            adapter.touchHelper?.startDrag(holder)
        }
        return false
    }
}
