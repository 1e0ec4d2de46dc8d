/*
 * The name SyncRestartCoroutine gives SuspendStateLambda, built the same way (the target, the
 * completion, the kind): SyncServiceTask(loginSession, null, 0) is SuspendStateLambda's kind 0,
 * which starts the legacy single sign-on on the login attempt's client, keeps its SSO handler on
 * the login attempt and gives the handler's URL. It waits here until SuspendStateLambda is back
 * from pending/. SyncRestartCoroutine's three functions are then the sign-in form's three browser
 * buttons (SignInActionLambda kinds 0, 1 and 2: SSO, OAuth sign-in, OAuth account creation), once
 * SessionController answers to syncService with its helper (the LoginSession) and the trailing
 * continuation nulls of its OAuthLoginUrlFetcher calls are dropped.
 */
package unnamed

typealias SyncServiceTask = SuspendStateLambda
