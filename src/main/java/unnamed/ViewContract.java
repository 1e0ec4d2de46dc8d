/*
 * The interface PlaceholderView implements beside android.view.View. Nothing in the tree calls a
 * member of it, so it declares none.
 */
package unnamed;

public interface ViewContract {
}
