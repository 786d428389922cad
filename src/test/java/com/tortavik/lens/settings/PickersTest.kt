package com.tortavik.lens.settings

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tortavik.lens.R
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.camera.views.ConfirmCropFragment
import com.tortavik.lens.camera.views.SubmitActivity
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.SessionHelper
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.models.Category
import com.tortavik.lens.helpers.models.CustomerProject
import com.tortavik.lens.helpers.models.Job
import com.tortavik.lens.helpers.models.Tag
import com.tortavik.lens.helpers.preferences.Preferences
import com.tortavik.lens.standin.LensBackEnd
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pickers the review screen opens show the client's lists and save the choice into the settings. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val backEnd = LensBackEnd("client-1")
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: SubmitActivity
    private lateinit var review: ConfirmCropFragment

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url), TortavikLensSettings().apply {
            documentTypes = arrayListOf(DocumentType.RECEIPT)
            categoriesList = listOf(Category(1, "Meals"), Category(2, "Travel"))
            customers = listOf(CustomerProject(1, "Acme"), CustomerProject(2, "Acme roof", 1, true))
            costCodes = listOf(Job(1, "Framing", "100"), Job(2, "Roofing", "200"))
            coreTags = listOf(Tag("urgent"), Tag("q4"))
        })
        // Set before the activity is built, so the review screen starts with notes collection on.
        Preferences(app).collectNotes = true
        val page = File(FilesHelper.getFileDirectoryPictures(app), "page.jpg")
        page.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        SessionHelper.startNewSession()
        // One page in a fresh session gives the review screen something to show.
        SessionHelper.addToSession(page.name)
        val intent = Intent(app, SubmitActivity::class.java).putExtra("document_detected", true)
        activity = Robolectric.buildActivity(SubmitActivity::class.java, intent).setup().get()
        // The review screen is the ConfirmCropFragment that SubmitActivity adds.
        review = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmCropFragment>().first()
    }

    @After
    fun tearDown() = backEnd.stop()

    /** Opens a picker from the review screen, and returns the names its list shows. */
    private fun open(button: View): List<String> {
        button.performClick()
        // Runs the fragment transaction the click queued, so the picker becomes the last fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.list)
        // A RecyclerView has no child rows until it is measured and laid out. 480x1600 holds every
        // row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        // One string per row: the row's non-blank texts joined by spaces.
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the row itself if it listens for clicks, otherwise the first such view under it,
     * searched depth-first.
     */
    private fun tappable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it)) } }

    /** Taps the row showing [text] in the open picker, then its save button. */
    private fun choose(text: String) {
        val list = activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.list)
        // The first row containing the text wins, so choose("Acme") would pick "Acme" rather than
        // "Acme roof".
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).joinToString(" ").contains(text) }
        // Fails with a NullPointerException when nothing in the row is clickable.
        tappable(row)!!.performClick()
        save()
    }

    private fun save() {
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun categoryCustomerAndCostCodeAreChosenFromTheClientsLists() {
        assertEquals(listOf("Meals", "Travel"), open(review.binding.tvCategory))
        choose("Travel")
        assertEquals("Travel", TortavikLensHelper.settings.category?.name)

        assertEquals(listOf("Acme", "Acme roof"), open(review.binding.tvProject))
        choose("Acme roof")
        assertEquals("Acme roof", TortavikLensHelper.settings.customer?.name)

        // Cost codes show as code, dash, name: Job(2, "Roofing", "200") gives "200 - Roofing".
        assertEquals(listOf("100 - Framing", "200 - Roofing"), open(review.binding.tvCostCode))
        choose("Roofing")
        assertEquals("200 - Roofing", TortavikLensHelper.settings.costCode?.jobFormat)
    }

    @Test
    fun tagsAndNotesAreSaved() {
        // The picker shows q4 before urgent, which is not the order given in the settings.
        assertEquals(listOf("q4", "urgent"), open(review.binding.tvTag))
        choose("q4")
        assertEquals(listOf("q4"), TortavikLensHelper.settings.tagsSelected)

        review.binding.tvExtraData.performClick()
        activity.supportFragmentManager.fragments.last().requireView().findViewById<EditText>(R.id.edit_text_notes).setText("lunch with client")
        save()
        assertEquals("lunch with client", TortavikLensHelper.settings.notes)
    }
}
