/*
 * Holds one installed app's label, package, icon, version details and launcher activity, as filled
 * in by LaunchManagerImpl.
 */
package com.solnerio.launchersdk.appinfo

import android.graphics.drawable.Drawable

data class AppInfo(
    val name: String?,
    val packageName: String?,
    val icon: Drawable?,
    val versionCode: Int?,
    val versionName: String?,
    val activityName: String?
)
