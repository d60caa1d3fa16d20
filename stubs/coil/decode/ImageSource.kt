// Stand-in for coil's ImageSource and its metadata: the bytes of an image, with where they came from.
package coil.decode

import okio.BufferedSource

class ImageSource(private val source: BufferedSource, val metadata: Metadata? = null) {
    fun source(): BufferedSource = source

    abstract class Metadata
}

class ResourceMetadata(val density: Int) : ImageSource.Metadata()
