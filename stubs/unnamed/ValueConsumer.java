/*
 * Stand-in for java.util.function's Consumer under the name CameraX's wrapper reads it by.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
