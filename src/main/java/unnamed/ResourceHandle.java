/*
 * A resource a screen holds while it is shown (an AutoCloseable such as a player or a stream):
 * release closes it when the screen's scope lets go of it.
 */
package unnamed;

public final class ResourceHandle {
    public final AutoCloseable resource;

    public ResourceHandle(AutoCloseable resource) {
        this.resource = resource;
    }

    public static void release(ResourceHandle handle) throws Exception {
        handle.resource.close();
    }
}
