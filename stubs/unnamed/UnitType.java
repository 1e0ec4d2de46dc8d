/*
 * Stand-in for Compose's TextUnitType: the unit of a packed TextUnit (see TextUnit), in the order
 * of the type bits it is packed with (0 unspecified, 1 sp, 2 em).
 */
package unnamed;

public enum UnitType {
    Unspecified,
    Sp,
    Em
}
