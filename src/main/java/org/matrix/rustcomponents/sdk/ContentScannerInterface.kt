/*
 * The calls a ContentScanner answers, as its wrapper implements them; a fake can implement them
 * too.
 */
package org.matrix.rustcomponents.sdk

interface ContentScannerInterface {

    companion object
}
