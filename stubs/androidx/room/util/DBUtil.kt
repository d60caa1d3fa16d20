// Stand-in for Room's androidx.room.util helpers that generated DAO code calls.
package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * isReadOnly is ignored here; Room uses it to pick a read-only connection.
 */
fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    db.useConnection(inTransaction, block)

fun getTotalChangedRows(connection: SQLiteConnection): Int =
    connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }

fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int {
    for (i in 0 until stmt.getColumnCount()) if (stmt.getColumnName(i) == name) return i
    throw IllegalArgumentException("Column '$name' does not exist")
}
