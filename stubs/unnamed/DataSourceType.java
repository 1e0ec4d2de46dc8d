/*
 * Stand-in for Coil's DataSource under the shrunk name the fetch results hold it by; the values are
 * coil3.decode.DataSource's.
 */
package unnamed;

public interface DataSourceType {
}
