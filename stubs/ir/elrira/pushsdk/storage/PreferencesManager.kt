// Stand-in for the app maker's push-notification library ir.elrira.pushsdk, which no registry serves:
// the library's own preferences (set up by AyanNotification.initialize).
package ir.elrira.pushsdk.storage

import android.content.Context
import android.content.SharedPreferences

object PreferencesManager {
    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.applicationContext.getSharedPreferences("ayan_push", Context.MODE_PRIVATE)
    }

    fun saveToSharedPreferences(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun saveToSharedPreferences(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun getString(key: String): String? = preferences?.getString(key, null)

    fun getBoolean(key: String): Boolean = preferences?.getBoolean(key, false) ?: false
}
