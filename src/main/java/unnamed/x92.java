/*
 * Wraps a Java Class for ClassReferenceBase and delegates equality, hash and toString to it.
 * javaClass must be set first, or these methods throw NullPointerException.
 */
package unnamed;

public final class x92 implements ClassReferenceBase {
    public Class<?> javaClass;

    @Override
    public final Class<?> getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof x92) && this.javaClass.equals(((x92) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
