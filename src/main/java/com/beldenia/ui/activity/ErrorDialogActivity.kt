/*
 * Shows an error screen whose dismiss text closes it through the normal back action. It uses no
 * fragment container, so getContainerId returns 0.
 */
package com.beldenia.ui.activity

import android.os.Bundle
import android.view.LayoutInflater

import app.ui.listeners.BaseActivity

import com.beldenia.R
import com.beldenia.databinding.ActivityErrorBinding

class ErrorDialogActivity : BaseActivity<ActivityErrorBinding>() {

    override fun createBindingInflater(): (LayoutInflater) -> ActivityErrorBinding =
        ActivityErrorBinding::inflate

    override fun getContainerId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        accessViews {
            // Dismiss goes through onBackPressed, so it behaves the same as the back key.
            dismissTv.setOnClickListener {
                onBackPressed()
            }
        }
    }
}
