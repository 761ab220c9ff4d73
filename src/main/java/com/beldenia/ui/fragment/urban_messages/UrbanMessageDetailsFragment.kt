/*
 * Shows the details of one GardaLorMessagesItem in a scrolling layout of twenty required views,
 * then hands the item to a MessageItemBinder and wires the two buttons. createBindingInflater
 * supplies BindingInflater.INSTANCE, which builds the FragmentUrbanMessagesDetailsBinding that
 * loadData later reaches as binding. message must be assigned from outside before onViewReady
 * runs, because loadData reads it through requireMessage. The title is a fixed string from
 * getTitle.
 */
package com.beldenia.ui.fragment.urban_messages

import com.beldenia.app.screens.messages.FirstDividerClickListener
import com.beldenia.app.screens.messages.MessageItemBinder
import com.beldenia.app.screens.messages.SecondClickListener
import app.ui.listeners.BaseFragment as BaseBindingFragment
import com.beldenia.databinding.FragmentUrbanMessagesDetailsBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import com.beldenia.R
import com.beldenia.model.api.GardaLorMessagesItem

class UrbanMessageDetailsFragment : BaseBindingFragment<FragmentUrbanMessagesDetailsBinding>() {

    /**
     * Returns the shared inflater instead of a new one. It is a function of inflater, parent and
     * attach flag that yields the binding.
     */
    override fun createBindingInflater() = getBindingInflater()

    override fun getTitle2() = getTitle()

    /**
     * loadData runs on every onViewReady call, so the views are filled again each time, and
     * setOnClickListener replaces the earlier listeners.
     */
    override fun onViewReady() = loadData()

    fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUrbanMessagesDetailsBinding {
        return BindingInflater.INSTANCE
    }

    fun getTitle(): String {
        return "مشاهده درخواست"
    }

    // Inflates the layout and binds its required views
    class BindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUrbanMessagesDetailsBinding> {
        /**
         * Inflates fragment_urban_messages_details and checks each required view in turn,
         * returning a binding only when all twenty are found. The layout is inflated with
         * attachToRoot false, so root only supplies layout parameters, and the view is added to
         * root by hand. root must therefore be non-null whenever attachToRoot is true, or the !!
         * throws.
         */
        override fun invoke(
            inflater: LayoutInflater,
            root: ViewGroup?,
            attachToRoot: Boolean
        ): FragmentUrbanMessagesDetailsBinding {
            val view = inflater.inflate(R.layout.fragment_urban_messages_details, root, false)
            if (attachToRoot) root!!.addView(view)
            // viewId always holds the id of the view being looked up. When a lookup returns null,
            // control falls out of every nested block to the throw below with that id still set.
            var viewId = R.id.areaNameTitleTv
            val areaNameTitleTv = view.findViewById<AppCompatTextView?>(R.id.areaNameTitleTv)
            // The lookups run in alphabetical order of id names. A new required view added to the
            // chain needs its own viewId assignment before its lookup, or a failure would report
            // the previous id.
            if (areaNameTitleTv != null) {
                viewId = R.id.areaNameTv
                val areaNameTv = view.findViewById<AppCompatTextView?>(R.id.areaNameTv)
                if (areaNameTv != null) {
                    viewId = R.id.fifthDivider
                    val fifthDivider = view.findViewById<AppCompatImageView?>(R.id.fifthDivider)
                    if (fifthDivider != null) {
                        viewId = R.id.firstDivider
                        val firstDivider = view.findViewById<AppCompatImageView?>(R.id.firstDivider)
                        if (firstDivider != null) {
                            viewId = R.id.flowstatusnameTitleTv
                            val flowstatusnameTitleTv =
                                view.findViewById<AppCompatTextView?>(R.id.flowstatusnameTitleTv)
                            if (flowstatusnameTitleTv != null) {
                                viewId = R.id.flowstatusnameTv
                                val flowstatusnameTv =
                                    view.findViewById<AppCompatTextView?>(R.id.flowstatusnameTv)
                                if (flowstatusnameTv != null) {
                                    viewId = R.id.followupBtn
                                    val followupBtn =
                                        view.findViewById<AppCompatButton?>(R.id.followupBtn)
                                    if (followupBtn != null) {
                                        viewId = R.id.fourthDivider
                                        val fourthDivider =
                                            view.findViewById<AppCompatImageView?>(R.id.fourthDivider)
                                        if (fourthDivider != null) {
                                            viewId = R.id.guideline
                                            val guideline =
                                                view.findViewById<Guideline?>(R.id.guideline)
                                            // Worked case: if every view is present except
                                            // guideline, eight checks pass and viewId becomes
                                            // R.id.guideline. This test then fails, and the
                                            // exception message ends with the resource name of
                                            // guideline.
                                            if (guideline != null) {
                                                viewId = R.id.messageCodeTitleTv
                                                val messageCodeTitleTv =
                                                    view.findViewById<AppCompatTextView?>(R.id.messageCodeTitleTv)
                                                if (messageCodeTitleTv != null) {
                                                    viewId = R.id.messageCodeTv
                                                    val messageCodeTv =
                                                        view.findViewById<AppCompatTextView?>(R.id.messageCodeTv)
                                                    if (messageCodeTv != null) {
                                                        viewId = R.id.messageSubmitTimeSolarTitleTv
                                                        val messageSubmitTimeSolarTitleTv =
                                                            view.findViewById<AppCompatTextView?>(
                                                                R.id.messageSubmitTimeSolarTitleTv
                                                            )
                                                        if (messageSubmitTimeSolarTitleTv != null) {
                                                            viewId = R.id.messageSubmitTimeSolarTv
                                                            val messageSubmitTimeSolarTv =
                                                                view.findViewById<AppCompatTextView?>(
                                                                    R.id.messageSubmitTimeSolarTv
                                                                )
                                                            if (messageSubmitTimeSolarTv != null) {
                                                                viewId = R.id.secondDivider
                                                                val secondDivider =
                                                                    view.findViewById<AppCompatImageView?>(R.id.secondDivider)
                                                                if (secondDivider != null) {
                                                                    viewId = R.id.subjectGroupNameTitleTv
                                                                    val subjectGroupNameTitleTv =
                                                                        view.findViewById<AppCompatTextView?>(
                                                                            R.id.subjectGroupNameTitleTv
                                                                        )
                                                                    if (subjectGroupNameTitleTv != null) {
                                                                        viewId = R.id.subjectGroupNameTv
                                                                        val subjectGroupNameTv =
                                                                            view.findViewById<AppCompatTextView?>(
                                                                                R.id.subjectGroupNameTv
                                                                            )
                                                                        if (subjectGroupNameTv != null) {
                                                                            viewId = R.id.subjectNameTitleTv
                                                                            val subjectNameTitleTv =
                                                                                view.findViewById<AppCompatTextView?>(
                                                                                    R.id.subjectNameTitleTv
                                                                                )
                                                                            if (subjectNameTitleTv != null) {
                                                                                viewId = R.id.subjectNameTv
                                                                                val subjectNameTv =
                                                                                    view.findViewById<AppCompatTextView?>(
                                                                                        R.id.subjectNameTv
                                                                                    )
                                                                                if (subjectNameTv != null) {
                                                                                    viewId = R.id.submitCommentBtn
                                                                                    val submitCommentBtn =
                                                                                        view.findViewById<AppCompatButton?>(
                                                                                            R.id.submitCommentBtn
                                                                                        )
                                                                                    // followupBtn and submitCommentBtn are the binding
                                                                                    // fields that loadData later gives click listeners,
                                                                                    // so both must be found here.
                                                                                    if (submitCommentBtn != null) {
                                                                                        viewId = R.id.thirdDivider
                                                                                        val thirdDivider =
                                                                                            view.findViewById<AppCompatImageView?>(
                                                                                                R.id.thirdDivider
                                                                                            )
                                                                                        if (thirdDivider != null) {
                                                                                            // The layout root must be a NestedScrollView, or
                                                                                            // this cast throws ClassCastException. After the
                                                                                            // root, the arguments follow the same alphabetical
                                                                                            // order as the lookups.
                                                                                            return FragmentUrbanMessagesDetailsBinding(
                                                                                                view as NestedScrollView,
                                                                                                areaNameTitleTv,
                                                                                                areaNameTv,
                                                                                                fifthDivider,
                                                                                                firstDivider,
                                                                                                flowstatusnameTitleTv,
                                                                                                flowstatusnameTv,
                                                                                                followupBtn,
                                                                                                fourthDivider,
                                                                                                guideline,
                                                                                                messageCodeTitleTv,
                                                                                                messageCodeTv,
                                                                                                messageSubmitTimeSolarTitleTv,
                                                                                                messageSubmitTimeSolarTv,
                                                                                                secondDivider,
                                                                                                subjectGroupNameTitleTv,
                                                                                                subjectGroupNameTv,
                                                                                                subjectNameTitleTv,
                                                                                                subjectNameTv,
                                                                                                submitCommentBtn,
                                                                                                thirdDivider
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. getResourceName turns the stored id
            // into its full resource name for the message.
            val missingId = view.resources.getResourceName(viewId)
            // A missing view is reported as a NullPointerException, so callers see the same
            // exception type for any of the twenty ids.
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        companion object {
            /**
             * One instance is shared by every fragment of this class. It holds no fields, so
             * sharing it carries no state between inflations.
             */
            val INSTANCE: BindingInflater = BindingInflater()
        }
    }

    /**
     * Nothing in this class assigns message. Reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: GardaLorMessagesItem

    /**
     * A plain accessor with no check of its own, so an unset message surfaces as the lateinit
     * exception.
     */
    fun requireMessage(): GardaLorMessagesItem = message

    fun loadData() {
        // The item is read first, so an unset message stops loadData before any view or listener
        // is touched.
        val item = requireMessage()
        // accessViews receives a MessageItemBinder built around this item.
        accessViews(MessageItemBinder(item))
        // Each listener is built with this fragment: followupBtn gets FirstDividerClickListener
        // and submitCommentBtn gets SecondClickListener.
        binding.followupBtn.setOnClickListener(FirstDividerClickListener(this))
        binding.submitCommentBtn.setOnClickListener(SecondClickListener(this))
    }
}
