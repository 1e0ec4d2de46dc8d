/*
 * What CallActivityHandler reads of a widget API message: its api (fromWidget or toWidget), its
 * action, and whether it carries a response (an answer rather than a request).
 */
package unnamed;

public final class WidgetMessage {
    public String api;
    public String action;
    public boolean hasResponse;
}
