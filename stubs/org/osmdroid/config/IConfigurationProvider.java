/*
 * Stand-in for osmdroid's IConfigurationProvider (osmdroid comes only as an AAR, which Maven can't
 * put on this build's class path): the process-wide map settings an app sets before it makes a map.
 */
package org.osmdroid.config;

import java.io.File;

public interface IConfigurationProvider {
    void setUserAgentValue(String userAgent);

    void setOsmdroidBasePath(File path);

    void setOsmdroidTileCache(File path);
}
