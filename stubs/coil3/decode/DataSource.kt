/*
 * Stand-in for Coil's coil3.decode.DataSource (see ImageSource): where a fetched image came from;
 * NETWORK is the homeserver's media repository.
 */
package coil3.decode

import unnamed.DataSourceType

enum class DataSource : DataSourceType {
    NETWORK,
}
