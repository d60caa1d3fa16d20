package database

// The second database, whose DAO MusicDatabaseImplLambda 0 makes; nothing reads or writes it.
class MusicDatabase_Impl
