/*
 * Where the SDK writes its log files: the folder, the file name prefix and optional suffix, and how
 * many rotated files to keep at most.
 */
package org.matrix.rustcomponents.sdk

data class TracingFileConfiguration (
    var `path`: kotlin.String,
    var `filePrefix`: kotlin.String,
    var `fileSuffix`: kotlin.String?,
    var `maxFiles`: kotlin.ULong?
) {
    companion object
}
