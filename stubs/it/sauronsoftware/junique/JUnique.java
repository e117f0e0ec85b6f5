// Stand-in for the JUnique library's it.sauronsoftware.junique.JUnique, written from its caller
// (Main/Main_2.java): one running copy per id, kept with a file lock in the temp folder.
package it.sauronsoftware.junique;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

/**
 * Machine-wide locks by id. A lock is a {@link FileLock} on {@code junique-<id>.lock} in
 * {@code java.io.tmpdir}; it is held until the JVM ends.
 */
public class JUnique {

    // Locks taken by this JVM, by id; kept referenced so they stay held for the JVM's life. A lock
    // of this JVM is found here, not by opening its file again: closing a second channel on the
    // file would release the lock.
    private static final Map<String, FileLock> LOCKS = new HashMap<>();

    /**
     * Takes the lock of the id.
     * @param id: Identificador del bloqueo.
     * @throws AlreadyLockedException if a running program already holds it.
     */
    public static synchronized void acquireLock(String id) throws AlreadyLockedException {
        if (LOCKS.containsKey(id)) {
            throw new AlreadyLockedException(id);
        }
        File archivo = new File(System.getProperty("java.io.tmpdir"), "junique-" + id + ".lock");
        try {
            FileChannel canal = FileChannel.open(archivo.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            FileLock lock = canal.tryLock();
            if (lock == null) {
                canal.close();
                throw new AlreadyLockedException(id);
            }
            LOCKS.put(id, lock);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
