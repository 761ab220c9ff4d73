/*
 * Hosts the login flow and starts it with EnterPhoneFragment shown in loginContainerFL. Because
 * that fragment is the first screen, its back button is turned off.
 */
package com.beldenia.ui.activity

import android.os.Bundle
import android.view.LayoutInflater

import app.ui.listeners.BaseActivity

import com.beldenia.R
import com.beldenia.databinding.ActivityLoginBinding
import com.beldenia.ui.fragment.login.EnterPhoneFragment

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val f = EnterPhoneFragment()
        // The first fragment has nothing to go back to, so it gets no back button.
        f.showsBackButton = false
        showFragment(f, null)
    }

    override fun createBindingInflater(): (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    /**
     * showFragment places fragments into this container.
     */
    override fun getContainerId(): Int = R.id.loginContainerFL
}
