// Stand-in for kotlinx-serialization's ContextDescriptor, private there: a descriptor that also names the class it serializes. Same shape, so the library keeps using it.
package kotlinx.serialization.descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.SealedSerializationApi

@OptIn(SealedSerializationApi::class)
class ContextDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?) = other is ContextDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode() = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $original)"
}
