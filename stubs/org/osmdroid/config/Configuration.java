/*
 * Stand-in for osmdroid's Configuration (osmdroid comes only as an AAR, which Maven can't put on
 * this build's class path): the one process-wide settings object. The stand-in's maps fetch no
 * tiles, so the user agent and the cache folders are only kept.
 */
package org.osmdroid.config;

import java.io.File;

public final class Configuration implements IConfigurationProvider {
    private static final Configuration INSTANCE = new Configuration();

    private volatile String userAgent;
    private volatile File basePath;
    private volatile File tileCache;

    private Configuration() {
    }

    public static IConfigurationProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public void setUserAgentValue(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void setOsmdroidBasePath(File path) {
        this.basePath = path;
    }

    @Override
    public void setOsmdroidTileCache(File path) {
        this.tileCache = path;
    }
}
