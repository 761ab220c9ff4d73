/*
 * Builds a screen where the user picks services grouped into categories. onViewReady fills
 * categoryMap, which maps each category title to its service titles. It then gives the recycler
 * view a ChooseCategoryAdapter built from an ordered list of those titles and the map. Last, it
 * hands the fragment to ChooseProductsListener through withBinding. The binding comes from a
 * private inflater object that fails fast if any required child view is missing, and a back press
 * is routed through the close icon's click.
 */
package com.beldenia.ui.fragment

import app.adapter.ChooseCategoryAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.BaseFragment
import app.caller.ViewFinder
import com.beldenia.R
import app.ui.binding.FragmentChooseProductBinding
import util.setupLinearLayout
import listeners.ChooseProductsListener

class ChooseProductsFragment : BaseFragment<FragmentChooseProductBinding>() {

    /**
     * Keys are the same strings as the ordered title list given to the adapter, so a title must be
     * spelled exactly alike in both places. A HashMap keeps no order, so the on-screen order comes
     * only from that separate list.
     */
    private val categoryMap = HashMap<String, List<String>>()

    @JvmField
    var dismissCallback: (() -> Unit)? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseProductBinding =
        FragmentChooseProductBindingInflater

    override fun getTitle2() = "خدمات پر‌تکرار"

    /**
     * Each call assigns the same keys again, so recreating the view replaces entries rather than
     * adding duplicates.
     */
    override fun onViewReady() {
        categoryMap["لیست خودرو‌ها"] = listOf("خودرو من")
        categoryMap["طرح ترافیک"] = listOf(
            "سوابق تردد در طرح ترافیک",
            "تسویه عوارض تردد در طرح ترافیک",
            "رزرو طرح ترافیک",
            "راهنمای رزرو مجوز روزانه طرح ترافیک",
            "محاسبه عوارض محدوده‌های ترافیکی"
        )
        categoryMap["خلافی"] = listOf("سوابق خلافی")
        categoryMap["عوارض خودرو"] = listOf("عوارض خودرو")
        categoryMap["پارک حاشیه‌ای"] = listOf(
            "سوابق پارک حاشیه‌ای",
            "تسویه عوارض پارک حاشیه‌ای"
        )
        categoryMap["معاینه فنی خودرو"] = listOf(
            "رزرو معاینه فنی",
            "سوابق رزرو معاینه فنی"
        )
        categoryMap["باربرگ"] = listOf(
            "درخواست باربرگ",
            "سوابق باربرگ"
        )
        categoryMap["137 پلاس"] = listOf(
            "ثبت پیام خدمات و فوریت‌های شهری",
            "ثبت شکایت",
            "ثبت انتقاد",
            "ثبت پیشنهاد",
            "ثبت تقدیر و تشکر"
        )
        categoryMap["بلیت درون‌شهری"] = listOf(
            "کارت‌بلیت",
            "بلیت تک‌سفره"
        )
        categoryMap["میوه و تره‌بار"] = listOf(
            "نرخ‌نامه میادین میوه و تره‌بار",
            "میادین اطراف من"
        )
        categoryMap["خدمات آنلاین"] = listOf("فروشگاه‌های آنلاین")
        categoryMap["املاک من"] = listOf("املاک من")
        categoryMap["قبوض خدماتی"] = listOf("قبوض خدماتی")
        categoryMap["حوادث آتش‌نشانی"] = listOf(
            "آتش‌نشانی",
            "سوابق آتش‌نشانی"
        )
        categoryMap["نقشه تهران"] = listOf("نقشه تهران")
        categoryMap["میزخدمت شهرداری"] = listOf(
            "ثبت درخواست حفاری",
            "نوبت‌دهی ملاقات مردمی"
        )
        categoryMap["شهر آماده"] = listOf(
            "حوادث و مراکز امداد",
            "تلفن‌های اضطراری",
            "آدرس‌های من (دریافت هشدار)"
        )
        categoryMap["تاکسی"] = listOf("کرایه خطوط تاکسی")
        categoryMap["بهشت زهرا"] = listOf("جستجوی متوفی")
        categoryMap["مترو"] = listOf(
            "تخمین هزینه سفر (مترو)",
            "نقشه خطوط مترو"
        )

        val root = mainBinding
        // apply returns the recycler view itself, so setupLinearLayout runs first and the adapter
        // is then assigned on that same view.
        root.chooseCategoryRv.apply {
            setupLinearLayout()
        }.adapter = ChooseCategoryAdapter(
            mainActivity, listOf(
                "طرح ترافیک",
                "خلافی",
                "لیست خودرو‌ها",
                "عوارض خودرو",
                "پارک حاشیه‌ای",
                "معاینه فنی خودرو",
                "باربرگ",
                "املاک من",
                "قبوض خدماتی",
                "میزخدمت شهرداری",
                "شهر آماده",
                "بلیت درون‌شهری",
                "137 پلاس",
                "میوه و تره‌بار",
                "نقشه تهران",
                "خدمات آنلاین",
                "حوادث آتش‌نشانی",
                "تاکسی",
                "بهشت زهرا",
                "مترو"
            ), categoryMap
        )

        // Runs only after the adapter is attached, so the listener sees a fully populated list.
        withBinding(ChooseProductsListener(this))
    }

    /**
     * Simulates a tap on the close icon, so a back press has the same effect as that icon's click
     * listener, then returns true.
     */
    override fun shouldKeepBackStack(): Boolean {
        mainBinding.closeIv.performClick()
        return true
    }

    private object FragmentChooseProductBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentChooseProductBinding {

        /**
         * Always inflates with attachToRoot false and adds the view by hand only when asked. A
         * null parent with attachToRoot true fails at the !! with a NullPointerException.
         */
        override fun invoke(
            layoutInflater: LayoutInflater, view: ViewGroup?, attachToRoot: Boolean,
        ) = layoutInflater.inflate(
            R.layout.fragment_choose_product, view, false
        ).apply { if (attachToRoot) view!!.addView(this) }.run {
            val chooseCategoryRv = ViewFinder.findChildView(R.id.chooseCategoryRv, this) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.chooseCategoryRv))
            val closeIv = ViewFinder.findChildView(R.id.closeIv, this) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.closeIv))
            val confirmBtn = ViewFinder.findChildView(R.id.confirmBtn, this) as AppCompatButton?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.confirmBtn))
            // titleTv is looked up only to require that it exists, and it is not passed into the
            // binding.
            ViewFinder.findChildView(R.id.titleTv, this) as AppCompatTextView?
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.titleTv))
            // Assumes the layout's root is a ConstraintLayout, and any other root type throws
            // ClassCastException. The arguments go in the order confirm button, close icon, root,
            // then recycler view.
            FragmentChooseProductBinding(confirmBtn, closeIv, this as ConstraintLayout, chooseCategoryRv)
        }
    }
}
