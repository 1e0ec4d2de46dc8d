/*
 * Data holder pairing a non-null server name with a version string.
 */
package uniffi.matrix_sdk

data class ServerVendorInfo (
        var serverName: kotlin.String, 
                var `version`: kotlin.String
)
{
    
    
    companion object
}
