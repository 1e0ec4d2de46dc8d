/*
 * A Kotlin class reference seen through the Java class it stands for (x92 is the one used when
 * Kotlin reflection is not available).
 */
package unnamed;

public interface ClassReferenceBase {
    Class<?> getJavaClass();
}
