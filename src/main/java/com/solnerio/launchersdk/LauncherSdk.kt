/*
 * Lazily builds one LaunchManagerImpl from the first caller's PackageManager, then returns that
 * same instance on every later getInstance call, whatever context is passed.
 */
package com.solnerio.launchersdk

import android.content.Context
import com.solnerio.launchersdk.appinfo.LaunchManagerImpl
import com.solnerio.launchersdk.appinfo.LauncherManager

object LauncherSdk {
    private lateinit var launcherManager: LauncherManager

    fun getInstance(context: Context): LauncherManager {
        if(!::launcherManager.isInitialized) {
            launcherManager = LaunchManagerImpl(context.packageManager)
        }
        return launcherManager
    }
}
