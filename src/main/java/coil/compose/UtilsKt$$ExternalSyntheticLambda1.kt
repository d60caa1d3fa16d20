package coil.compose

import it.eltavan.rimusic.Database

// A database block that R8 put under coil's name. Variant 3, the one the code makes, drops the
// song's stored format, as its cached data is gone.
class `UtilsKt$$ExternalSyntheticLambda1`(private val songId: String, private val classId: Int) : (Database) -> Unit {
    override fun invoke(database: Database) = database.deleteFormat(songId)
}
