// Stand-in for media3's SimpleCache: each resource is a folder of committed span files under the
// cache folder, named by its key.
package androidx.media3.datasource.cache;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

public final class SimpleCache implements Cache {
    private static final String SPAN_SUFFIX = ".exo";
    private static final String PENDING_SUFFIX = ".tmp";
    private final File cacheDir;

    /**
     * Takes only the folder in this stub, while media3 also takes an evictor and a database
     * provider and throws when another instance already uses the folder.
     */
    public SimpleCache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    @Override
    public synchronized Set<String> getKeys() {
        HashSet<String> keys = new HashSet<>();
        File[] resources = cacheDir.listFiles();
        if (resources != null) {
            for (File resource : resources) {
                File[] spans = resource.listFiles((dir, name) -> name.endsWith(SPAN_SUFFIX));
                if (spans != null && spans.length > 0) {
                    keys.add(new String(Base64.getUrlDecoder().decode(resource.getName()), StandardCharsets.UTF_8));
                }
            }
        }
        return keys;
    }

    @Override
    public synchronized void removeResource(String key) {
        File resource = resourceDir(key);
        File[] spans = resource.listFiles();
        if (spans != null) {
            for (File span : spans) {
                span.delete();
            }
        }
        resource.delete();
    }

    @Override
    public synchronized File startFile(String key, long position, long length) {
        // Asks for no lock in this stub, unlike media3, whose startFile needs the key locked first
        // through startReadWrite.
        File resource = resourceDir(key);
        resource.mkdirs();
        return new File(resource, position + PENDING_SUFFIX);
    }

    @Override
    public synchronized void commitFile(File file, long length) {
        String name = file.getName();
        file.renameTo(new File(file.getParentFile(), name.substring(0, name.length() - PENDING_SUFFIX.length()) + SPAN_SUFFIX));
    }

    @Override
    public synchronized long getCacheSpace() {
        long space = 0;
        File[] resources = cacheDir.listFiles();
        if (resources != null) {
            for (File resource : resources) {
                File[] spans = resource.listFiles((dir, name) -> name.endsWith(SPAN_SUFFIX));
                if (spans != null) {
                    for (File span : spans) {
                        space += span.length();
                    }
                }
            }
        }
        return space;
    }

    private File resourceDir(String key) {
        return new File(cacheDir, Base64.getUrlEncoder().withoutPadding().encodeToString(key.getBytes(StandardCharsets.UTF_8)));
    }
}
