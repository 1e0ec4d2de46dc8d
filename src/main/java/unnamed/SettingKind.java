/*
 * The kind half of a SettingKey, which compares kinds by identity and hashes them. Nothing in the
 * tree names a kind or reads a member of one, so it declares none.
 */
package unnamed;

public interface SettingKind {
}
