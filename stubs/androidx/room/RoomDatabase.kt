// Stand-in for Room's RoomDatabase: opens the database file on Android's SQLite, creates the schema on
// first open, runs blocks on its connection (in a transaction when asked) and queues transactions.
package androidx.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteConnection
import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class RoomDatabase(context: Context, name: String, private val version: Int) {
    private val db: SQLiteDatabase = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null)

    private val connection: SQLiteConnection by lazy {
        AndroidSQLiteConnection(db).also { connection ->
            if (db.version == 0) {
                inTransaction { createAllTables(connection) }
                db.version = version
            }
        }
    }

    val transactionExecutor: Executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

    protected abstract fun createAllTables(connection: SQLiteConnection)

    private fun <R> inTransaction(block: () -> R): R {
        db.beginTransaction()
        try {
            return block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
    }

    fun <R> useConnection(inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        if (inTransaction) inTransaction { block(connection) } else block(connection)
}
