package unnamed

import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.dormevo.woinvoice.R
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The lens settings name its fonts; FontHelper loads them from assets/fonts once the lens is configured. */
@RunWith(RobolectricTestRunner::class)
// a class loader of its own: FontHelper loads its faces once, the first time it is used
@Config(instrumentedPackages = ["unnamed"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontHelperTest {

    @Test
    fun theConfiguredFontReachesViewsAndDialogs() {
        val app = RuntimeEnvironment.getApplication()
        // Sets the helper directly, without configuring the lens.
        TortavikLensHelper.application = app
        TortavikLensHelper.settings = TortavikLensSettings().apply {
            // All four roles name one font file.
            font = "DejaVuSans.ttf"; buttonFont = font; titleFont = font; textFont = font
        }
        // AppCompat's AlertDialog throws without an AppCompat theme, so the views and the dialog
        // get the app's theme.
        val context = ContextThemeWrapper(app, R.style.AppTheme)

        val button = Button(context)
        val text = TextView(context)
        // With a null dialog, only the views under the layout are changed.
        FontHelper.applyCustomFont(LinearLayout(context).apply { addView(button); addView(text) }, null)
        // each role gets its own face, loaded from the same file
        assertSame(face(FontHelper.buttonTypeface), button.typeface)
        assertSame(face(FontHelper.textTypeface), text.typeface)

        val dialog = AlertDialog.Builder(context).setTitle("t").setMessage("m").setPositiveButton("ok", null).show()
        FontHelper.applyCustomFont(null, dialog)
        // The dialog gets the very faces FontHelper keeps, not new ones.
        assertSame(FontHelper.buttonTypeface, dialog.getButton(DialogInterface.BUTTON_POSITIVE).typeface)
        assertSame(FontHelper.textTypeface, dialog.findViewById<TextView>(android.R.id.message)!!.typeface)
        assertSame(face(FontHelper.titleTypeface), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.typeface)
    }

    /**
     * Fails on a missing face or on the default one, so a fallback cannot pass as the configured
     * font.
     */
    private fun face(typeface: Typeface?): Typeface {
        assertNotNull(typeface)
        assertNotSame(Typeface.DEFAULT, typeface)
        return typeface!!
    }
}
