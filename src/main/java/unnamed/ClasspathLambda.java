/*
 * The image loader's file system, okio's (on Maven Central) as the shrunk code names it: the lazily
 * computed parts of ClasspathFiles, one class with a kind byte as the shrunk code makes it: kind 9
 * gives its roots, the directories of the class path that its class loader (owner's) serves
 * resources from.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import kotlin.jvm.functions.Function0;

public final class ClasspathLambda implements Function0<Object> {
    public final byte kind;
    public ClasspathFiles owner;

    public ClasspathLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9: {
                ArrayList roots = new ArrayList();
                try {
                    Enumeration<URL> urls = this.owner.classLoader.getResources("");
                    while (urls.hasMoreElements()) {
                        URL url = urls.nextElement();
                        if ("file".equals(url.getProtocol())) {
                            roots.add(PathUtils.toPath(new File(url.toURI()).getPath()));
                        }
                    }
                } catch (IOException | URISyntaxException unreadable) {
                    // A class loader that cannot list its resources serves none.
                }
                return roots;
            }
            default:
                Logger.failNoBranch();
                return null;
        }
    }
}
