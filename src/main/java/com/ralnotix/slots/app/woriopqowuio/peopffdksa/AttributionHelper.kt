/*
 * Starts the AppsFlyer SDK for an activity with a given key, then passes the user ID, link ID,
 * Android ID collection and debug options to AppsFlyerSettings. A nested listener logs whether the
 * start request succeeded or failed.
 */
package com.ralnotix.slots.app.woriopqowuio.peopffdksa

import android.app.Activity
import android.util.Log
import attribution.AppsFlyerSettings
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import decoding.ErrorFactory

class AttributionHelper {

    companion object {

        val logTag: String = ErrorFactory.decode("", "")

        fun start(activity: Activity, key: String, userId: String, linkId: String) {

            // Each call creates a new Listener, and all its log lines use the companion's shared
            // logTag.
            AppsFlyerLib.getInstance().start(activity, key, Listener())

            AppsFlyerSettings.setCustomerUserId(userId)
            AppsFlyerSettings.setOneLinkId(linkId)
            AppsFlyerSettings.setCollectAndroidId(true)
            AppsFlyerSettings.attach(activity)
            AppsFlyerSettings.setDebug(true)
        }

        // Logs the outcome of the SDK start request
        internal class Listener : AppsFlyerRequestListener {
            override fun onSuccess() {
                Log.d(logTag, ErrorFactory.decode("", ""))
            }
            override fun onError(i: Int, s: String) {
                // Writes the numeric error code and then the SDK's message text into one debug
                // line.
                Log.d(logTag, ErrorFactory.decode("", "") + i + ErrorFactory.decode("", "") + s)
            }
        }
    }
}
