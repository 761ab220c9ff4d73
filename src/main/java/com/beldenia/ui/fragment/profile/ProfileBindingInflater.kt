/*
 * Inflates fragment_profile and wraps it in a ProfileBinding. invoke inflates the layout without
 * attaching it and adds it to the parent by hand when asked. It then resolves each listed view ID
 * through ViewFinder.findView in a fixed sequence and stops with NullPointerException at the first
 * ID that returns null. Last, it passes the cast root and the found widgets positionally to
 * ProfileBinding's constructor. The object keeps no state between calls, so one instance can
 * inflate any number of bindings into any parent.
 */
package com.beldenia.ui.fragment.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.beldenia.R
import app.ui.binding.ProfileBinding
import app.caller.ViewFinder

/**
 * Builds ProfileBinding from (inflater, parent, attachToParent). The arguments follow the
 * same order as LayoutInflater.inflate, so this object can be passed wherever a binding factory of
 * that shape is accepted.
 */
object ProfileBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ProfileBinding {

    /**
     * p2 may be null only while p3 is false; with p3 true and no parent, the !! below throws
     * before any lookup runs. Each call inflates a new view tree, so the returned binding never
     * shares widgets with an earlier one.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): ProfileBinding {
        // Passing false keeps inflate returning the inflated root instead of p2, and the
        // NestedScrollView cast at the end relies on that. p2 is still passed so the root gets
        // layout params generated by that parent: with p2 a FrameLayout, the root carries
        // FrameLayout params but stays detached until the next line.
        val view = p1.inflate(R.layout.fragment_profile, p2, false)
        // Attaching happens before any lookup, so if a lookup below throws, the inflated view is
        // already a child of p2.
        if (p3) p2!!.addView(view)

        // Every lookup below is required. A missing ID throws NullPointerException, and the
        // message holds the full resource name (for example "com.beldenia:id/addAvatarIv") rather
        // than a bare integer. Lookups run in alphabetical ID order, so the first missing ID in
        // that order is the one reported and later ones are never reached.
        val addAvatarIv = ViewFinder.findView<androidx.appcompat.widget.AppCompatImageView>(
            R.id.addAvatarIv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.addAvatarIv
            )}"
        )

        // Third constructor argument, after the root and addAvatarIv. The three button lookups
        // share the AppCompatButton type, so their slots could be swapped without a compile error.
        val addEmailBtn = ViewFinder.findView<androidx.appcompat.widget.AppCompatButton>(
            R.id.addEmailBtn,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.addEmailBtn
            )}"
        )

        // Fourth argument; a layout that lacks this button fails here only after addAvatarIv and
        // addEmailBtn were found.
        val addPostalCodeBtn = ViewFinder.findView<androidx.appcompat.widget.AppCompatButton>(
            R.id.addPostalCodeBtn,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.addPostalCodeBtn
            )}"
        )

        // Fifth argument and the last of the button lookups.
        val addShebaBtn = ViewFinder.findView<androidx.appcompat.widget.AppCompatButton>(
            R.id.addShebaBtn,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.addShebaBtn
            )}"
        )

        // Sixth argument and the first AppCompatTextView passed to the binding; 20 of the 24 slots
        // from here to the end take that type, so order mistakes among them compile silently.
        val addressTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
           R.id.addressTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.addressTitleTv
            )}"
        )

        // Seventh argument. Each title and value pair keeps the title-then-value order both in the
        // lookups and in the constructor call.
        val addressTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.addressTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.addressTv
            )}"
        )

        // birthDateTitleTv and birthDateTv fill constructor positions eight and nine.
        val birthDateTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.birthDateTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.birthDateTitleTv
            )}"
        )

        // Ninth argument. The next constructor slot is disabilitySwitch, even though three other
        // lookups run between them here.
        val birthDateTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.birthDateTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.birthDateTv
            )}"
        )

        // Inflation fails at this line whenever fragment_profile has no view with this ID, so
        // removing the ID from the layout means removing this lookup as well.
        val callInformationTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.callInformationTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.callInformationTitleTv
            )}"
        )

        // The same presence rule applies here, with the view fetched as a RelativeLayout.
        val disabilityRl = ViewFinder.findView<android.widget.RelativeLayout>(
            R.id.disabilityRl,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.disabilityRl
            )}"
        )

        // Sorted before disabilitySwitch because, after the shared prefix disabilityS, 't' comes
        // before 'w'. This keeps the sequence alphabetical, which decides which missing ID is
        // reported first.
        val disabilityStatusTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.disabilityStatusTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.disabilityStatusTitleTv
            )}"
        )

        // Tenth argument, passed straight after birthDateTv; it is the only view fetched as
        // SwitchCompat.
        val disabilitySwitch = ViewFinder.findView<androidx.appcompat.widget.SwitchCompat>(
            R.id.disabilitySwitch,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.disabilitySwitch
            )}"
        )

        // Fetched as AppCompatImageView like addAvatarIv; the layout must contain it or inflation
        // stops here.
        val emailEditIv = ViewFinder.findView<androidx.appcompat.widget.AppCompatImageView>(
            R.id.emailEditIv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.emailEditIv
            )}"
        )

        // Presence is checked as a RelativeLayout. It sorts before emailTitleTv because 'R' comes
        // before 'T'.
        val emailRl = ViewFinder.findView<android.widget.RelativeLayout>(
            R.id.emailRl,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.emailRl
            )}"
        )

        // Eleventh argument, with emailTv as the twelfth.
        val emailTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.emailTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.emailTitleTv
            )}"
        )

        // Twelfth argument; it shares its type with mobileTv at slot sixteen.
        val emailTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.emailTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.emailTv
            )}"
        )

        // Thirteenth argument, followed by fatherNameTv at fourteen.
        val fatherNameTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.fatherNameTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.fatherNameTitleTv
            )}"
        )

        // Fourteenth argument. Lookup order and argument order are kept separately, so adding a
        // lookup in its alphabetical slot does not shift any constructor position.
        val fatherNameTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.fatherNameTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.fatherNameTv
            )}"
        )

        // Fetched as a plain View. The divider IDs sort by their spelled-out names, so fifth,
        // first and fourth are checked in that order, not in numeric order.
        val fifthDivider = ViewFinder.findView<android.view.View>(
            R.id.fifthDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.fifthDivider
            )}"
        )

        // Must exist in the layout; a layout without it fails here before firstDivider is checked.
        val financialInformationTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.financialInformationTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.financialInformationTitleTv
            )}"
        )

        // Fetched as a plain View; a missing firstDivider stops inflation here.
        val firstDivider = ViewFinder.findView<android.view.View>(
            R.id.firstDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.firstDivider
            )}"
        )

        // This divider lookup follows the same rule and runs after firstDivider because "fourth"
        // sorts after "first".
        val fourthDivider = ViewFinder.findView<android.view.View>(
            R.id.fourthDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.fourthDivider
            )}"
        )

        // Fifteenth argument, with mobileTv at sixteen.
        val mobileTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.mobileTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.mobileTitleTv
            )}"
        )

        // Sixteenth argument.
        val mobileTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.mobileTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.mobileTv
            )}"
        )

        // Seventeenth argument; unlike most text slots, it has no matching title lookup.
        val moreDetailsTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.moreDetailsTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.moreDetailsTv
            )}"
        )

        // Eighteenth argument. It comes before the national code pair because "nam" sorts before
        // "nat".
        val nameTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
          R.id.nameTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.nameTv
            )}"
        )

        // Nineteenth argument, paired with nationalCodeTv at twenty.
        val nationalCodeTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.nationalCodeTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.nationalCodeTitleTv
            )}"
        )

        // Twentieth argument.
        val nationalCodeTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.nationalCodeTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.nationalCodeTv
            )}"
        )

        // Required in the layout; inflation stops here if it is absent.
        val personalInfoTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.personalInfoTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.personalInfoTitleTv
            )}"
        )

        // Twenty-first argument, ahead of the postal code title and value at twenty-two and
        // twenty-three.
        val postalCodeEditIv = ViewFinder.findView<androidx.appcompat.widget.AppCompatImageView>(
            R.id.postalCodeEditIv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.postalCodeEditIv
            )}"
        )

        // Presence is checked as a RelativeLayout, between postalCodeEditIv and postalCodeTitleTv
        // in alphabetical order.
        val postalCodeRl = ViewFinder.findView<android.widget.RelativeLayout>(
            R.id.postalCodeRl,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.postalCodeRl
            )}"
        )

        // Twenty-second argument. It precedes postalCodeTv because 'i' comes before 'v' after
        // postalCodeT.
        val postalCodeTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.postalCodeTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.postalCodeTitleTv
            )}"
        )
        // Twenty-third argument.
        val postalCodeTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.postalCodeTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.postalCodeTv
            )}"
        )

        // The divider checks resume here in alphabetical order: second, then seventh, with sixth
        // and third further down.
        val secondDivider = ViewFinder.findView<android.view.View>(
            R.id.secondDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.secondDivider
            )}"
        )

        // Fetched as a plain View; it must exist or inflation stops here.
        val seventhDivider = ViewFinder.findView<android.view.View>(
            R.id.seventhDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.seventhDivider
            )}"
        )

        // Twenty-fourth argument, the second image edit icon placed in the binding.
        val shebaEditIv = ViewFinder.findView<androidx.appcompat.widget.AppCompatImageView>(
            R.id.shebaEditIv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.shebaEditIv
            )}"
        )

        // Presence is checked as a RelativeLayout, sorted between shebaEditIv and shebaTitleTv.
        val shebaRl = ViewFinder.findView<android.widget.RelativeLayout>(
            R.id.shebaRl,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.shebaRl
            )}"
        )

        // Twenty-fifth argument, with shebaTv at twenty-six.
        val shebaTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.shebaTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.shebaTitleTv
            )}"
        )

        // Twenty-sixth argument.
        val shebaTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.shebaTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.shebaTv
            )}"
        )

        // Fetched as a plain View; "sixth" sorts after "shebaTv", so the check runs here.
        val sixthDivider = ViewFinder.findView<android.view.View>(
            R.id.sixthDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.sixthDivider
            )}"
        )

        // This is the last divider in the sequence, since "third" sorts after "sixth".
        val thirdDivider = ViewFinder.findView<android.view.View>(
            R.id.thirdDivider,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.thirdDivider
            )}"
        )

        // Presence is checked as a RelativeLayout; it sorts after thirdDivider and before userIv.
        val topRl = ViewFinder.findView<android.widget.RelativeLayout>(
            R.id.topRl,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.topRl
            )}"
        )

        // Twenty-seventh argument, fetched as CircleImageView rather than an AppCompat type.
        val userIv = ViewFinder.findView<de.hdodenhof.circleimageview.CircleImageView>(
           R.id.userIv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.userIv
            )}"
        )

        // Twenty-eighth argument.
        val userNameTitleTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.userNameTitleTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.userNameTitleTv
            )}"
        )

        // Last lookup and twenty-ninth argument; reaching the return means every ID in the
        // sequence was found.
        val userNameTv = ViewFinder.findView<androidx.appcompat.widget.AppCompatTextView>(
            R.id.userNameTv,
            view
        ) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(
                R.id.userNameTv
            )}"
        )

        // view is cast without a check, so the layout root must be a NestedScrollView or this
        // throws ClassCastException. The arguments are positional, in alphabetical ID order, and
        // must follow ProfileBinding's constructor. Swapping two of the same type, such as
        // emailTv and mobileTv, still compiles but binds the wrong widgets.
        return ProfileBinding(
            view as NestedScrollView,
            addAvatarIv,
            addEmailBtn,
            addPostalCodeBtn,
            addShebaBtn,
            addressTitleTv,
            addressTv,
            birthDateTitleTv,
            birthDateTv,
            disabilitySwitch,
            emailTitleTv,
            emailTv,
            fatherNameTitleTv,
            fatherNameTv,
            mobileTitleTv,
            mobileTv,
            moreDetailsTv,
            nameTv,
            nationalCodeTitleTv,
            nationalCodeTv,
            postalCodeEditIv,
            postalCodeTitleTv,
            postalCodeTv,
            shebaEditIv,
            shebaTitleTv,
            shebaTv,
            userIv,
            userNameTitleTv,
            userNameTv
        )
    }
}
