/*
 * Deletes a file or a whole directory tree by walking it bottom-up and deleting each entry.
 */
package unnamed;

import java.io.File;
import java.lang.invoke.VarHandle;

import kotlin.io.FileWalkDirection;

public abstract class FileUtils extends MotionUtils {
    public static void deleteRecursively(File root) {
        root.getClass();
        // Bottom-up order visits a directory's contents before the directory itself, because
        // File.delete fails on a non-empty directory.
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        FileTreeWalk fileTreeWalk = new FileTreeWalk((byte) 1);
        fileTreeWalk.b = root;
        fileTreeWalk.c = direction;
        VarHandle.storeStoreFence();
        FileIterator fileIterator = (FileIterator) fileTreeWalk.iterator();
        boolean deleteIfExists = true;
        while (fileIterator.hasNext()) {
            File file = (File) fileIterator.next();
            // Every file is attempted; the flag only records whether all deletions succeeded.
            deleteIfExists = (file.delete() || !file.exists()) && deleteIfExists;
        }
    }
}
