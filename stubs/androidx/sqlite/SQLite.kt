// Stand-in for androidx.sqlite: the connection and statement interfaces that Room's generated code uses.
package androidx.sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
}

/**
 * This stub lacks the double binding and reading methods and clearBindings of androidx.sqlite's
 * SQLiteStatement.
 */
interface SQLiteStatement : AutoCloseable {
    fun bindBlob(index: Int, value: ByteArray)
    fun bindLong(index: Int, value: Long)
    fun bindText(index: Int, value: String)
    fun bindNull(index: Int)
    fun step(): Boolean
    fun getBlob(index: Int): ByteArray
    fun getLong(index: Int): Long
    fun getText(index: Int): String
    fun isNull(index: Int): Boolean
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
    fun reset()
}

fun SQLiteConnection.execSQL(sql: String) = prepare(sql).use { it.step() }
