/*
 * Sets up process-wide services when the app starts. attachBaseContext installs multidex. onCreate
 * then builds three API clients, sets up analytics, push notifications and icon fonts, and
 * publishes the static instance. Last, it ensures a shared PreferenceStore exists and applies the
 * saved theme as the app's night mode. Because initApis runs before instance is assigned,
 * appContext is still null while the clients are being built.
 */
package com.beldenia

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialCommunityModule
import ir.elrira.ayannetworking.api.AyanApi
import ir.elrira.ayannetworking.ayanModel.LogLevel
import ir.elrira.pushsdk.core.AyanNotification
import androidx.multidex.MultiDex
import unnamed.ViewUtils
import app.prefs.PreferenceStore
import androidx.appcompat.app.AppCompatDelegate

class ShahrdariApp : Application() {

    companion object {
        /**
         * Assigned only inside onCreate, and only if still null, so appContext returns null until
         * that point.
         */
        var instance: ShahrdariApp? = null

        /** The application context, once the application has been created. */
        val appContext: Context?
            get() = instance?.applicationContext
    }

    override fun attachBaseContext(base: Context?) {
        // Call super first: MultiDex.install reads the application info through the base context.
        super.attachBaseContext(base)
        // Install multidex support
        MultiDex.install(this)
    }

    /**
     * These three clients are lateinit, so reading one before initApis has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coreApi: AyanApi
    lateinit var pishkhanApi: AyanApi
    lateinit var belronexApi: AyanApi

    fun initApis() {
        // The Authorization header value is read once when initApis runs, while the user token is
        // passed as a lambda rather than a fixed value.
        coreApi = AyanApi(
            this,
            { ViewUtils.getUserToken(this) },
            "https://api.example/WebServices/Core.svc/",
            timeout = 60L,
            headers = hashMapOf(Pair("Authorization", ViewUtils.getAuthorizationHeader(this))),
            logLevel = if (BuildConfig.BUILD_TYPE == "debug") LogLevel.LOG_ALL else LogLevel.DO_NOT_LOG
        )

        // Differs from the other two clients in its 120-second timeout and the stringParameters
        // and forceEndPoint options.
        pishkhanApi = AyanApi(
            this,
            { ViewUtils.getUserToken(this) },
            "https://api.example/WebServices/Pishkhan24.svc/",
            timeout = 120L,
            headers = hashMapOf(Pair("Authorization", ViewUtils.getAuthorizationHeader(this))),
            stringParameters = true,
            forceEndPoint = "CommonCall",
            logLevel = if (BuildConfig.BUILD_TYPE == "debug") LogLevel.LOG_ALL else LogLevel.DO_NOT_LOG
        )

        belronexApi = AyanApi(
            this,
            { ViewUtils.getUserToken(this) },
            "https://api.example/WebServices/belronex.svc/",
            timeout = 60L,
            headers = hashMapOf(Pair("Authorization", ViewUtils.getAuthorizationHeader(this))),
            logLevel = if (BuildConfig.BUILD_TYPE == "debug") LogLevel.LOG_ALL else LogLevel.DO_NOT_LOG
        )
    }

    override fun onCreate() {

        super.onCreate()

        // Initialize Networking Api
        initApis()

        // Initialize Firebase Analytics
        ViewUtils.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Both fields point to the same FirebaseAnalytics instance.
        ViewUtils.analytics = ViewUtils.firebaseAnalytics

        // Initialize push notifications
        AyanNotification.initialize(this)

        // Handle Iconify MaterialCommunityModule
        Iconify.with(MaterialCommunityModule())

        // Handle Instance of Shahrdari Application
        if (instance == null)
            instance = this

        // Handle Preferences and Theme on Application Singleton Init
        var preferenceStore = PreferenceStore.instance
        // Reuses a store that already exists; otherwise it creates one and publishes it so later
        // readers share it.
        if (preferenceStore == null) {
            preferenceStore = PreferenceStore(this)
            PreferenceStore.instance = preferenceStore
        }
        var selectedTheme = preferenceStore.getString("selectedTheme")
        // An empty value means no theme was saved. The system night flag then decides, for example
        // night bits equal to UI_MODE_NIGHT_YES give "dark". The result is not written back to the
        // store.
        if (selectedTheme.isEmpty()) {
            // When Application Open First Time
            // Detect System Default Theme
            selectedTheme =
                if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "dark" else "default"
        }
        // Any value other than "default" or "dark" leaves the default night mode unchanged.
        when (selectedTheme) {
            "default" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }


    }
}
