/*
 * The application context as the identity reset (ResetIdentityAction) reads it: AppContextHolder,
 * the one ChatCtrlApp keeps in AppContext.
 */
package unnamed

typealias ContextProvider = AppContextHolder
