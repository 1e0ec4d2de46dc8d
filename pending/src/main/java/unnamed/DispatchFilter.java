/*
 * Abstract pair for event dispatch: matches tests a Candidate, and selectChildren returns the
 * continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class DispatchFilter {

    public abstract boolean matches(Candidate event);

    public abstract Continuation[] selectChildren(Candidate event);
}
