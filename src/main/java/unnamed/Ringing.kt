/*
 * One of the names the code gives the ringing call state: CallRinging is one (see CallState).
 */
package unnamed

interface Ringing
