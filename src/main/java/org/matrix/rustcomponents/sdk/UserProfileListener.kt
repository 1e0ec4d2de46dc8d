/*
 * The name the app's Kotlin code gives the listener of the user's own profile
 * (Client.subscribeToOwnProfile); it is ProfileListener, the name the bindings and the Java
 * listeners use.
 */
package org.matrix.rustcomponents.sdk

typealias UserProfileListener = ProfileListener
