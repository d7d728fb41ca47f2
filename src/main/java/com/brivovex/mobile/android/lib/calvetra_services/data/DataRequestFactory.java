/*
 * Builds DataRequest objects from named templates held in one in-memory map that is read from JSON
 * configuration. The constructor first tries a combined config file in the app's private storage.
 * When that file is missing or unreadable, it merges every raw resource whose name starts with the
 * config prefix, then the main config, and writes the merged map back to disk. A template whose
 * key is already present is merged into the existing entry. Most static methods go through one
 * shared instance, so setDataRequestFactory must be called before any of them.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data;

import android.content.Context;
import android.content.res.Resources;

import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import unnamed.ConfigKeys;
import unnamed.Logger;

@SuppressWarnings("ALL")
public class DataRequestFactory {

    /**
     * Used as the defaults when the loaded configuration has no "default" template.
     */
    private static final DataRequestTemplate EMPTY = new DataRequestTemplate();
    private final static String MAIN_DATA_CONFIG_FILE_NAME = "datarequestconfig_main";
    private final static String DATA_CONFIG_FILE_NAME_PREFIX = "datarequestconfig_";
    /**
     * The combined file name is this prefix plus ConfigKeys.getKey(), so each key value gets its
     * own file; the read, write and delete methods all build the name the same way.
     */
    private final static String DATA_CONFIG_LOCAL_FILE_NAME_PREFIX = "datarequestconfiglocal_";

    /**
     * Shared instance used by the static methods. Only getDataRequest checks it for null; the
     * others dereference it directly.
     */
    private static DataRequestFactory dataRequestFactory;
    private final Context context;

    private final DataRequestTemplateMap templateMap;

    public DataRequestFactory(Context context) {
        this.context = context;
        this.templateMap = new DataRequestTemplateMap();
        // Loading runs in the constructor, so templates are ready as soon as the factory exists.
        loadConfigs();
    }

    private void addAllConfigsFromRaw() {
        final String packageName = context.getPackageName();
        Class<?> rawClass;
        try {
            // Raw resources are listed by reflecting on the app's generated R$raw class, where
            // each public field name is a resource name. If the class is missing, a
            // RuntimeException aborts construction.
            final String indexPackageName = packageName + ".R$raw";
            rawClass = Class.forName(indexPackageName);
        } catch (ClassNotFoundException e) {
            Logger.error(e, "Error loading class for packageName : %s", packageName);
            throw new RuntimeException("error while loading R class:", e);
        }

        Field[] declaredFields = rawClass.getFields();
        for (Field declaredField : declaredFields) {
            String fileName = declaredField.getName();
            try {
                // For example, "datarequestconfig_teams" is loaded here and
                // "datarequestconfig_main" is skipped so it can be applied last.
                // "datarequestconfiglocal_x" does not match the prefix at all. getFields returns
                // fields in no set order, so precedence between these files on duplicate keys is
                // not fixed.
                if (fileName.startsWith(DATA_CONFIG_FILE_NAME_PREFIX) && !fileName.equals(MAIN_DATA_CONFIG_FILE_NAME)) {
                    // readFromRaw logs its own failures and returns null, and addTemplates ignores
                    // null, so an unreadable file is skipped rather than thrown.
                    addTemplates(readFromRaw(fileName));
                }
            } catch (Exception e) {
                Logger.error(e, "Error reading raw file : %s", fileName);
                throw new RuntimeException("Error while trying to read raw file: " + fileName, e);
            }

        }

    }

    private void addMainConfigFromRaw() {
        try {
            // The main config is merged after all the others, so its entries override same-named
            // templates from them.
            addTemplates(readFromRaw(MAIN_DATA_CONFIG_FILE_NAME));
        } catch (Resources.NotFoundException e) {
            Logger.warn("Main Config from raw not found");
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Logger.error(e, "Error closing stream.");
            }
        }
    }

    public static boolean deleteLocalCombinedDataRequestConfig(Context context) {
        // Removing the combined file makes the next factory rebuild its configuration from the raw
        // resources.
        String fileName = DataRequestFactory.DATA_CONFIG_LOCAL_FILE_NAME_PREFIX + ConfigKeys.getKey();
        return context.deleteFile(fileName);
    }

    @Deprecated
    public static DataRequest getDataRequest(String sourceName) {
        return getDataRequest(sourceName, null);
    }

    public static ArrayList<String> getDataUrls() {
        ArrayList<String> urls = new ArrayList<String>();
        for (Map.Entry<String, DataRequestTemplate> entry :
             dataRequestFactory.templateMap.entrySet()) {
            // Each entry is formatted as the template key, then "~~", then that template's URL.
            urls.add(entry.getKey() + "~~" + entry.getValue().getUrl());
        }
        return urls;
    }

    private DataRequestTemplate getTemplate(String sourceName) {
        return templateMap.get(sourceName);
    }

    private void loadConfigs() {

        // The disk copy wins whenever it can be read. Changed raw resources are only picked up
        // after the combined file has been deleted.
        boolean loaded = readCombinedDataRequestConfigFromDisk();
        if (!loaded) {
            addAllConfigsFromRaw();
            addMainConfigFromRaw();
            // The merged result is saved so the next start reads one file instead of scanning the
            // raw resources.
            writeCombinedDataRequestConfigToDisk();
        }
    }

    @Deprecated
    public static void mergeSourceConfigWithOverrides(JSONObject overrides) {
        // The overrides are parsed into the same map shape as a config file, merged, and then
        // persisted.
        DataRequestTemplateMap overrideTemplate = GsonFactory.getInstance().fromJson(overrides.toString(), DataRequestTemplateMap.class);
        dataRequestFactory.addTemplates(overrideTemplate);
        dataRequestFactory.writeCombinedDataRequestConfigToDisk();
    }

    public static synchronized void refreshDataRequests() {
        //TODO reload the config files
    }

    public static void setDataRequestFactory(DataRequestFactory dataRequestFactory) {
        DataRequestFactory.dataRequestFactory = dataRequestFactory;
    }

    public static synchronized String overloadURL (String sourceName, String url) throws Exception {
        DataRequestTemplate template = dataRequestFactory.getTemplate(sourceName);
        if (template != null) {
            // The override is saved to the combined file so it persists across restarts. The
            // method returns whatever the template now reports as its URL, or the given url
            // unchanged for an unknown source.
            template.setOverrideUrl(url);
            dataRequestFactory.writeCombinedDataRequestConfigToDisk();
            return template.getUrl();
        } else
            return url;
    }

    public void addTemplates(DataRequestTemplateMap requestTemplateMap) {
        if (requestTemplateMap == null) {
            return;
        }
        for (Map.Entry<String, DataRequestTemplate> entry : requestTemplateMap.entrySet()) {
            String key = entry.getKey();
            DataRequestTemplate provided = entry.getValue();
            DataRequestTemplate original = templateMap.get(key);
            // The first template seen for a key is stored and named after that key. Later ones are
            // merged into it through override rather than replacing it.
            if (original == null) {
                provided.setName(key);
                templateMap.put(key, provided);
            } else {
                original.override(provided);
            }
        }
    }


    public DataRequest getRequest(String sourceName, String language) {
        // The "default" template is passed to every conversion as the base values. An unknown
        // sourceName yields null, not an exception.
        DataRequestTemplate def = getTemplate("default");
        if (def == null) {
            def = EMPTY;
        }
        DataRequestTemplate request = getTemplate(sourceName);
        return request == null ? null : request.toDataRequest(def, language);
    }


    /**
     * This will load all the data request configs combined into a single file on disk.
     *
     * @return true if the combined config file could be read; otherwise false
     */
    private boolean readCombinedDataRequestConfigFromDisk() {
        // openFileInput throws FileNotFoundException, an IOException, when the file is absent,
        // which leads to a false return.
        final String fileName = DATA_CONFIG_LOCAL_FILE_NAME_PREFIX + ConfigKeys.getKey();
        FileInputStream is = null;

        try {
            is = context.openFileInput(fileName);
            // A malformed JSON file makes Gson throw an unchecked exception, which is caught
            // below so the raw resources are used instead.
            DataRequestTemplateMap templateMap = GsonFactory.getInstance().fromJson(new BufferedReader(new InputStreamReader(is)), DataRequestTemplateMap.class);
            // At construction the map is still empty, so this fills it with the saved templates.
            addTemplates(templateMap);
        } catch (IOException | RuntimeException e) {
            Logger.debug("Unable to read fileName : %s", fileName);
            return false;
        } finally {
            closeQuietly(is);
        }

        return true;
    }

    private DataRequestTemplateMap readFromRaw(String name) {
        InputStream is = null;
        try {
            final Resources resources = context.getResources();
            // getIdentifier returns 0 for an unknown name. openRawResource then throws, and the
            // catch below logs it and returns null.
            int resId = resources.getIdentifier(name, "raw", context.getPackageName());
            is = resources.openRawResource(resId);
            Reader reader = new BufferedReader(new InputStreamReader(is));
            DataRequestTemplateMap dataRequestTemplateMap = GsonFactory.getInstance().fromJson(reader, DataRequestTemplateMap.class);
            return dataRequestTemplateMap;
        } catch (Exception e) {
            Logger.error(e, "Error reading from raw file : %s", name);
        } finally {
            closeQuietly(is);
        }

        return null;
    }

    public void writeCombinedDataRequestConfigToDisk() {
        final String fileName = DATA_CONFIG_LOCAL_FILE_NAME_PREFIX + ConfigKeys.getKey();
        FileOutputStream os = null;
        try {
            // Serialization or write failures are only logged, leaving any previous file behaviour
            // to the caller.
            final String json = GsonFactory.getInstance().toJson(templateMap);
            os = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
            writer.write(json);
            // The writer itself is never closed, so this flush is what pushes the buffered JSON
            // into the stream before closeQuietly closes it.
            writer.flush();
        } catch (IOException e) {
            Logger.error(e, "Unable to save file %s", fileName);
        } finally {
            closeQuietly(os);
        }
    }

    /**
     * This is only for backward compatibility.
     */
    @Deprecated
    public static DataRequest getDataRequest(String sourceName, String language) {
        // The field is read once into a local, so the null check and the call below use the same
        // instance.
        final DataRequestFactory factory = dataRequestFactory;
        if (factory == null) {
            throw new IllegalStateException("must call DataRequestFactory.setDataRequestFactory()");
        }
        return factory.getRequest(sourceName, language);
    }


    /**
     * A null language is passed through to the template conversion.
     */
    public DataRequest getRequest(String sourceName) {
        return getRequest(sourceName, null);
    }
}
