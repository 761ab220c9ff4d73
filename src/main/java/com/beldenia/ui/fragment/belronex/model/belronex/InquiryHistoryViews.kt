/*
 * Binds an InquiryHistory entry's description and value into an inflated row view, then styles a
 * favourite icon chosen by the caller's source string. The JvmName annotation makes Java callers
 * see these functions under the class name InquiryHistoryKt.
 */
@file:JvmName("InquiryHistoryKt")

package com.beldenia.ui.fragment.belronex.model.belronex

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.beldenia.R

import unnamed.setTint

/**
 * Each view lookup uses a safe call, so a layout lacking one of these ids is skipped rather than
 * throwing.
 */
fun InquiryHistory.injectView(source: String, viewToInject: View,color:Int) {
    viewToInject.findViewById<TextView>(R.id.nameTv)?.text = this.Description
    viewToInject.findViewById<TextView>(R.id.numberTv)?.text = this.Value
    // Only the exact string "historyList" reaches the first branch; any other value, including a
    // near miss, falls to else.
    when (source) {
        "historyList" -> {
            viewToInject.findViewById<AppCompatImageView>(R.id.favIv)?.setTint(color)
            // Non-favourite rows use GONE rather than INVISIBLE, so the icon takes no layout
            // space.
            viewToInject.findViewById<AppCompatImageView>(R.id.favIv)?.visibility = if (Favorite) View.VISIBLE else View.GONE
        }
        else->{
            // This branch tints mainFavIv but never changes its visibility, which stays as the
            // layout set it.
            viewToInject.findViewById<AppCompatImageView>(R.id.mainFavIv)?.setTint(color)
        }
    }
}
