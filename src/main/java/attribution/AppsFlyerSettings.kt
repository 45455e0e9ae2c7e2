/*
 * Thin wrappers that forward each setting to the AppsFlyerLib singleton; attach hands the activity
 * to sendPushNotificationData.
 */
package attribution

import android.app.Activity
import com.appsflyer.AppsFlyerLib

object AppsFlyerSettings {
    fun setCustomerUserId(userId: String) = AppsFlyerLib.getInstance().setCustomerUserId(userId)
    fun setOneLinkId(linkId: String) = AppsFlyerLib.getInstance().setAppInviteOneLink(linkId)
    fun setCollectAndroidId(collect: Boolean) = AppsFlyerLib.getInstance().setCollectAndroidID(collect)
    fun attach(activity: Activity) = AppsFlyerLib.getInstance().sendPushNotificationData(activity)
    fun setDebug(debug: Boolean) = AppsFlyerLib.getInstance().setDebugLog(debug)
}
