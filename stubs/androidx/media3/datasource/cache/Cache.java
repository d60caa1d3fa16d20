// Stand-in for media3's datasource Cache: resources (one per key) written as files.
package androidx.media3.datasource.cache;

import java.io.File;
import java.util.Set;

public interface Cache {
    /** The keys of the resources that hold cached data. */
    Set<String> getKeys();

    void removeResource(String key);

    /** A file to write the bytes of key from position on; they count once committed. */
    File startFile(String key, long position, long length);

    void commitFile(File file, long length);

    /** The bytes of all committed data. */
    long getCacheSpace();
}
