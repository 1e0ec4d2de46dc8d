/*
 * Data holder carrying one non-null map style URL string.
 */
package uniffi.matrix_sdk

data class TileServerInfo (
        var mapStyleUrl: kotlin.String
)
{
    
    
    companion object
}
