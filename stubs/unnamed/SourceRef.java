/*
 * Stand-in for Coil's ImageSource under the shrunk name the fetch results hold it by; the image
 * sources the app's fetchers make are coil3.decode.ImageSource.
 */
package unnamed;

public interface SourceRef {
}
