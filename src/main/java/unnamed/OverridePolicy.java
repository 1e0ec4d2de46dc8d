/*
 * Four fixed policy constants; no behaviour is attached to them here.
 */
package unnamed;

public enum OverridePolicy {
	ALWAYS_OVERRIDE,
	HIGH_PRIORITY_REQUIRED,
	REQUIRED,
	OPTIONAL
}
