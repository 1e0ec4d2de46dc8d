/*
 * What ValueSetter tests its flag byte against: test tells whether the flag holds for this source.
 */
package unnamed;

public interface FlagSource {
    boolean test(byte flag);
}
