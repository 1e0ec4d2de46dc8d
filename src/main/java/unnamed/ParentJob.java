/*
 * One of the names the code gives kotlinx.coroutines' supervisor job (SupervisorJob()): the parent
 * of a scope whose children fail alone, so one failed task does not cancel its siblings or the
 * scope.
 */
package unnamed;

import kotlinx.coroutines.JobImpl;

public final class ParentJob extends JobImpl {
    public ParentJob() {
        super(null);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
