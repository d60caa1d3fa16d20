// Stand-in for Room's getColumnIndexOrThrow, which R8 merged into coil's util facade.
package coil.util

import androidx.sqlite.SQLiteStatement

object _Contexts {
    @JvmStatic
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int = androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
