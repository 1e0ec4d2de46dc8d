/*
 * The selection CallSuspendTask's call launch hands to CallSetup.prepare before it launches.
 * Nothing in the tree builds that launch, and its callers show nothing of the selection but its
 * type.
 */
package unnamed

interface SelectionState
