/*
 * Single-method contract that maps a ResultInput to any result object.
 */
package unnamed;

public interface ResultMapper {
    Object map(ResultInput value);
}
