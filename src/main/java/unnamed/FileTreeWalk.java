/*
 * A walk over a file tree (kotlin.io's FileTreeWalk under the name FileUtils builds it by): b is
 * the root and c the order, and iterator visits the root and everything under it in that order.
 * The kind byte names the walk's role at its one call site and picks nothing.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class FileTreeWalk implements Iterable<File> {
    public File b;
    public FileWalkDirection c;

    public FileTreeWalk(byte kind) {
    }

    @Override
    public Iterator<File> iterator() {
        return new FileIterator(FilesKt.walk(b, c).iterator());
    }
}
