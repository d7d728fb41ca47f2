/*
 * Keeps one login configuration per backend, HOST and ARCHTICS, in memory and persists each one to
 * its own local file. The constructor reads both files. The set methods validate through the
 * configuration copy constructor, replace the in-memory object and write it back. The key getters
 * read the cached objects, falling back from host to archtics and then to an empty string. The
 * setters and every getter except getClientId are synchronized on the manager, so they share one
 * lock over the two configuration fields.
 */
package com.dranotix.tickets.login.config;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.datastore.TmxObjectDataStorage;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.util.Log;

public class TmxLoginConfigManager {
    public final Context context;
    public TMLoginConfiguration hostConfiguration;
    public TMLoginConfiguration archticsConfiguration;

    public TmxLoginConfigManager(Context context) {
        this.context = context;
        // Both fields are still null at this point, so loadLoginConfiguration skips its cache and
        // reads storage. The null checks in the getters cover the case where either field ends up
        // null.
        hostConfiguration = loadLoginConfiguration(TMLoginApi.BackendName.HOST);
        archticsConfiguration = loadLoginConfiguration(TMLoginApi.BackendName.ARCHTICS);
    }

    public final void storeLoginConfiguration(TMLoginConfiguration loginConfiguration) {
        Log.d(TmxLoginConfigManager.class.getSimpleName(), "storeLoginConfiguration() called with: loginConfiguration = [" + loginConfiguration + "]");
        TmxObjectDataStorage<TMLoginConfiguration> storageHelper =
                new TmxObjectDataStorage<>(context);
        // The file name joins a fixed prefix with the backend's string form, the same rule
        // loadLoginConfiguration uses. Each backend's configuration therefore goes to its own file
        // and is read back from it. A failed write is only logged.
        if (!storageHelper.storeLatestDataToLocalFile(loginConfiguration, "login_configuration" + loginConfiguration.getBackendName() + ".dat")) {
            Log.e(TmxLoginConfigManager.class.getSimpleName(), "Cannot store loginConfiguration");
        }
    }

    public synchronized String getArchticsApiKey() {
        if (null != archticsConfiguration)
            return archticsConfiguration.mArchticsApiKey;
        else Log.e(TmxLoginConfigManager.class.getSimpleName(),
                "Archtics configuration object is null.");
        return "";
    }

    /**
     * Unlike the API-key getters, this looks only at the requested backend, with no fallback. A
     * missing configuration, an empty key or any other backend value yields "".
     */
    public String getClientId(TMLoginApi.BackendName backendName) {
        if (TMLoginApi.BackendName.HOST == backendName) {
            if (null != hostConfiguration && !TextUtils.isEmpty(hostConfiguration.mConsumerKey))
                return hostConfiguration.mConsumerKey;
        }
        if (TMLoginApi.BackendName.ARCHTICS == backendName) {
            if (null != archticsConfiguration && !TextUtils.isEmpty(archticsConfiguration.mConsumerKey))
                return archticsConfiguration.mConsumerKey;
        }
        return "";
    }

    public synchronized String getConsumerApiKey() {
        // Host takes precedence: the archtics key is returned only when the host configuration is
        // missing or its key is empty. For example, host key "" and archtics key "abc" yields
        // "abc".
        if (null != hostConfiguration && !TextUtils.isEmpty(hostConfiguration.mConsumerKey)) {
            return hostConfiguration.mConsumerKey;
        }
        if (null != archticsConfiguration && !TextUtils.isEmpty(archticsConfiguration.mConsumerKey)) {
            return archticsConfiguration.mConsumerKey;
        } else {
            Log.e(TmxLoginConfigManager.class.getSimpleName(),
                    "Configuration object or ConsumerKey key is empty.");
            return "";
        }
    }

    public synchronized String getUwdApiKey() {
        if (null != hostConfiguration && !TextUtils.isEmpty(hostConfiguration.mUwdApiKey)) {
            return hostConfiguration.mUwdApiKey;
        }
        if (null != archticsConfiguration && !TextUtils.isEmpty(archticsConfiguration.mUwdApiKey)) {
            return archticsConfiguration.mUwdApiKey;
        } else {
            Log.e(TmxLoginConfigManager.class.getSimpleName(),
                    "Configuration object or UWD key is empty.");
            return "";
        }
    }


    public TMLoginConfiguration loadLoginConfiguration(TMLoginApi.BackendName backendName) {
        // A cached object wins over storage, so once a setter has run, later loads return the
        // in-memory copy without rereading the file.
        if (backendName == TMLoginApi.BackendName.HOST && hostConfiguration != null) {
            return hostConfiguration;
        }
        if (backendName == TMLoginApi.BackendName.ARCHTICS && archticsConfiguration != null) {
            return archticsConfiguration;
        }
        Log.d(TmxLoginConfigManager.class.getSimpleName(),
                "loadLoginConfiguration() called with: backendName = [" + backendName + "]");
        TmxObjectDataStorage<TMLoginConfiguration> storageHelper =
                new TmxObjectDataStorage<>(context);
        return storageHelper.getLatestKnownDataFromLocalFile("login_configuration" + backendName + ".dat");
    }

    public synchronized void setArchticsLoginConfiguration(TMLoginConfiguration configuration) {
        Log.d(TmxLoginConfigManager.class.getSimpleName(), "setArchticsLoginConfiguration() called with: configuration = [" + configuration + "]");
        // Only ARCHTICS configurations are accepted. The copy constructor logs any blank keys,
        // then the copy becomes the cached object and is persisted.
        if (configuration.getBackendName() == TMLoginApi.BackendName.HOST) {
            Log.e(TmxLoginConfigManager.class.getSimpleName(), "Host config object cannot be used to config archtics.");
        } else if (configuration.getBackendName() == TMLoginApi.BackendName.ARCHTICS) {
            archticsConfiguration = new TMLoginConfiguration(configuration);
            storeLoginConfiguration(archticsConfiguration);
        }
    }

    public synchronized void setHostLoginConfiguration(TMLoginConfiguration configuration) {
        Log.d(TmxLoginConfigManager.class.getSimpleName(), "setHostLoginConfiguration() called with: configuration = [" + configuration + "]");
        // Mirror of the archtics setter: a HOST configuration is copied, cached and persisted,
        // while an ARCHTICS one is only logged and ignored.
        if (configuration.getBackendName() == TMLoginApi.BackendName.HOST) {
            hostConfiguration = new TMLoginConfiguration(configuration);
            storeLoginConfiguration(hostConfiguration);
        } else if (configuration.getBackendName() == TMLoginApi.BackendName.ARCHTICS) {
            Log.e(TmxLoginConfigManager.class.getSimpleName(), "Archtics config object cannot be used to config host.");
        }
    }
}
