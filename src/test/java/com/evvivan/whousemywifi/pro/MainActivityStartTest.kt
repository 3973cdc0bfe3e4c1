package com.evvivan.whousemywifi.pro

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.whousemywifi.networkscanner.pro.R
import com.github.mikephil.charting.charts.LineChart
import mbanje.kurt.fabbutton.FabButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun startsFromTheManifestWithAnEmptyListChartAndScanButton() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        assertEquals(activity.getString(R.string.app_name), activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvHome).adapter!!.itemCount)
        assertEquals(2, activity.findViewById<LineChart>(R.id.chart).data.dataSets.size)
        val fab = activity.findViewById<FabButton>(R.id.fab)
        assertEquals(R.drawable.ic_searcher, shadowOf(fab.drawable).createdFromResId)
    }

    @Test
    fun savedDarkThemeIsInForceAfterStart() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("themePref", "dark").commit()
        // As at a real start, no activity of an earlier test is alive to be recreated.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        try {
            app.onCreate()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
