/*
 * The calls a SqliteStoreBuilder answers, as its wrapper implements them; a fake can implement them
 * too.
 */
package org.matrix.rustcomponents.sdk

interface SqliteStoreBuilderInterface {

    companion object
}
