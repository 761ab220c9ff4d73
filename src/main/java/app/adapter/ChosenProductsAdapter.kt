/*
 * Shows the user's chosen products as RecyclerView rows, backed by a list of product names that is
 * read from preferences at construction. While isReordering is true, each row wobbles through an
 * ObjectAnimator, the add button is active and swiping is enabled. Dragging a row reorders the
 * list and writes the new order back through ViewFinder.saveChosenProducts. ProductInflater builds
 * each row's binding by hand, and ChosenProductsLoader supplies the starting list.
 */
package app.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.caller.ViewFinder
import app.swipe.BindingViewHolder
import app.swipe.ViewBindingAdapter
import app.ui.binding.CitizenshipLayoutBinding
import app.ui.binding.RowHomeProductBinding
import app.prefs.PreferenceStore
import unnamed.ViewUtils
import com.beldenia.R
import com.beldenia.model.getProductIcon
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment
import com.beldenia.ui.fragment.roots.ProductItemClickHandler
import com.beldenia.ui.fragment.roots.RefreshRootAction
import java.util.Collections

class ChosenProductsAdapter constructor(
        private val fragment: CitizenshipRootFragment,
        onSelectionChanged: RefreshRootAction, clickHandler: ProductItemClickHandler) :
        ViewBindingAdapter<String, RowHomeProductBinding>(
                ChosenProductsLoader.loadChosenProducts(fragment.requireContext()),
                clickHandler) {

    /**
     * Set from outside; onBindViewHolder and isSwipeEnabled read it, so a row only changes its
     * look after it is rebound.
     */
    @JvmField
    var isReordering = false
    private val onSelectionChanged: () -> Unit = onSelectionChanged
    private val maxProducts = 15

    init {
        // The fragment's toggle is enabled each time an adapter is created.
        val initialEnabled = true
        (fragment.mainBinding as CitizenshipLayoutBinding).toggleView.setEnabled(initialEnabled)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<String, RowHomeProductBinding>,
                                  position: Int) {
        // Base-class binding runs first; the rest of this method then sets the state that depends
        // on isReordering and on the row's name.
        bindItem(holder, position)
        val rowBinding = holder.rowBinding

        val addButton = rowBinding.addRedIv
        if (addButton != null) {
            ViewUtils.setActive(addButton, isReordering)
        }

        if (isReordering) {
            holder.animator?.start()
        } else {
            // Stopping takes several steps. Listeners are dropped so no callback restarts the
            // animation, and cancel and end stop it. The rotation is then reset to 0 so a recycled
            // row does not keep a tilted angle.
            val animator = holder.animator
            animator?.removeAllListeners()
            animator?.cancel()
            animator?.end()
            holder.itemView.clearAnimation()
            holder.itemView.setRotation(0.0f)
        }

        val item = items[position]
        val titleTv = rowBinding.productTitleTv

        titleTv.text = item
        // The selected state is what lets a TextView set to marquee scroll a long name.
        titleTv.isSelected = true

        rowBinding.iconIv.setImageResource(item.getProductIcon())
    }

    override fun onItemMoved(from: Int, to: Int) {
        // Moves the item at from to to by adjacent swaps, shifting the items in between by one
        // place. For example, with from=1 and to=3 it swaps (1,2) and then (2,3). With from=3 and
        // to=1, the other branch swaps (3,2) and then (2,1). When from equals to, upTo is greater
        // than from and nothing is swapped.
        if (from < to) {
            val interval = from
            if (interval < to) {
                var i = interval
                while (true) {
                    Collections.swap(items, i, i + 1)
                    if (i + 1 == to) break
                    i += 1
                }
            }
        } else {
            val upTo = to + 1
            if (upTo <= from) {
                var i = from
                while (true) {
                    Collections.swap(items, i, i - 1)
                    if (i == upTo) break
                    i -= 1
                }
            }
        }

        notifyItemMoved(from, to)
        // The new order is saved on every move, not only when reordering ends.
        ViewFinder.saveChosenProducts(this.fragment.requireActivity(), items)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): BindingViewHolder<String, RowHomeProductBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        val view = holder.itemView
        // The whole row and the add button both use the base click handling, with a null second
        // argument.
        holder.setClickListener(view, null)
        val rowBinding = holder.rowBinding

        val addButton = rowBinding.addRedIv
        if (addButton != null) {
            holder.setClickListener(addButton, null)
        }

        // The animation rotates between -1.5 and 1.5 degrees, 180 ms each way, reversed forever.
        // It is only created here and is started in onBindViewHolder while reordering.
        val animator = ObjectAnimator.ofFloat(view, "rotation", -1.5f, 1.5f)
        holder.animator = animator
        val ao = animator

        ao.duration = 180
        ao.repeatMode = ValueAnimator.REVERSE
        ao.repeatCount = ValueAnimator.INFINITE
        // random start delay, seeded with the current time
        val currentTimeMillis = System.currentTimeMillis()
        // The delay is drawn from 0 up to, but not including, 180 ms, so rows created at different
        // moments start their wobble at different offsets.
        ao.startDelay = kotlin.random.Random(currentTimeMillis).nextLong(ao.duration)

        // Long clicks and touches on the card go to ProductLongClickListener and
        // RemoveCardCallback, and both are given this adapter.
        view.setOnLongClickListener(ProductLongClickListener(this))
        rowBinding.productCl.setOnTouchListener(RemoveCardCallback(this, holder))

        return holder
    }

    override fun getSwipeDirections(): Int {
        return maxProducts
    }

    override fun isSwipeEnabled(): Boolean {
        return isReordering
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RowHomeProductBinding {
        return ProductInflater
    }

    object ProductInflater : (LayoutInflater, ViewGroup?, Boolean) -> RowHomeProductBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowHomeProductBinding {
            val view = inflater.inflate(R.layout.row_home_product, parent, false)
            // The view is always inflated detached and is added by hand only when asked, which
            // needs a non-null parent.
            if (attachToParent) {
                parent!!.addView(view)
            }

            // Each required child is looked up by id, and a missing one throws with its resource
            // name, so the layout and this binding must stay in step.
            val addRedIv = ViewFinder.findChildViewById(R.id.addRedIv, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.addRedIv)}")

            val iconIv = ViewFinder.findChildViewById(R.id.iconIv, view) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.iconIv)}")

            val productCl = ViewFinder.findChildViewById(R.id.productCl, view) as ConstraintLayout?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.productCl)}")

            val productTitleTv = ViewFinder.findChildViewById(R.id.productTitleTv, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.productTitleTv)}")

            return RowHomeProductBinding(view as ConstraintLayout, addRedIv, iconIv, productCl, productTitleTv)
        }
    }

    object ChosenProductsLoader {

        fun loadChosenProducts(context: Context): ArrayList<String> {
            // The first two products are registered only when ViewUtils.isInitialized returns
            // false; the rest are registered on every load.
            if (!ViewUtils.isInitialized(context)) {
                ViewFinder.addProduct(context, "آتش\u200cنشانی")
                ViewFinder.addProduct(context, "سوابق آتش\u200cنشانی")
            }

            ViewFinder.addProduct(context, "خلافی خودرو")
            ViewFinder.addProduct(context, "خلافی موتور")
            ViewFinder.addProduct(context, "ثبت زمان و محل پارک خودرو")

            ViewFinder.addProduct(context, "درخواست 137")
            ViewFinder.addProduct(context, "درخواست 1888")

            ViewFinder.addProduct(context, "سوابق 137")
            ViewFinder.addProduct(context, "سوابق 1888")

            ViewFinder.addProduct(context, "نرخ\u200cنامه")
            ViewFinder.addProduct(context,
                    "نرخ\u200eنامه میادین میوه و تره\u200eبار")

            ViewFinder.addProduct(context, "خدمات حفاری")
            ViewFinder.addProduct(context, "ملاقاات مردمی")
            ViewFinder.addProduct(context, "مراکز امدادی")

            ViewFinder.addProduct(context, "آدرس\u200cهای من")

            // The store is created lazily and cached in the static instance for later callers.
            var store = PreferenceStore.instance
            if (store == null) {
                store = PreferenceStore(context)
                PreferenceStore.instance = store
            }

            // stored as a comma-separated list
            val string = store!!.getString("newChosenProducts")
            // The empty-string guard matters because splitting an empty string yields one empty
            // element. For example, a stored value of a,b gives [a, b], while an empty value gives
            // an empty list.
            val list: List<String> = if (string.length > 0) {
                val out = string.split(",")
                out.toMutableList()
            } else {
                ArrayList<String>()
            }

            // A fresh ArrayList is returned, so the adapter holds a mutable list that it can
            // reorder with Collections.swap.
            val list1 = ArrayList(list).toMutableList()
            return ArrayList(list1)
        }
    }
}
