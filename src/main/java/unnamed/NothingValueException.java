/*
 * What Kotlin throws where code reaches a point that a call returning Nothing can't get past
 * (the stdlib's own KotlinNothingValueException is internal to it): a coroutine that waits on
 * such a call and is resumed with a value ends with this.
 */
package unnamed;

public final class NothingValueException extends RuntimeException {
}
