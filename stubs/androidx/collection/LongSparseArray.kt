// Stand-in for androidx.collection's LongSparseArray: values by long key, in key order.
package androidx.collection

import java.util.TreeMap

class LongSparseArray<E> {
    private val map = TreeMap<Long, E>()

    fun containsKey(key: Long): Boolean = map.containsKey(key)
    fun put(key: Long, value: E) { map[key] = value }
    operator fun get(key: Long): E? = map[key]
    fun size(): Int = map.size
    fun keyAt(index: Int): Long = map.keys.elementAt(index)
}
