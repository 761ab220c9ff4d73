package com.beldenia.ui.fragment.book_plan

import android.view.LayoutInflater
import android.view.ViewGroup
import app.booking.TrafficPlanPackagesActiveTask
import app.booking.BookingPlanListsClearer
import app.callbacks.DispatchClickListener
import app.dialog.BookingPlanDialog
import app.ui.binding.DayItemBinding
import app.ui.listeners.BaseFragment
import app.ui.listeners.ClickDispatcher
import com.beldenia.R
import com.beldenia.model.api.BookingAirPollutionPlansNotificationInput
import com.beldenia.model.api.BookingAirPollutionPlansThresholdsInfoOutput
import com.beldenia.model.api.BookingTrafficPlansNotificationInput
import com.beldenia.model.api.BookingTrafficPlansThresholdsInfoOutput
import com.beldenia.model.api.Day
import ir.elrira.ayannetworking.api.AyanCallStatus
import unnamed.ViewUtils
import unnamed.hide
import unnamed.setVisible

/**
 * The booking calendar of one vehicle, for the traffic plan or the air-pollution control plan
 * ([title]): this week and the next, each day with its reserved share of the city's capacity.
 * Ticking days adds their price to the wallet deduction shown in the pay bar; paying confirms the
 * days (ClickDispatcher#20), checks the wallet (FetchAccountFinancialInfo) and approves each day,
 * and the results are listed in a dialog once every day has been answered. A reserved day can be
 * cancelled from its row. For the traffic plan the active package is shown, or a link to buy one
 * (DispatchClickListener#20). The toolbar's subtitle opens the other plan for the same vehicle, its
 * action icon turns the plan's booking reminders on or off.
 *
 * The helper classes read and write the fields directly, some of them under a second name: both
 * names are the same object here.
 */
class BookingPlanFragment : BaseFragment<DayItemBinding>() {

    companion object {
        const val TRAFFIC = 0
        const val initMarker = 0
        const val TRAFFIC_PLAN = "طرح ترافیک"
        const val AIR_POLLUTION_PLAN = "طرح کنترل آلودگی هوا"

        /**
         * Called after each day's approval has been answered (approved or not). Once every
         * selected day has its answer, the results are shown and the calendar is loaded again.
         */
        @JvmStatic
        fun showBusinessPlans(fragment: BookingPlanFragment) {
            if (fragment.processedDays.size < fragment.days.size) return
            val results = ArrayList(fragment.processedDays)
            fragment.processedDays.clear()
            val context = fragment.context ?: return
            BookingPlanDialog(context, results, BookingPlanListsClearer(fragment)).show()
            fragment.reloadData()
        }
    }

    /** The plan: [TRAFFIC_PLAN] or [AIR_POLLUTION_PLAN]. */
    @JvmField
    var title: String = TRAFFIC_PLAN

    /** The vehicle's number, which the booking services take as its id. */
    @JvmField
    var plateNumber: String = ""

    @JvmField
    var vehicleTypeTitle: String = ""

    lateinit var selectedVehicleName: String

    /** The ticked days; the approval sends one request per day of this list. */
    @JvmField
    val selectedDays = ArrayList<Day>()

    @JvmField
    val days: ArrayList<Day> = selectedDays

    @JvmField
    val bookingTrafficPlanTagItemsList: ArrayList<Day> = selectedDays

    /** The answered days of the running approval, each with its approved flag. */
    @JvmField
    val processedDays = ArrayList<Day>()

    @JvmField
    val bookingPlanItemsList: ArrayList<Day> = processedDays

    /** Answered air-pollution approvals. */
    @JvmField
    var processedCount = 0

    /** Answered traffic-plan approvals. */
    @JvmField
    var processedDayCount = 0

    /** The sum of the ticked days' prices (traffic plan). */
    @JvmField
    var selectedAmount = 0L

    /** The sum of the ticked days' prices (air-pollution plan). */
    @JvmField
    var totalAmount = 0L

    /** Reserved percent of each calendar day (by CalendarID). */
    @JvmField
    val trafficReservedPercents = HashMap<Long, Long>()

    @JvmField
    val selectedItems: HashMap<Long, Long> = trafficReservedPercents

    @JvmField
    val airPollutionReservedPercents = HashMap<Long, Long>()

    @JvmField
    val tabKey: HashMap<Long, Long> = airPollutionReservedPercents

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DayItemBinding =
        DayItemBinding::inflate

    override fun getTitle2(): String = title

    fun getPlanName(): String = title

    fun getPlanTitle(): String = title

    fun getBookingKey(): String = title

    fun getCarId(): String = plateNumber

    fun getRequestCode(): String = plateNumber

    fun getPlanId(): String = plateNumber

    fun getVehicleId(): String = plateNumber

    fun getUserId(): String = plateNumber

    /** What the ticked days cost together. */
    fun getSelectedDaysAmount(): Long = selectedDays.sumOf { it.Amount }

    /** The other plan's name: a tap on it opens that plan's calendar for the same vehicle. */
    override fun getSubtitle(): String = if (title == TRAFFIC_PLAN) AIR_POLLUTION_PLAN else TRAFFIC_PLAN

    override fun onSubtitleClicked() {
        val other = BookingPlanFragment()
        other.title = getSubtitle()
        other.plateNumber = plateNumber
        other.vehicleTypeTitle = vehicleTypeTitle
        openFragment(other, null)
    }

    override fun getActionIconRes(): Int = R.drawable.ic_booking_reminder

    /** Turns this plan's booking reminders for the vehicle on or off; the service says which. */
    override fun onActionClicked() {
        val status = AyanCallStatus<Any> {
            success {
                val on = (it.response?.parameters as? Map<*, *>)?.get("IsActive") == true
                showMessage(if (on) "یادآوری رزرو $title برای این خودرو فعال شد." else "یادآوری رزرو $title برای این خودرو غیرفعال شد.")
            }
        }
        if (title == TRAFFIC_PLAN) {
            getAppApi().ayanCall<Any>(status, "BookingTrafficPlansNotification", BookingTrafficPlansNotificationInput(plateNumber.toLong()))
        } else {
            getAppApi().ayanCall<Any>(status, "BookingAirPollutionPlansNotification", BookingAirPollutionPlansNotificationInput(plateNumber.toLong()))
        }
    }

    override fun onViewReady() {
        selectedVehicleName = vehicleTypeTitle
        mainBinding.amountTv.setOnClickListener(ClickDispatcher(20, this))
        mainBinding.deductionTv.setOnClickListener(ClickDispatcher(20, this))
        mainBinding.buyPlanRl.setOnClickListener(DispatchClickListener(20, this))
        reloadData()
    }

    /**
     * Clears the selection and loads the calendar again: first the reserved shares of the days
     * (TrafficPlansHandler / AirPollutionPlansHandler), which then ask for the calendar itself.
     */
    fun reloadData() {
        selectedDays.clear()
        selectedAmount = 0L
        totalAmount = 0L
        processedCount = 0
        processedDayCount = 0
        val traffic = title == TRAFFIC_PLAN
        val payText = "کسر " + ViewUtils.formatAmount(0L) + " از کیف\u200cپول شهروندی"
        mainBinding.amountTv.text = payText
        mainBinding.deductionTv.text = payText
        mainBinding.amountTv.setVisible(traffic)
        mainBinding.deductionTv.setVisible(!traffic)
        if (traffic) {
            TrafficPlanPackagesActiveTask(this).invoke(mainBinding)
            trafficReservedPercents.clear()
            getAppApi().ayanCall<BookingTrafficPlansThresholdsInfoOutput>(
                AyanCallStatus { success { TrafficPlansHandler(this@BookingPlanFragment).invoke(it) } },
                "BookingTrafficPlansThresholdsInfo"
            )
        } else {
            mainBinding.activePlanRl.hide()
            mainBinding.buyPlanRl.hide()
            airPollutionReservedPercents.clear()
            getAppApi().ayanCall<BookingAirPollutionPlansThresholdsInfoOutput>(
                AyanCallStatus { success { AirPollutionPlansHandler(this@BookingPlanFragment).invoke(it) } },
                "BookingAirPollutionPlansThresholdsInfo"
            )
        }
    }

    fun reloadCalendar() = reloadData()
}
