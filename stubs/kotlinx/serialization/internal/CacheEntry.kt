// Stand-in for kotlinx-serialization's CacheEntry, private there: a cached serializer, null when the class has none. Same shape as the library's, which keeps using it.
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer

class CacheEntry<T>(@JvmField val serializer: KSerializer<T>?)
