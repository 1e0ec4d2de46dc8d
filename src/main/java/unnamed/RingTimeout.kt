/*
 * The ring's timeout job under the name the ring notifier starts it by: CallStateMonitor, which
 * follows the ring until it is answered, ends or times out.
 */
package unnamed

typealias RingTimeout = CallStateMonitor
