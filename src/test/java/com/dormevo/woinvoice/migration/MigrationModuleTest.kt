/*
 * Reads data left by an older build through the Migration native module. With no store present it
 * resolves null. Once a ParseOfflineStore SQLite database holds _User and _Installation rows, it
 * resolves the session token map, user info and installation id from their JSON. getDatabases
 * resolves the path of a zip that holds the legacy woinvoice.db and domain.realm files.
 */
package com.dormevo.woinvoice.migration

import android.database.sqlite.SQLiteDatabase
import com.dormevo.woinvoice.JsSide
import com.dormevo.woinvoice.Outcome
import com.facebook.react.bridge.ReadableMap
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationModuleTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the resolved value right after the call, so it relies on the module settling its
     * promise before returning. A rejected or unsettled promise also reads as null.
     */
    private fun call(method: (MigrationModule, Outcome) -> Unit): Any? =
            Outcome().also { method(JsSide.module("Migration"), it) }.value

    @Test
    fun readsTheOldStores() {
        assertNull(call { m, o -> m.getSessionToken(o.promise) })

        val store = app.getDatabasePath("ParseOfflineStore").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(store, null).use { db ->
            db.execSQL("CREATE TABLE ParseObjects (className TEXT NOT NULL, json TEXT, UNIQUE(className))")
            db.version = 4
            db.execSQL("INSERT INTO ParseObjects VALUES (?, ?)", arrayOf("_User",
                    """{"sessionToken":"r:abc","objectId":"u1","email":"ann@example.com","account":{"objectId":"a9"}}"""))
            db.execSQL("INSERT INTO ParseObjects VALUES (?, ?)", arrayOf("_Installation", """{"installationId":"i-42"}"""))
        }
        app.getDatabasePath("woinvoice.db").writeText("legacy")
        File(app.filesDir, "domain.realm").writeText("realm")

        val token = call { m, o -> m.getSessionToken(o.promise) } as ReadableMap
        // accountId comes from the nested account.objectId in the _User JSON, here a9.
        assertEquals(listOf("r:abc", "u1", "a9"), listOf("sessionToken", "objectId", "accountId").map { token.getString(it) })
        assertEquals("ann@example.com", (call { m, o -> m.getUserInfo(o.promise) } as ReadableMap).getString("email"))
        assertEquals("i-42", call { m, o -> m.getInstallationId(o.promise) })

        val zip = ZipFile(call { m, o -> m.getDatabases(o.promise) } as String)
        // The entries are expected in this order: the SQLite file first, then the realm file.
        assertEquals(listOf("woinvoice.db", "domain.realm"), zip.entries().toList().map { it.name })
        assertEquals("legacy", zip.getInputStream(zip.getEntry("woinvoice.db")).reader().readText())
    }
}
