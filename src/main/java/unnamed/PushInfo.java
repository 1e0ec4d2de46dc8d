/*
 * NotificationConfig under the name the settings screen remembers it by; it adds nothing.
 */
package unnamed;

public final class PushInfo extends NotificationConfig {
}
