// Stand-in for androidx.sqlite's framework driver: runs SQLiteConnection statements on Android's SQLiteDatabase.
package androidx.sqlite.driver

import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class AndroidSQLiteConnection(val db: SQLiteDatabase) : SQLiteConnection {
    override fun prepare(sql: String): SQLiteStatement = Statement(db, sql)

    override fun close() = db.close()

    // A query's rows come from a cursor opened at the first read; other statements run at step().
    private class Statement(private val db: SQLiteDatabase, private val sql: String) : SQLiteStatement {
        private val args = ArrayList<Any?>()
        private val isQuery = DatabaseUtils.getSqlStatementType(sql).let {
            it == DatabaseUtils.STATEMENT_SELECT || it == DatabaseUtils.STATEMENT_PRAGMA
        }
        private var cursor: Cursor? = null

        private fun bind(index: Int, value: Any?) {
            while (args.size < index) args.add(null)
            args[index - 1] = value
        }

        private fun bindTo(program: SQLiteProgram) = args.forEachIndexed { i, value ->
            when (value) {
                null -> program.bindNull(i + 1)
                is Long -> program.bindLong(i + 1, value)
                is String -> program.bindString(i + 1, value)
                else -> program.bindBlob(i + 1, value as ByteArray)
            }
        }

        private fun cursor(): Cursor = cursor ?: db.rawQueryWithFactory(
            { _, driver, editTable, query -> bindTo(query); SQLiteCursor(driver, editTable, query) },
            sql, null, "",
        ).also { cursor = it }

        override fun bindBlob(index: Int, value: ByteArray) = bind(index, value)
        override fun bindLong(index: Int, value: Long) = bind(index, value)
        override fun bindText(index: Int, value: String) = bind(index, value)
        override fun bindNull(index: Int) = bind(index, null)

        override fun step(): Boolean {
            if (isQuery) return cursor().moveToNext()
            // Unlike androidx.sqlite's driver, which compiles a statement that returns no rows
            // once, when it is prepared, this stub compiles it again at each step(), so an SQL
            // error shows at step() rather than at prepare().
            db.compileStatement(sql).use { bindTo(it); it.execute() }
            return false
        }

        override fun getBlob(index: Int): ByteArray = cursor().getBlob(index)
        override fun getLong(index: Int): Long = cursor().getLong(index)
        override fun getText(index: Int): String = cursor().getString(index)
        override fun isNull(index: Int): Boolean = cursor().isNull(index)
        override fun getColumnCount(): Int = if (isQuery) cursor().columnCount else 0
        override fun getColumnName(index: Int): String = cursor().getColumnName(index)

        override fun reset() {
            cursor?.close()
            cursor = null
        }

        override fun close() = reset()
    }
}
