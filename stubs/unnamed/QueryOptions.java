/*
 * Stand-in for Coil's Precision: EXACT wants an image of exactly the size asked, INEXACT
 * takes a larger one too.
 */
package unnamed;

public enum QueryOptions {
    EXACT,
    INEXACT
}
