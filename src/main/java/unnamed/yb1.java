/*
 * One of the names the code gives kotlinx.coroutines.Job (the job that a read-only state view keeps
 * alive); it adds nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface yb1 extends Job {
}
