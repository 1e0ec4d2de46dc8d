/*
 * Part of the Compose stand-in: what a text input request is given its new session with, before
 * the session is published.
 */
package unnamed;

public interface SessionCallback {
    void invoke(TextInputSession session);
}
