// Stand-in for okhttp's ConnectionPool, which R8 reused to hold the NavHostController of a back-navigation lambda (MusicDatabaseImplLambda 18).
package okhttp3

class ConnectionPool(val delegate: Any?)
