/*
 * What OpenWebPageAction is one kind of: an outcome the app answers by opening a page in the
 * browser (its url), as a sign-out of devices does when the server asks for the browser.
 */
package unnamed;

public interface OpenWebPageAction2 {
}
