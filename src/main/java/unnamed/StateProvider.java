/*
 * Supplies state as an Android Bundle through a single getter.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle getBundle();
}
