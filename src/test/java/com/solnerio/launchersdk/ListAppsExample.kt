/*
 * Prints each app LauncherSdk reports after installing three sample packages, one without a
 * launcher activity and one without a version name; it asserts nothing.
 */
package com.solnerio.launchersdk

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Robolectric plays the device. */
@RunWith(RobolectricTestRunner::class)
class ListAppsExample {
    @Test
    fun listApps() {
        install("com.zoom", "Zoom", "2.1", "com.zoom.Main")
        install("com.apple", "apple", "1.0", null)
        install("com.mail", "Mail", null, "com.mail.Inbox")
        LauncherSdk.getInstance(RuntimeEnvironment.getApplication()).getInstalledApps().forEach(::println)
    }
}
