package com.beldenia.ui.fragment.profile

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import app.profile.actions.ProfileIbanLoader
import app.profile.actions.AccountMobilesStatusHandler
import app.profile.actions.BindProfileViews
import app.profile.actions.OnProfileLoaded
import app.profile.actions.ProfileStatusHandler
import app.profile.actions.PostCodeStatusHandler
import app.profile.actions.ProfileViewBinder
import app.ui.binding.ProfileBinding
import app.ui.listeners.BaseFragment
import app.util.AppUtils
import com.beldenia.model.api.AccountIndividualAddressOutput
import com.beldenia.model.api.AccountPersonAvatarAddInput
import com.beldenia.model.api.AccountPersonAvatarOutput
import com.beldenia.model.api.AccountPersonEmailsOutput
import com.beldenia.model.api.AccountPersonIbanInput
import com.beldenia.model.api.AccountPersonMobilesOutput
import com.beldenia.model.api.AccountPersonPostCodeInput
import ir.elrira.ayannetworking.api.AyanCallStatus
import java.io.ByteArrayOutputStream
import unnamed.ViewUtils

/**
 * The user's profile ("پروفایل"): personal info, mobile, e-mail, Sheba, postal code and address,
 * avatar, and the disability ("توانخواه") switch. Opened from the drawer.
 */
class ProfileFragment : BaseFragment<ProfileBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The crop screen's answer comes back to the activity under this code (see AvatarCropAction). */
        const val CROP_REQUEST_CODE = 203

        @JvmStatic
        fun getBinding(fragment: ProfileFragment): ProfileBinding = fragment.mainBinding

        /** Saves the Sheba (IBAN) number, then reads it back into the Sheba row. */
        @JvmStatic
        fun submitIban(fragment: ProfileFragment, iban: String) {
            fragment.call<Any>("AccountPersonIban", AccountPersonIbanInput(iban), ProfileStatusHandler(fragment))
        }

        /** Saves the postal code, then reloads the address row. */
        @JvmStatic
        fun submitPostCode(fragment: ProfileFragment, postCode: String) {
            fragment.call<Any>("AccountPersonPostCode", AccountPersonPostCodeInput(postCode), PostCodeStatusHandler(fragment))
        }

        /** Tells the app's home-screen widgets that the disability state changed. */
        @JvmStatic
        fun sendWidgetUpdate(fragment: ProfileFragment) {
            val activity = fragment.activity ?: return
            activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(activity.packageName))
        }
    }

    /** Builds the status of a call from one of the Java status builders and sends the call. */
    private inline fun <reified T> call(endPoint: String, input: Any?, noinline statusBuilder: Function1<*, *>) {
        val status = AyanCallStatus<T>()
        @Suppress("UNCHECKED_CAST")
        (statusBuilder as (AyanCallStatus<T>) -> Any?).invoke(status)
        getAppApi().ayanCall<T>(status, endPoint, input)
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ProfileBinding = ProfileBindingInflater

    override fun getTitle2(): String = "پروفایل"

    override fun onViewReady() {
        // The switch, and «جزئیات بیشتر» with it, show the last known disability state until the user
        // changes it; it is set before its listener is bound, so showing the state sends no new check.
        mainBinding.disabilitySwitch.isChecked = AppUtils.getPreferences(getMainActivity()).getBoolean("pref_tavankhah", false)
        ViewUtils.setTextByState(mainBinding.moreDetailsTv, mainBinding.disabilitySwitch.isChecked)
        accessViews(ProfileViewBinder(this))
        accessViews(BindProfileViews(this))
        fetchMobiles()
        fetchEmails()
        accessViews(ProfileIbanLoader(this))
        fetchIndividualAddress()
        fetchAvatar()
    }

    fun fetchEmails() {
        call<ArrayList<AccountPersonEmailsOutput>>("AccountPersonEmails", null, AyanCallStatusBuilder { success(handler(EmailsLoadedHandler(this@ProfileFragment))) })
    }

    fun fetchMobiles() {
        call<ArrayList<AccountPersonMobilesOutput>>("AccountPersonMobiles", null, AccountMobilesStatusHandler(this))
    }

    fun fetchAvatar() {
        call<AccountPersonAvatarOutput>("AccountPersonAvatar", null, AyanCallStatusBuilder { success(handler(AvatarLoadedHandler(this@ProfileFragment))) })
    }

    fun fetchIndividualAddress() {
        call<AccountIndividualAddressOutput>("AccountIndividualAddress", null, AyanCallStatusBuilder {
            success(handler(AddressLoadedHandler(this@ProfileFragment)))
            @Suppress("UNCHECKED_CAST")
            failure(handler(AddressFailureHandler(this@ProfileFragment, this as AyanCallStatus<AccountIndividualAddressOutput>)))
        })
    }

    /** Sends the picked avatar (JPEG, Base64) and then shows it here and in the drawer. */
    fun uploadAvatar(bitmap: Bitmap) {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val value = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
        call<Any>("AccountPersonAvatarAdd", AccountPersonAvatarAddInput(value), OnProfileLoaded(this))
    }

    /** The crop screen's result (request [CROP_REQUEST_CODE]): its data is the cropped image's file. */
    fun onAvatarCropped(resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        val uri: Uri = data?.data ?: return
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        uploadAvatar(bitmap)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CROP_REQUEST_CODE) onAvatarCropped(resultCode, data)
    }

    /** A Java handler class (a raw Function1) as the typed handler a status takes. */
    @Suppress("UNCHECKED_CAST")
    private fun <P> handler(javaHandler: Function1<*, *>): (P) -> Unit = javaHandler as (P) -> Unit

    /** A status builder written in place, for the calls whose handlers need no builder class of their own. */
    private class AyanCallStatusBuilder(private val block: AyanCallStatus<Any?>.() -> Unit) : (AyanCallStatus<Any?>) -> Unit {
        override fun invoke(status: AyanCallStatus<Any?>) = block(status)
    }
}
