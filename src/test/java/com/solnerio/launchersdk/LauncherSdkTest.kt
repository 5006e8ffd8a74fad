/*
 * Checks LauncherSdk's app listing against packages installed on Robolectric's package manager
 * through the shared install helper, which ListAppsExample also uses. Each test installs its
 * packages before asking the singleton for the list, so the install calls must come first.
 */
package com.solnerio.launchersdk

import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Installs a package on Robolectric's package manager, with a MAIN/LAUNCHER activity if given. */
fun install(packageName: String, label: String, versionName: String?, activity: String?) {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.installPackage(PackageInfo().apply {
        this.packageName = packageName
        this.versionName = versionName
        // The version code is derived from the label, so "Zoom" yields 4, which the test asserts.
        versionCode = label.length
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
    })
    // A package without an activity is still installed and listed, just with no launcher entry.
    if (activity == null) return
    val component = ComponentName(packageName, activity)
    packageManager.addActivityIfNotPresent(component)
    // Only an activity with the MAIN action and LAUNCHER category counts as launchable.
    packageManager.addIntentFilterForActivity(component,
        IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

@RunWith(RobolectricTestRunner::class)
class LauncherSdkTest {
    @Test
    fun listsInstalledAppsSortedByLabel() {
        install("z.zoom", "Zoom", "2.1", "z.zoom.Main")
        install("a.apple", "apple", null, null)
        install("m.mail", "Mail", "1.0", null)
        val context = RuntimeEnvironment.getApplication()
        val manager = LauncherSdk.getInstance(context)
        val apps = manager.getInstalledApps()

        // Order ignores case: apple, Mail, Zoom, with Robolectric's own test package appearing as
        // org.robolectric.default; Mail is listed despite having no launcher activity.
        assertEquals(listOf("apple", "Mail", "org.robolectric.default", "Zoom"), apps.map { it.name })
        val (apple, zoom) = apps[0] to apps[3]
        assertEquals(listOf("z.zoom", 4, "2.1", "z.zoom.Main"),
            listOf(zoom.packageName, zoom.versionCode, zoom.versionName, zoom.activityName))
        assertNotNull(zoom.icon)
        // A null version name is expected back as an empty string, and a missing launcher activity
        // as a null activity name.
        assertEquals(listOf("", null), listOf(apple.versionName, apple.activityName))
        // A different Context wrapping the same application must still return the same instance.
        assertSame(manager, LauncherSdk.getInstance(ContextWrapper(context)))
    }
}
