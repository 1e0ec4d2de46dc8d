/*
 * The iterator of a FileTreeWalk: the files of the walk, one at a time, in the walk's order.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterator implements Iterator<File> {
    private final Iterator<File> files;

    public FileIterator(Iterator<File> files) {
        this.files = files;
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public File next() {
        return files.next();
    }
}
