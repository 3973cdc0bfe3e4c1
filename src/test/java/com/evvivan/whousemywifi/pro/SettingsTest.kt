package com.evvivan.whousemywifi.pro

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.core.app.NavUtils
import androidx.preference.PreferenceManager
import com.evvivan.whousemywifi.networkscanner.pro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppKeys

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun fragment() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        .supportFragmentManager.findFragmentById(R.id.settings) as SettingsActivity.SettingsFragment

    @Test
    fun feedbackNeedsAMailAppAndTheUpArrowGoesToTheMainScreen() {
        val settings = fragment()
        val shadow = shadowOf(settings.requireActivity())
        settings.findPreference<androidx.preference.Preference>("feedback")!!.performClick()
        assertEquals(null, shadow.nextStartedActivity)
        val mail = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:feedback@mail.example"))
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        settings.findPreference<androidx.preference.Preference>("feedback")!!.performClick()
        val chooser = shadow.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Feedback " + app.packageName + " 1.1.0"))

        // AppCompat's up arrow navigates to the parent that the manifest names.
        assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityIntent(settings.requireActivity())!!.component!!.className)
    }

    @Test
    fun prefixIsKeptFrom0To32AndOtherValuesGoBackToTheDefault() {
        val settings = fragment()
        val cidr = settings.findPreference<androidx.preference.Preference>("cidr")!!
        assertEquals("1.1.0", settings.findPreference<androidx.preference.Preference>("version")!!.summary)
        prefs.edit().putString("cidr", "20").apply()
        assertEquals("20", cidr.summary)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        for (bad in listOf("33", "abc")) {
            ShadowToast.reset()
            prefs.edit().putString("cidr", bad).apply()
            assertEquals(bad, app.getString(R.string.pref_cidr_toast_error), ShadowToast.getTextOfLatestToast())
            assertEquals("24", prefs.getString("cidr", null))
            assertEquals("24", cidr.summary)
        }
    }

    @Test
    fun licencesDialogListsTheLibraries() {
        val settings = fragment()
        settings.findPreference<androidx.preference.Preference>("open_source")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(android.R.id.message).text.toString()
        for (library in listOf("AttributionPresenter", "BottomSheet", "MP Android Chart", "dnsjava", "FabProgress", "TapTargetView")) {
            assertTrue(library, text.contains(library))
        }
        assertTrue(text.contains("Apache License 2.0") && text.contains("https://github.com/dnsjava/dnsjava"))
    }

    @Test
    fun customPrefixReachesTheNextScanOnReturn() {
        connectLoopbackWifi()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(app.mainLooper).idle()
        assertEquals(listOf("127.0.0.1", "127.0.0.2"), range(activity))

        activity.onNavigationItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_settings))
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppKeys.requestSettings(), request.requestCode)
        prefs.edit().putBoolean(AppKeys.keyCustomCidr(), true).putString(AppKeys.keyCidr(), "31").apply()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("127.0.0.0", "127.0.0.1"), range(activity))
    }
}
