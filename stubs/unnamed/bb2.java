/*
 * Stand-in for Compose text's PasswordVisualTransformation, under its renamed name: a password
 * field shows a bullet for every character typed. See VisualTransform.
 */
package unnamed;

public final class bb2 implements cr3 {
    public bb2() {
    }

    @Override
    public String filter(String text) {
        return "\u2022".repeat(text.length());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bb2;
    }

    @Override
    public int hashCode() {
        return bb2.class.hashCode();
    }
}
