/*
 * The kind of call CallSuspendTask's call launch hands to CallSetup.prepare with its selection.
 * Nothing in the tree builds that launch, and its callers show nothing of the kind but its type.
 */
package unnamed

interface CallKind
