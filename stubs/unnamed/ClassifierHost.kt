/*
 * Stand-in for the Compose piece a text field's classifier (TextClassifierWrapper) is made for: the
 * host whose text it classifies. The wrapper only keeps it, so it declares nothing.
 */
package unnamed

interface ClassifierHost
