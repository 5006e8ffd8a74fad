/*
 * Lists installed applications through the PackageManager and turns each into an AppInfo, ordered
 * by lowercase label. getAppsList drives the work and calls the version and launch-intent helpers
 * once per package.
 */
package com.solnerio.launchersdk.appinfo

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

class LaunchManagerImpl(private val packageManager: PackageManager): LauncherManager {
    companion object {
        /**
         * Passing 0 to getPackageInfo requests no extra package sections, only the basic fields
         * read here.
         */
        private const val DEFAULT_FLAG = 0
    }
    override fun getInstalledApps() =
        packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            .run { getAppsList(this) }

    /**
     * getPackageInfo throws
     * NameNotFoundException if a package is uninstalled while mapping, failing the whole list.
     */
    private fun getAppsList(rawAppsList: List<ApplicationInfo>) =
        rawAppsList.map {
            // Each app costs two getPackageInfo lookups and one launch-intent lookup. activityName
            // stays null when the package has no launcher intent.
            AppInfo(
                name = it.loadLabel(packageManager).toString(),
                packageName =  it.packageName,
                icon = it.loadIcon(packageManager),
                versionCode = getVersionCode(it.packageName),
                versionName =  getVersionName(it.packageName),
                activityName = getLauncherIntent(it.packageName)?.component?.className
            )
        }.sortedBy { it.name?.lowercase() }

    /**
     * A null versionName becomes an empty string, while versionCode is passed on as reported.
     */
    private fun getVersionName(packageName: String) =
        packageManager.getPackageInfo(packageName, DEFAULT_FLAG).versionName?:""

    private fun getVersionCode(packageName: String): Int? =
        packageManager.getPackageInfo(packageName, DEFAULT_FLAG).versionCode

    private fun getLauncherIntent(packageName: String): Intent? =
        packageManager.getLaunchIntentForPackage(packageName)
}
