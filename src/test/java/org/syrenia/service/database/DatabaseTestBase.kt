package org.syrenia.service.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Opens the app's database in each test's fresh data folder. getDatabase keeps one instance in
 * the companion, which outlives a test, so it is closed and cleared around each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class DatabaseTestBase {
    lateinit var db: AppDatabase

    @Before
    fun openDatabase() {
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
    }

    @After
    fun closeDatabase() = forgetInstance()

    /** Room refuses blocking calls on the main thread that Robolectric runs tests on. */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Reads table names straight from sqlite_master, so tables created by a migration show up even
     * without a DAO.
     */
    fun AppDatabase.tables(): Set<String> = openHelper.readableDatabase
        .query("SELECT name FROM sqlite_master WHERE type = 'table'")
        .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toSet() }

    companion object {
        fun forgetInstance() {
            // The field name must match the companion field in AppDatabase, or every test here
            // fails with NoSuchFieldException.
            val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
            field.isAccessible = true
            (field.get(null) as AppDatabase?)?.close()
            // Clearing the field makes the next getDatabase build a fresh instance instead of
            // handing back the closed one.
            field.set(null, null)
        }
    }
}
