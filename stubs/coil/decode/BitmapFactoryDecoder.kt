// Stand-in for coil's BitmapFactoryDecoder: decodes an image source with BitmapFactory under the given options.
package coil.decode

import coil.request.Options

class BitmapFactoryDecoder(
    val source: ImageSource,
    val options: Options,
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)
