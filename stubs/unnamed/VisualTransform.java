/*
 * Stand-in for Compose text's VisualTransformation: how a text field shows its content, which
 * stays as typed. None shows it as it is; a password field's (bb2) shows a bullet for every
 * character. The screens also call the type cr3, which extends this.
 */
package unnamed;

public interface VisualTransform {
    cr3 None = text -> text;

    /** The text as the field shows it. */
    String filter(String text);
}
