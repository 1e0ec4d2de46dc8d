/*
 * Stand-in for Compose UI text: the renamed name of AnnotatedString.Annotation, what an annotation
 * of a range of an annotated string is (a string annotation, a link ...).
 */
package unnamed;

public interface hd {
}
