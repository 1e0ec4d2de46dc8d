/*
 * One of the names the code gives kotlinx.coroutines.CoroutineScope: the scope a screen remembers
 * and hands its actions to launch their work in; it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
