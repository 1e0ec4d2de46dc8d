/*
 * Stand-in for the Compose piece that names an element an ElementOwner can find (the key of
 * IncomingCallWakeLock's element tracking, kind 0, which nothing in the tree builds); it is only
 * handed along, so it declares nothing.
 */
package unnamed

interface ElementKey
