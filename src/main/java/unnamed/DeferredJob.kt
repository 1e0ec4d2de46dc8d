/*
 * A coroutine mutex (kotlinx.coroutines' Mutex, unlocked at first) under the name the code makes
 * one by from Java: the mutex of a bottom sheet's mutation queue and of a text field's classifier
 * (TextClassifierWrapper), which guard their state while a coroutine changes it. kotlinx's own
 * class behind Mutex() can't be made from Java, so this one hands every call to one.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DeferredJob : Mutex by Mutex()
