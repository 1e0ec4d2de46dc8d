/*
 * An entry of the account's list of ignored users, as the ignored-users event holds them. The entry
 * carries no fields of its own: the user it stands for is its key in that list.
 */
package org.matrix.rustcomponents.sdk

class IgnoredUser {
    companion object
}
