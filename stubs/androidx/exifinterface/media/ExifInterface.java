// Stand-in for androidx.exifinterface's ExifInterface: reads the orientation tag from the EXIF segment of a JPEG.
package androidx.exifinterface.media;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ExifInterface {
    public static final String TAG_ORIENTATION = "Orientation";
    public static final int ORIENTATION_NORMAL = 1;
    public static final int ORIENTATION_FLIP_HORIZONTAL = 2;
    public static final int ORIENTATION_ROTATE_180 = 3;
    public static final int ORIENTATION_FLIP_VERTICAL = 4;
    public static final int ORIENTATION_TRANSPOSE = 5;
    public static final int ORIENTATION_ROTATE_90 = 6;
    public static final int ORIENTATION_TRANSVERSE = 7;
    public static final int ORIENTATION_ROTATE_270 = 8;

    private static final int TIFF_TAG_ORIENTATION = 0x0112;
    private static final int TIFF_TYPE_LONG = 4;

    // -1 while the image has no orientation tag.
    private int orientation = -1;

    public ExifInterface(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        try {
            if (data.readUnsignedShort() != 0xFFD8) return;
            // Segments up to the image data: a marker, a length that counts itself, the contents.
            while (true) {
                int marker = data.readUnsignedShort();
                if ((marker & 0xFF00) != 0xFF00 || marker == 0xFFDA || marker == 0xFFD9) return;
                byte[] segment = new byte[data.readUnsignedShort() - 2];
                data.readFully(segment);
                if (marker == 0xFFE1 && readOrientation(segment)) return;
            }
        } catch (EOFException truncated) {
            // A cut-off image has no tag beyond where it ends.
        }
    }

    // An APP1 segment: "Exif\0\0", then a TIFF header (byte order, 42, offset of the first IFD) and its entries.
    private boolean readOrientation(byte[] segment) {
        if (segment.length < 14 || !new String(segment, 0, 6, StandardCharsets.ISO_8859_1).equals("Exif\0\0")) return false;
        ByteBuffer tiff = ByteBuffer.wrap(segment, 6, segment.length - 6).slice();
        tiff.order(segment[6] == 'I' ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        try {
            int ifd = tiff.getInt(4);
            int count = tiff.getShort(ifd) & 0xFFFF;
            for (int i = 0; i < count; i++) {
                int entry = ifd + 2 + 12 * i;
                if ((tiff.getShort(entry) & 0xFFFF) == TIFF_TAG_ORIENTATION) {
                    orientation = tiff.getShort(entry + 2) == TIFF_TYPE_LONG ? tiff.getInt(entry + 8) : tiff.getShort(entry + 8) & 0xFFFF;
                    return true;
                }
            }
        } catch (IndexOutOfBoundsException malformed) {
            // Offsets past the segment: no tag.
        }
        return false;
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return TAG_ORIENTATION.equals(tag) && orientation >= 0 ? orientation : defaultValue;
    }
}
