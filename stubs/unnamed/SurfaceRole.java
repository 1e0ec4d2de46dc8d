/*
 * Stand-in for material3: the name one token set gives ColorSchemeKeyTokens (see ColorRole) where
 * it reads only its container role, during class initialisation.
 */
package unnamed;

public enum SurfaceRole {
    SurfaceContainer
}
