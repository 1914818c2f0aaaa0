package com.calvitia.sdk.server.customservice.config;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * The server's configuration service: the global ConfigurationContext and one
 * PackageConfiguration per guest package, held in memory for the life of the server process.
 */
public class ConfigurationManagerService extends IConfigurationManager.Stub {
    private static volatile ConfigurationManagerService sInstance;

    private volatile ConfigurationContext configuration = new ConfigurationContext();
    private final Map<String, PackageConfiguration> packageConfigurations = new HashMap<>();

    public static ConfigurationManagerService getDefault() {
        if (sInstance == null) {
            synchronized (ConfigurationManagerService.class) {
                if (sInstance == null) {
                    sInstance = new ConfigurationManagerService();
                }
            }
        }
        return sInstance;
    }

    @Override
    public ConfigurationContext getConfiguration() {
        return configuration;
    }

    /** Replaces the global settings; a null context leaves them as they are. */
    @Override
    public void setConfiguration(ConfigurationContext configurationContext, boolean flag) {
        if (configurationContext != null) {
            configuration = configurationContext;
        }
    }

    @Override
    public PackageConfiguration getPackageConfiguration(String packageName) {
        synchronized (packageConfigurations) {
            return packageConfigurations.get(packageName);
        }
    }

    @Override
    public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean flag) {
        synchronized (packageConfigurations) {
            if (packageConfiguration == null) {
                packageConfigurations.remove(packageName);
            } else {
                packageConfigurations.put(packageName, packageConfiguration);
            }
        }
    }

    public boolean isEventSubscribed(int event) {
        return configuration.isEventSubscribed(event);
    }
}
