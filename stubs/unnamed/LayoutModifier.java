/*
 * Stand-in for Compose UI: the name the settings screen's sections (NotificationSettingsContent)
 * give a Modifier they build; every Modifier2 is one. See Modifier.
 */
package unnamed;

public interface LayoutModifier extends Modifier {
}
