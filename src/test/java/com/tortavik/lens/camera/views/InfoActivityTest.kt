/*
 * Checks that InfoActivity places the fragment given as showInfoButton in the global
 * TortavikLensHelper.settings into its content container, both on first setup and after the
 * activity is recreated. Each test sets the settings before building the activity, so the fragment
 * is in place when the activity sets up.
 */
package com.tortavik.lens.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tortavik.lens.R
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The info screen shows the host's fragment that the settings name. */
@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {
    /**
     * A minimal host fragment whose whole view is one TextView, so a test can tell from the text
     * that this fragment's own view was created.
     */
    class HostInfoFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = "How to scan" }
    }

    @Test
    fun infoScreenShowsTheHostFragment() {
        // The instance is kept so that assertSame can prove the activity shows this very object
        // and not another fragment.
        val info = HostInfoFragment()
        TortavikLensHelper.settings = TortavikLensSettings().apply { showInfoButton = info }
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        assertSame(info, activity.supportFragmentManager.findFragmentById(R.id.tortavik_lens_layout_content))
        // requireView throws when the fragment has no view, so this line also proves that
        // onCreateView ran.
        assertEquals("How to scan", (info.requireView() as TextView).text)
    }

    @Test
    fun recreatedInfoScreenShowsTheHostFragmentOnce() {
        TortavikLensHelper.settings = TortavikLensSettings().apply { showInfoButton = HostInfoFragment() }
        // recreate destroys the activity and builds it again. If the restored fragment and a newly
        // added one were both present, single() below would throw, and it also throws when there
        // is no fragment.
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().recreate().get()
        val shown = activity.supportFragmentManager.fragments.single()
        assertEquals("How to scan", (shown.requireView() as TextView).text)
    }
}
