/*
 * Stand-in for the Compose runtime (served only by Google's repository): the scope a snapshot
 * observer records reads for (what is recomposed or re-laid out when they change).
 */
package unnamed;

public interface Owner {
}
