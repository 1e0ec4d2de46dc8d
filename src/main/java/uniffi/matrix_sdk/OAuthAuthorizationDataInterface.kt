/*
 * The calls a OAuthAuthorizationData answers, as its wrapper implements them; a fake can implement
 * them too.
 */
package uniffi.matrix_sdk

interface OAuthAuthorizationDataInterface {

    /**
     * The URL of the authorization page to open.
     */
    fun `loginUrl`(): kotlin.String

    companion object
}
