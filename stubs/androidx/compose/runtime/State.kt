/*
 * Stand-in for the Compose runtime's State under its own package, as the recovery set-up
 * (MatrixRoomActions kind 2) imports it: the stand-in's State (unnamed.State).
 */
package androidx.compose.runtime

typealias State<T> = unnamed.State<T>
