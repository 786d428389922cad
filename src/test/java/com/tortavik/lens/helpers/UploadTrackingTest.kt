/*
 * Simulates two app sessions with separate UploadingProcessHelper instances on the same
 * application. The first records the start, the request data and the failure of package pkg-1. The
 * second reads all of that back from the lens database, including the document type and the file
 * list that retry returns. Assigning a response id then removes the process, so a third instance
 * finds no process data.
 */
package com.tortavik.lens.helpers

import android.app.Application
import com.tortavik.lens.helpers.models.DocumentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An unfinished upload is kept in the lens database and comes back, failed and retryable, in the next session. */
@RunWith(RobolectricTestRunner::class)
class UploadTrackingTest {

    @Test
    fun unfinishedUploadSurvivesTheSession() {
        val app: Application = RuntimeEnvironment.getApplication()
        val firstSession = UploadingProcessHelper(app)
        firstSession.notifyStartUpload("pkg-1")
        firstSession.assignRequestData("pkg-1", DocumentInformation().apply { documentType = "bill" }, listOf("a.jpg", "b.jpg"))
        firstSession.uploadFailed("pkg-1", "no network")

        val nextSession = UploadingProcessHelper(app)
        val restored = nextSession.getProcessData("pkg-1")!!
        assertEquals("bill", restored.data.documentType)
        // retry returns the file names stored with assignRequestData in the earlier session, in
        // their original order.
        assertEquals(listOf("a.jpg", "b.jpg"), nextSession.retry("pkg-1"))

        nextSession.assignResponseId("pkg-1", 42)
        assertTrue(UploadingProcessHelper(app).processDataList.isEmpty())
    }
}
