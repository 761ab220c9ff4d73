package com.beldenia.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DrawerMenuAdapter
import app.animation.BaseBindingFragment
import app.ayan.service.DialogHelper
import app.callbacks.DispatchClickListener
import app.callbacks.DrawerItemClickHandler
import app.callbacks.InternalMessagesStatusHandler
import app.callbacks.MainCallStatusBinder
import app.callbacks.UserNameUpdater
import app.dialog.ErrorDialog
import app.dialog.WaiterDialog
import app.media.ActivityResultHelper
import app.ui.binding.NavDrawerBinding
import app.ui.listeners.BaseActivity
import com.beldenia.R
import com.beldenia.model.DrawerItemModel
import com.beldenia.model.api.AccountIndividualInfoOutput
import com.beldenia.model.api.AccountPersonAvatarOutput
import com.beldenia.model.api.AccountPersonMobilesOutput
import com.beldenia.model.api.BannerX
import com.beldenia.model.api.GetInternalMessageListOutput
import com.beldenia.model.api.GetPageContentOutput
import com.beldenia.model.api.HeaderX
import com.beldenia.model.api.MessageX
import com.beldenia.model.performAction
import com.beldenia.ui.fragment.roots.CitizenshipRootFragment
import com.beldenia.ui.fragment.roots.MyCityRootFragment
import com.beldenia.ui.fragment.roots.MyEstateRootFragment
import com.beldenia.ui.fragment.roots.MyVehicleRootFragment
import com.beldenia.ui.fragment.wallet.WalletFragment
import de.hdodenhof.circleimageview.CircleImageView
import ir.elrira.ayannetworking.api.AyanCallStatus
import unnamed.ViewUtils

/**
 * The signed-in user's screen host: the fragment container, the drawer (profile, messages, FAQ,
 * terms, support; name, mobile and avatar in its header), the toolbar icon actions, and the
 * per-screen banners and pop-up messages the root screens read.
 */
class MainActivity : BaseActivity<NavDrawerBinding>() {

    /**
     * The bottom navigation's root screens, in tab order: new ones at each read, since a tab click adds
     * its screen to the back stack; a root screen shows the menu icon, not a back button.
     */
    val navItems: List<BaseBindingFragment<*>>
        get() = listOf(MyEstateRootFragment(), MyCityRootFragment(), MyVehicleRootFragment(), CitizenshipRootFragment())
            .onEach { it.showsBackButton = false }

    @JvmField
    val fragments: List<BaseBindingFragment<*>> = navItems

    @JvmField
    var errorDialog: ErrorDialog? = null

    @JvmField
    var waiterDialog: WaiterDialog? = null

    /** Pop-up message per screen (keyed by the screen's canonical class name), shown once. */
    @JvmField
    val internalMessages: HashMap<String?, MessageX?> = HashMap()

    @JvmField
    val internalMessageShown: HashMap<String?, Boolean> = HashMap()

    /** Banner rows per screen (keyed by the screen's canonical class name). */
    @JvmField
    val banners: HashMap<String?, List<List<BannerX>>> = HashMap()

    val bannersByFragment: Map<String?, List<List<BannerX>>>
        get() = banners

    /** The header image of the home screen. */
    val eventLiveData = MutableLiveData<HeaderX?>()

    /** "New" product badges: products per category, new products, products per category sheet. */
    @JvmField
    val productsHashMap: HashMap<String, List<String>> = HashMap()

    @JvmField
    val newProducts: HashMap<String, List<String>> = HashMap()

    @JvmField
    val categoryProducts: HashMap<String, List<String>> = HashMap()

    val navDrawerBinding: NavDrawerBinding
        get() = binding

    override fun createBindingInflater(): (LayoutInflater) -> NavDrawerBinding = { inflater ->
        val root = inflater.inflate(R.layout.nav_drawer, null, false) as DrawerLayout
        NavDrawerBinding(
            root,
            root.findViewById<SwitchCompat>(R.id.switchView),
            root,
            root.findViewById<RecyclerView>(R.id.recyclerView),
            root.findViewById<AppCompatTextView>(R.id.nameTv),
            root.findViewById<AppCompatTextView>(R.id.emailTv),
            root.findViewById<RelativeLayout>(R.id.headerLayout),
            root.findViewById<CircleImageView>(R.id.avatarIv),
            root.findViewById<AppCompatTextView>(R.id.balanceTv)
        )
    }

    override fun getContainerId(): Int = R.id.mainContainerFL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        errorDialog = networkErrorHandler
        waiterDialog = fragmentRetryHelper

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = DrawerMenuAdapter(
            this,
            listOf(
                DrawerItemModel("userInfo", "حساب کاربری", "اطلاعات شخصی و حساب", R.drawable.ic_meet_people),
                DrawerItemModel("messages", "پیام\u200cها", "صندوق پیام\u200cهای شما", R.drawable.ic_new_urban_message),
                DrawerItemModel("FAQ", "پرسش و پاسخ", "پرسش\u200cهای پرتکرار", R.drawable.ic_pages),
                DrawerItemModel("policy", "قوانین و مقررات", "شرایط استفاده", R.drawable.ic_report),
                DrawerItemModel("support", "پشتیبانی", "ثبت و پیگیری درخواست", R.drawable.ic_headset_mic)
            ),
            DrawerItemClickHandler(this)
        )
        binding.headerLayout.setOnClickListener(DispatchClickListener(1, this))
        // The rows are bound again whenever the drawer starts to move, so the messages badge shows
        // the flag as it stands then (the home's summary sets it after the first bind).
        binding.drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })

        refresh()
        loadPageContent()

        // The first screen opens once the pop-up messages are known (or failed to load), so its
        // own message can be shown.
        val home = navItems[navItems.size - 1]
        getAyanApi().ayanCall<GetInternalMessageListOutput>(
            AyanCallStatus<GetInternalMessageListOutput>(InternalMessagesStatusHandler({ showFragment(home, null) }, this)),
            "GetInternalMessageList"
        )
    }

    /** Loads the drawer header: name, primary mobile and avatar. */
    fun refresh() {
        @Suppress("UNCHECKED_CAST")
        DialogHelper.callAccountIndividualInfo(getAyanApi(), null, null, UserNameUpdater(this) as Function1<AccountIndividualInfoOutput, Unit>)
        getAyanApi().ayanCall<List<AccountPersonMobilesOutput>>(
            AyanCallStatus<List<AccountPersonMobilesOutput>>(MainCallStatusBinder(this)),
            "AccountPersonMobiles"
        )
        getAyanApi().ayanCall<AccountPersonAvatarOutput>(
            AyanCallStatus {
                success(AvatarLoader(this@MainActivity) as (ir.elrira.ayannetworking.api.WrappedPackage<*, AccountPersonAvatarOutput>) -> Unit)
                changeStatus { }
                failure { }
            },
            "AccountPersonAvatar"
        )
    }

    /** Banners and header images per screen. */
    private fun loadPageContent() {
        getAyanApi().ayanCall<GetPageContentOutput>(
            AyanCallStatus {
                success { wrapped ->
                    val content = wrapped.response?.parameters
                    content?.Banners?.forEach { banners[it.Location] = it.Banners }
                    content?.Headers?.forEach { header ->
                        if (header != null && header.Location == CitizenshipRootFragment::class.java.canonicalName) {
                            eventLiveData.postValue(header.Header)
                        }
                    }
                }
                changeStatus { }
                failure { }
            },
            "GetPageContent"
        )
    }

    fun <T : BaseBindingFragment<*>> findFragment(cls: Class<T>): T? = findFragmentByClass(cls)

    fun showMessage(message: String) {
        showWarning(message)
    }

    /** A view of the activity (toolbar, drawer) by id, under the names the legacy screens call. */
    fun findView(id: Int): android.view.View? = findViewById(id)

    fun getViewById(id: Int): android.view.View? = findViewById(id)

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showError(message: String) {
        showWarning(message)
    }

    /** Starts [cls] and hands its result data to [callback] (null when cancelled). */
    fun openActivityWithResult(cls: Class<*>, callback: (Intent?) -> Unit) {
        ActivityResultHelper.startForResult(this, Intent(this, cls)) { resultCode: Any?, data: Any? ->
            callback(if (resultCode == Activity.RESULT_OK) data as Intent? else null)
        }
    }

    /** The avatar crop screen answers this activity (AvatarCropAction starts it from here): its result goes to the profile. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == com.beldenia.ui.fragment.profile.ProfileFragment.CROP_REQUEST_CODE) {
            findFragment(com.beldenia.ui.fragment.profile.ProfileFragment::class.java)?.onAvatarCropped(resultCode, data)
        }
    }

    fun onMenuIconClickListener() {
        ViewUtils.firebaseAnalytics?.logEvent("hamburger_menu", null)
        binding.drawer.openDrawer(GravityCompat.END)
    }

    fun onWalletIconClickListener() {
        ViewUtils.firebaseAnalytics?.logEvent("wallet", null)
        showFragment(WalletFragment(), null)
    }

    fun onFireStationClickListener() {
        "آتش\u200cنشانی".performAction(this)
    }
}
