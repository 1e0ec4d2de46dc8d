/*
 * The calls a SqliteStoreBuilder answers, as its wrapper implements them; a fake can implement them
 * too.
 */
package org.gallarel.rustcomponents.sdk

interface SqliteStoreBuilderInterface {

    companion object
}
