/*
 * Part of the Compose stand-in: the text input service a focused text field opens its input
 * sessions on (see sv3.openRow). The stand-in has no platform input method behind it: text comes
 * in through the Composition's type, so the service carries nothing of its own.
 */
package unnamed;

public class ColorSpec {
}
