/*
 * The type of a timeline event (m.room.message, m.room.member, ...): ruma's event type, which
 * crosses as its string form, so Kotlin sees it as that string.
 */
package uniffi.ruma_events

public typealias TimelineEventType = String
