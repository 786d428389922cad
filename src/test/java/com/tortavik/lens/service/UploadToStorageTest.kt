/*
 * Runs UploadDocumentsService under Robolectric against a LensBackEnd and a LensStorage. Before
 * each test it configures TortavikLens with credentials that point at the back end and an
 * awsEndpoint that points at the storage. Intents from the service's factory methods are passed to
 * start, which builds the service once and delivers each later intent as a new start. Results are
 * read from three places: the objects stored under each key, the documents and requests the back
 * end records, and the JSON the delegate receives. Document files are written through FilesHelper
 * before the intent that names them is sent.
 */
package com.tortavik.lens.service

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.FilesHelper
import com.tortavik.lens.helpers.PartnerHelper
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensHelper
import com.tortavik.lens.helpers.TortavikLensSettings
import com.tortavik.lens.helpers.UploadingProcessHelper
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentUploadModel
import com.tortavik.lens.helpers.onWifi
import com.tortavik.lens.helpers.waitFor
import com.tortavik.lens.standin.LensBackEnd
import com.tortavik.lens.standin.LensStorage
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Packages go from the upload service to the storage stand-in, the back end hears of them, the delegate of their progress. */
@RunWith(RobolectricTestRunner::class)
class UploadToStorageTest {
    /**
     * Both are created fresh in setUp and stopped in tearDown, so no test sees another test's
     * objects or requests.
     */
    private lateinit var backEnd: LensBackEnd
    private lateinit var storage: LensStorage
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * One list per delegate callback, each filled as the callbacks arrive.
     */
    private val updates = mutableListOf<JSONObject>()
    private val successes = mutableListOf<JSONObject>()
    private val errors = mutableListOf<JSONObject>()

    private val delegate = object : TortavikLensDelegate {
        override fun tortavikLensClose(json: JSONObject) {}
        override fun tortavikLensSuccess(json: JSONObject) { successes.add(json) }
        override fun tortavikLensUpdate(json: JSONObject) { updates.add(json) }
        override fun tortavikLensError(json: JSONObject) { errors.add(json) }
        override fun onHelpButtonClicked(parentFragment: Fragment) {}
    }

    @Before
    fun setUp() {
        // "client-1" is also the client id in the credentials, and it reappears in the names
        // checked below: the bucket lens-client-1 and the path prefix client-1/.
        backEnd = LensBackEnd("client-1")
        storage = LensStorage()
        onWifi(app)
        // Cleared so that each test starts without a queue left over from another test.
        PartnerHelper.queue = null
        val settings = TortavikLensSettings().apply { awsEndpoint = storage.endpoint }
        // valid stays null until configure's callback runs. waitFor blocks until then, and the
        // assertion requires the credentials to be accepted.
        var valid: Boolean? = null
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url), settings) { valid = it }
        waitFor { valid != null }
        assertEquals(true, valid)
        TortavikLens.setDelegate(delegate)
    }

    @After
    fun tearDown() {
        TortavikLens.removeDelegate()
        // Destroyed only when a test has started the service.
        service?.destroy()
        backEnd.stop()
        storage.stop()
    }

    /**
     * Each name gets a white 64 by 96 JPEG written under that name, plus one empty meta object, so
     * files and meta stay the same length. With no names, the model has no files at all.
     */
    private fun document(id: String, vararg names: String) = DocumentUploadModel(id).apply {
        for (name in names) {
            val bitmap = Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            // Parent folders are created first so the write also succeeds in a fresh files
            // directory.
            FilesHelper.getFileByName(app, name).apply { parentFile!!.mkdirs() }.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            files.add(name)
            meta.add(JSONObject())
        }
    }

    /**
     * Null until the first start. startId grows by one per start, as Android gives each start a
     * new id.
     */
    private var service: ServiceController<UploadDocumentsService>? = null
    private var startId = 0

    /** Starts the upload service as Android does: created once, then each start handed to the running service. */
    private fun start(intent: Intent) {
        // An existing controller is reused, so create runs only on the first start.
        val running = service ?: Robolectric.buildService(UploadDocumentsService::class.java, intent).create()
        service = running.withIntent(intent).startCommand(0, ++startId)
    }

    /**
     * Lists the entry names of the zip stored under the key. The !! fails the test when nothing is
     * stored there.
     */
    private fun zipEntries(key: String): List<String> {
        val entries = mutableListOf<String>()
        ZipInputStream(ByteArrayInputStream(storage.getObject(key)!!)).use { zip ->
            while (true) entries.add((zip.nextEntry ?: break).name)
        }
        return entries
    }

    /**
     * Only a success for this package whose status is "done" counts; successes with other statuses
     * are ignored.
     */
    private fun done(id: String) = successes.any { it.getString("package_id") == id && it.getString("status") == "done" }

    /**
     * The storage key is the bucket, lens-client-1, followed by the client-1 path and the
     * package's zip name.
     */
    private fun uploaded(id: String) = "lens-client-1/client-1/user_tortavik_pckupl_$id.zip"

    @Test
    fun uploadAndMultiUploadZipThePackagesIntoStorageAndTellTheBackEnd() {
        start(UploadDocumentsService.createUploadIntent(app, document("pkg-one", "a.jpg", "b.jpg")))
        waitFor { done("pkg-one") }
        start(UploadDocumentsService.createMultiUploadIntent(app, arrayListOf(document("pkg-two", "c.jpg"), document("pkg-three", "d.jpg"))))
        waitFor { done("pkg-two") && done("pkg-three") }

        assertEquals(listOf<JSONObject>(), errors)
        // The expected keys are in alphabetical order, so pkg-three comes before pkg-two. The back
        // end's list below follows sending order instead.
        assertEquals(listOf("pkg-one", "pkg-three", "pkg-two").map(::uploaded), storage.keys)
        val entries = zipEntries(uploaded("pkg-one"))
        // Two pictures give four entries, at least one of them JSON.
        assertEquals(4, entries.size)
        assertTrue(entries.any { it.endsWith(".json") })
        assertEquals(
            listOf("pkg-one", "pkg-two", "pkg-three").map { "client-1/user_tortavik_pckupl_$it.zip" },
            backEnd.documents.filter { it.has("id") }.map { it.getString("package_path") },
        )
        val done = successes.first { it.getString("package_id") == "pkg-one" }
        assertEquals("done", done.getString("status"))
        assertEquals("lens-client-1", done.getJSONObject("data").getString("bucket"))
        assertTrue(updates.any { it.getString("package_id") == "pkg-one" && it.optString("msg") == "progress" })
        assertEquals(listOf<String>(), TortavikLens.packagesInQueue())
    }

    /** A multi-upload whose first document has no files: the service keeps running and uploads the other. */
    @Test
    fun multiUploadWithAnEmptyDocumentUploadsTheOthers() {
        start(UploadDocumentsService.createMultiUploadIntent(app, arrayListOf(document("pkg-empty"), document("pkg-four", "e.jpg"))))
        // Read right after the start. The empty document must not make the service stop itself
        // before the second document is handled.
        assertFalse(shadowOf(service!!.get()).isStoppedBySelf)
        waitFor { done("pkg-four") }
        assertEquals(listOf(uploaded("pkg-four")), storage.keys)
    }

    /** With barcode extraction on, the barcodes of every picture of a package are kept. */
    @Test
    fun theBarcodesOfEveryPictureAreKept() {
        MlKitContext.initializeIfNeeded(app) // what ML Kit's init provider does once a process starts
        // This changes the global settings that setUp configured.
        TortavikLensHelper.settings.barcodeExtractionIsOn = true
        val codes = document("pkg-codes", "q1.jpg", "q2.jpg")
        for (name in codes.files) {
            // The file name is the QR content, so the two codes differ.
            val code = QRCodeWriter().encode(name, BarcodeFormat.QR_CODE, 200, 200)
            // Index i maps to x = i % 200 and y = i / 200, so i = 401 is x 1, y 2. Set modules are
            // painted black.
            val picture = Bitmap.createBitmap(IntArray(200 * 200) { if (code[it % 200, it / 200]) Color.BLACK else Color.WHITE }, 200, 200, Bitmap.Config.ARGB_8888)
            // Replaces the white JPEG that document wrote under the same name with the QR picture.
            FilesHelper.getFileByName(app, name).outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        start(UploadDocumentsService.createUploadIntent(app, codes))
        waitFor { done("pkg-codes") }
        // Two barcodes are expected, one per picture, stored as a JSON array in the preferences.
        assertEquals(2, JSONArray(TortavikLensHelper.preferences.barcodes).length())
    }

    /** A bank statement goes to the back end's bank-statements endpoint. */
    @Test
    fun bankStatementIsPostedToItsEndpoint() {
        start(UploadDocumentsService.createUploadIntent(app, document("pkg-bank", "s.jpg").apply { documentType = DocumentType.BANK_STATEMENTS.value }))
        waitFor { done("pkg-bank") }

        // Requests are kept as method and path strings, and the whole list is shown if the
        // assertion fails.
        assertTrue(backEnd.requests.toString(), "POST /api/v8/partner/bank-statements/" in backEnd.requests)
    }

    /** Settings from JSON that name a document type this lens doesn't know still let packages upload. */
    @Test
    fun settingsWithAnUnknownDocumentTypeStillUpload() {
        val settings = TortavikLensSettings().initWithJsonObject(JSONObject().put("document_types", JSONArray(listOf("receipt", "payslip"))))
        // awsEndpoint is set after initWithJsonObject so the packages still reach LensStorage. No
        // callback is passed, so nothing waits for validation.
        TortavikLens.configure(app, TortavikLensCredentials("client-1", "user", "key", backEnd.url), settings.apply { awsEndpoint = storage.endpoint })
        start(UploadDocumentsService.createUploadIntent(app, document("pkg-new", "n.jpg")))
        waitFor { done("pkg-new") }

        assertEquals(listOf<JSONObject>(), errors)
        assertEquals(listOf(uploaded("pkg-new")), storage.keys)
    }

    /** Uploads left failed by an earlier session: retried one by one or all at once, or discarded. */
    @Test
    fun failedUploadsOfAnEarlierSessionAreRetriedOrDiscarded() {
        // Simulates a previous session: each of five packages is recorded as started, given
        // request data, and then marked failed.
        val earlier = UploadingProcessHelper(app)
        for (id in listOf("pkg-a", "pkg-b", "pkg-c", "pkg-d", "pkg-e")) {
            val files = document(id, "$id.jpg").files
            earlier.notifyStartUpload(id)
            earlier.uploadStarted(id, "receipt", files[0], FilesHelper.getFileByName(app, files[0]).absolutePath, files)
            earlier.assignRequestData(id, DocumentInformation().apply { documentType = "receipt" }, files)
            earlier.uploadFailed(id, "no network")
        }
        // A fresh helper on the same application still lists all five, so the failed state
        // outlives the helper that wrote it.
        TortavikLensHelper.uploadingProcessHelper = UploadingProcessHelper(app)
        assertEquals(listOf("pkg-a", "pkg-b", "pkg-c", "pkg-d", "pkg-e"), TortavikLens.packagesInQueue().sorted())

        TortavikLens.discardUpload("pkg-e")
        TortavikLens.retryUpload("pkg-a")
        // retryUpload starts the service through the application. nextStartedService takes that
        // intent, and start delivers it.
        start(shadowOf(app).nextStartedService)
        waitFor { done("pkg-a") }
        assertEquals(listOf(uploaded("pkg-a")), storage.keys)
        assertEquals(listOf("pkg-b", "pkg-c", "pkg-d"), TortavikLens.packagesInQueue().sorted())

        TortavikLens.discardUpload("pkg-d")
        // pkg-d is discarded first, so retryAll uploads only pkg-b and pkg-c.
        TortavikLens.retryAll()
        start(shadowOf(app).nextStartedService)
        waitFor { done("pkg-b") && done("pkg-c") }
        assertEquals(listOf("pkg-a", "pkg-b", "pkg-c").map(::uploaded), storage.keys)
        assertEquals(listOf<String>(), TortavikLens.packagesInQueue())

        val later = TortavikLensHelper.uploadingProcessHelper
        // pkg-f and pkg-g are only started and failed, with no upload data, and discardAll must
        // remove them too.
        listOf("pkg-f", "pkg-g").forEach { later.notifyStartUpload(it); later.uploadFailed(it, "no network") }
        TortavikLens.discardAll()
        assertEquals(listOf<String>(), TortavikLens.packagesInQueue())
    }

    /** A file attached to a document the back end already has goes next to it in storage, and the back end is told. */
    @Test
    fun attachUploadsTheFileBesideTheDocument() {
        // Called only to write extra.jpg; the returned model is not used.
        document("", "extra.jpg")
        start(UploadDocumentsService.createAttachDocumentIntent(app, "77", arrayListOf("extra.jpg")))
        // The PUT is the back end being told about the attachment. The file's key is checked after
        // it.
        waitFor { backEnd.requests.any { it.startsWith("PUT") } }

        assertEquals(listOf("lens-client-1/client-1/77/extra.jpg"), storage.keys)
        // The last document record holds the attachment's bucket and path.
        val attached = backEnd.documents.last()
        assertEquals("lens-client-1", attached.getString("add_document_bucket"))
        assertEquals("client-1/77/extra.jpg", attached.getString("add_document_path"))
    }
}
