package com.beldenia.ui.fragment.barnemeh

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.dispatch.UiDispatcher
import app.quaderen.callbacks.MarkerBitmapSetter
import app.quaderen.callbacks.RegionsRequestAction
import app.quaderen.callbacks.RegionsStatusHandler
import app.quaderen.callbacks.SenderMapStatusHandler
import app.quaderen.callbacks.ViewBindingInitializer
import app.quaderen.callbacks.VoucherStreetsCall
import app.ui.binding.BarnemehBinding
import com.beldenia.R
import com.beldenia.base.BaseMapFragment
import com.beldenia.model.api.BaranehVocherCreateInput
import com.beldenia.model.api.BaranehVocherStreetsInput
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointInput
import com.beldenia.model.api.GetCoverageAreaStrCodeByPointOutput
import com.beldenia.model.api.SenderOrReciever
import com.beldenia.model.api.TitleIDItem
import ir.elrira.ayannetworking.api.AyanCallStatus
import org.belrotro.core.LngLat
import org.belrotro.styles.MarkerStyleCreator
import org.belrotro.vectorelements.Marker
import unnamed.hide

/**
 * The map address picker of the freight voucher, for the sender ([isSender]) or for one receiver:
 * a point picked on the map is looked up (GetCoverageAreaStrCodeByPoint) for its region and
 * address, the region and street are chosen from the lists (BaranehVocherRegions,
 * BaranehVocherStreets), and the add button stores the place in the voucher input and goes on to
 * the sender's or the receiver's details.
 */
class BaseSenderRecieverMapFragment : BaseMapFragment<BarnemehBinding>() {
    @JvmField
    var isSender: Boolean = false

    /** The voucher being built; its sender, or a new receiver, gets the picked place. */
    @JvmField
    var createInput: BaranehVocherCreateInput? = null

    /** The texts shown on the confirmation screen (plate, time, load...). */
    @JvmField
    var extraHeaders: HashMap<String, String>? = null

    @JvmField
    var regionId: Long? = null

    @JvmField
    var streetId: Long? = null

    @JvmField
    val regionItems = ArrayList<TitleIDItem>()

    @JvmField
    val streetItems = ArrayList<TitleIDItem>()

    /** Loading times, for a time row; the time is picked on the sender's details. */
    @JvmField
    val timeItems = ArrayList<TitleIDItem>()

    @JvmField
    var timeId: Long? = null

    /** Set when a receiver's map is opened from the receivers screen, which it goes back to. */
    @JvmField
    var returnToReceivers: Boolean = false

    var selectedPoint: LngLat? = null

    override fun getTitle2() = if (isSender) "نشانی ارسال کننده" else "نشانی دریافت کننده"

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> BarnemehBinding = BarnemehBinding::inflate

    override fun getRequestCode() = 7373

    override fun onRootViewReady(rootView: View) {
        super.onRootViewReady(rootView)
        // The map takes the free height above the region, street and address rows.
        binding?.let {
            (it.root.parent as? ViewGroup)?.removeView(it.root)
            mainBinding.root.addView(it.root, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        accessViews(ViewBindingInitializer(this))
        withBinding { timeRow.hide() }
        binding?.smallAddAddressFab?.setOnClickListener { onLocationPicked(selectedPoint ?: binding!!.map.focalPointPosition) }
        if (regionItems.isEmpty()) {
            val api = getAppApi()
            send(RegionsRequestAction(api, AyanCallStatus<Any?>(RegionsStatusHandler(this)), api.defaultBaseUrl))
        }
    }

    /** Sends [call] as the app's calls do: after a token refresh when the token is no longer valid. */
    private fun send(call: () -> Any?) {
        val api = getAppApi()
        val token = api.getUserToken?.invoke()
        if (!api.checkTokenValidation(token) && api.refreshToken != null && !token.isNullOrEmpty()) {
            api.refreshToken?.invoke(token, call)
        } else {
            call()
        }
    }

    override fun moveToLocation(loc: LngLat?) {
        if (loc == null) {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION) { startLocationUpdates() }
        } else {
            binding?.map?.setFocalPointPosition(loc, 0.25f)
            binding?.map?.setZoom(15f, 0.25f)
        }
    }

    override fun onPointSelected(latLng: LngLat) {
        pickPoint(latLng)
    }

    override fun onMarkerMoved(latLng: LngLat) {
        pickPoint(latLng)
    }

    /**
     * Marks [latLng] and asks for its region and address; CoverageAreaHandler fills them in and
     * loads the region's streets, CallingStateFailureHandler tells when none is found.
     */
    fun pickPoint(latLng: LngLat) {
        selectedPoint = latLng
        val creator = MarkerStyleCreator()
        creator.size = 30f
        UiDispatcher.execute(MarkerBitmapSetter(creator, this, R.drawable.marker))
        markerLayer?.clear()
        markerLayer?.add(Marker(latLng, creator.buildStyle()))
        getAppApi().ayanCall<GetCoverageAreaStrCodeByPointOutput>(
            AyanCallStatus {
                success { CoverageAreaHandler(this@BaseSenderRecieverMapFragment).invoke(it) }
                changeStatus { CallingStateFailureHandler(this@BaseSenderRecieverMapFragment).invoke(it) }
            },
            "GetCoverageAreaStrCodeByPoint",
            GetCoverageAreaStrCodeByPointInput(latLng.y, latLng.x, true)
        )
    }

    /**
     * The add button: the place is stored (sender, or a new last receiver) and the next screen
     * opens. Point, region and street must be chosen first.
     */
    override fun onLocationPicked(latLng: LngLat) {
        val input = createInput
        when {
            selectedPoint == null -> showMessage("لطفا محل را روی نقشه انتخاب کنید")
            regionId == null -> showMessage("لطفا منطقه را انتخاب کنید")
            streetId == null -> showMessage("لطفا خیابان را انتخاب کنید")
            input == null -> showMessage("متاسفانه خطایی رخ داده است. لطفا مجددا تلاش فرمایید.")
            else -> {
                val point = selectedPoint!!
                val place = if (isSender) input.Sender else SenderOrReciever().also { input.Receivers.add(it) }
                place.Latitude = point.y
                place.Longitude = point.x
                place.Address = mainBinding.addressTextView.text.toString()
                place.RegionID = regionId
                place.StreetID = streetId
                when {
                    isSender -> openFragment(SenderDetailsFragment().also {
                        it.vocherCreateInput = input
                        it.extraParams = extraHeaders
                    }, null)
                    returnToReceivers -> pop()
                    else -> openFragment(ReceiverDetailsFragment().also {
                        it.voucherInput = input
                        it.headers = extraHeaders
                    }, null)
                }
            }
        }
    }

    /** Messages of the map calls (e.g. no address found for the point). */
    fun showError(message: String) {
        showMessage(message)
    }

    companion object {
        /** Loads the streets of [regionId] into [fragment]'s street list (BaranehVocherStreets). */
        @JvmStatic
        fun loadStreets(fragment: BaseSenderRecieverMapFragment, regionId: Long) {
            val api = fragment.getAppApi()
            fragment.streetId = null
            fragment.send(
                VoucherStreetsCall(api, AyanCallStatus<Any?>(SenderMapStatusHandler(fragment)), BaranehVocherStreetsInput(regionId), api.defaultBaseUrl)
            )
        }
    }
}
