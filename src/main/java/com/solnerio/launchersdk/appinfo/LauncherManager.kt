/*
 * Declares the single call that clients use to get installed apps as AppInfo.
 */
package com.solnerio.launchersdk.appinfo

interface LauncherManager {
    fun getInstalledApps(): List<AppInfo>
}
