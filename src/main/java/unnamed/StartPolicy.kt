/*
 * When a shared flow collects its upstream (kotlinx's SharingStarted under the name the code gives
 * it): StartPolicies.eager and StartPolicies.lazy are told apart by identity (ActionCoroutine kind
 * 4); any other policy is "while subscribed": it starts with the first subscriber and, once the
 * last one leaves, stops after stopTimeoutMillis and forgets the value after a further
 * replayExpirationMillis (CommandBlock).
 */
package unnamed

class StartPolicy(@JvmField val stopTimeoutMillis: Long, @JvmField val replayExpirationMillis: Long)
