package database

// The DAO of MusicDatabase_Impl, made by MusicDatabaseImplLambda 0; it has no queries.
class MusicDatabaseDao_Impl(private val classId: Int)
