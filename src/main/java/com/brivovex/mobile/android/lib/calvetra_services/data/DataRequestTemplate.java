package com.brivovex.mobile.android.lib.calvetra_services.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Describes a request as nullable fields; a null field means "not set here" and leaves whatever a
 * DataRequest already holds.
 */
public class DataRequestTemplate {
    private String name;
    private String url;
    private String method;
    private String type;
    private String postcontent;
    private String persist;
    private String context;
    private String fileName;
    private String rawName;
    private String cacheKey;
    private String overrideUrl; // single call override of the URL
    private Integer connectTimeout;
    private Integer connectRetries;
    private Integer readTimeout;
    private Integer cacheMaxElements;
    private Integer priority;
    private Long cacheExpires;
    private Map<String, String> connrequestproperties;
    private Map<String,String> localizedEndpoints;

    /**
     * Copies only non-null fields, so applying a default template first and then this one lets
     * this one win field by field.
     */
    private void buildDataRequest(DataRequest dataRequest, String language ) {
        if (name != null) {
            dataRequest.setName(name);
        }
        // A localized endpoint for the language replaces the base url; if neither exists the
        // request url is left untouched.
        String urlValue = getUrl(language);
        if (urlValue != null)
        {
            dataRequest.setUrl(urlValue);
        }
        if (method != null) {
            dataRequest.setMethod(method);
        }
        if (type != null) {
            dataRequest.setReturnType(type);
        }
        if (postcontent != null ) {
            dataRequest.setPostContent( postcontent );
        }
        if (persist != null ) {
            dataRequest.setPersist( persist );
        }
        if ( fileName != null ) {
            dataRequest.setFileName( fileName );
        }

        if ( rawName != null ) {
            dataRequest.setRawName( rawName );
        }
        
        if ( cacheKey != null ) {
        	dataRequest.setCacheKey(cacheKey);
        }

        if ( connectTimeout != null ) {
            dataRequest.setConnectTimeout(connectTimeout);
        }

        if ( readTimeout != null) {
            dataRequest.setReadTimeout(readTimeout);
        }

        if ( cacheMaxElements != null ) {
            dataRequest.setCacheMaxElements(cacheMaxElements);
        }

        if ( cacheExpires != null) {
            dataRequest.setCacheExpireTime(cacheExpires);
        }

        if ( priority != null) {
            dataRequest.setPriority(priority);
        }

        if ( connectRetries != null) {
            dataRequest.setConnectRetries(connectRetries);
        }

        if (connrequestproperties != null ) {
            // Merges into any headers already on the request, for example from a default template;
            // keys here replace equal keys there.
            Map<String,String> currentproperties = dataRequest.getConnRequestPropertyParamsMap();
            if ( null == currentproperties) {
                currentproperties = new HashMap<String,String>();
            }
            currentproperties.putAll(connrequestproperties);
            dataRequest.setConnRequestPropertyParamsMap(currentproperties);
        }

        /*
         * Set the OverrideUrl property last. This will override any other url settings.
         */
        if ( this.overrideUrl != null ) {
            // Applied after the localized url, so the override always wins over both url and
            // localizedEndpoints.
            dataRequest.setUrl( this.overrideUrl );
        }
    }

    /**
     * Gets the cache expires.
     *
     * @return the cache expires
     */
    public Long getCacheExpires() {
        return cacheExpires;
    }

    /**
     * Gets the cache key.
     *
     * @return the cache key
     */
    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * Gets the cache max elements.
     *
     * @return the cache max elements
     */
    public Integer getCacheMaxElements() {
        return cacheMaxElements;
    }

    /**
     * Gets the conn request property params map.
     *
     * @return the conn request property params map
     */
    public Map<String, String> getConnRequestPropertyParamsMap() {
        return connrequestproperties;
    }

    /**
     * Gets the connect retries.
     *
     * @return the connect retries
     */
    public Integer getConnectRetries() {
        return connectRetries;
    }

    /**
     * Gets the connect timeout.
     *
     * @return the connect timeout
     */
    public Integer getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * Gets the context string.
     *
     * @return the context string
     */
    public String getContext() {
        return context;
    }

    /**
     * Gets the file name.
     *
     * @return the file name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Gets the localized endpoints.
     *
     * @return the localized endpoints
     */
    public Map<String, String> getLocalizedEndpoints() {
        return localizedEndpoints;
    }

    /**
     * Gets the method.
     *
     * @return the method
     */
    public String getMethod() {
        return method;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the persist flag.
     *
     * @return the persist flag
     */
    public String getPersist() {
        return persist;
    }

    /**
     * Gets the post content.
     *
     * @return the post content
     */
    public String getPostcontent() {
        return postcontent;
    }

    /**
     * Gets the priority.
     *
     * @return the priority
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * Gets the raw name.
     *
     * @return the raw name
     */
    public String getRawName() {
        return rawName;
    }

    /**
     * Gets the read timeout.
     *
     * @return the read timeout
     */
    public Integer getReadTimeout() {
        return readTimeout;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the url.
     *
     * @return the url
     */
    public String getUrl() {
        // The override takes precedence here too, but this public getter ignores
        // localizedEndpoints.
        if (null!= this.overrideUrl) {
            return this.overrideUrl;
        }
        return url;
    }

    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Sets the override url.
     *
     * @param url the new override url
     */
    public void setOverrideUrl(String url ) {
        this.overrideUrl = url;
    }

    /**
     * Sets the url.
     *
     * @param url the new url
     */
    public void setUrl(String url) {
        this.url = url;
    }
	
	/**
	 * To data request.
	 *
	 * @param _default the default data request template
	 * @param language the default language to use for endpoint resolution
	 * @return DataRequest
	 */
	public DataRequest toDataRequest(final DataRequestTemplate _default, String language) {
	    final DataRequest dataRequest = new DataRequest();
	    if (_default != null) {
	        _default.buildDataRequest( dataRequest, language );
	    }

        this.buildDataRequest(dataRequest, language);
        
        return dataRequest;
    }

    /**
     * If a language is defined, and the current template supports localized endpoints, return the URL for that endpoint.
     * Otherwise, return the default URL.
     *
     * @param language the language key of the localized endpoint
     * @return the resolved URL
     */
    private String getUrl(String language) {
        // An unknown language, a null language or no endpoint map all fall back to the base url.
        if ( language != null && localizedEndpoints != null ) {
            if (localizedEndpoints.containsKey(language) ) {
                return localizedEndpoints.get(language);
            }
        }
        return this.url;
    }

    /**
     * Merges another template into this one in place. Non-null scalar fields of the argument
     * replace ours; maps are merged key by key. overrideUrl and name are never copied.
     */
    public void override( DataRequestTemplate override ) {
        if (override == null) {
            return;
        }
        url = override( url, override.url );
        method = override( method, override.method );
        type = override( type, override.type );
        postcontent = override( postcontent, override.postcontent );
        persist = override( persist, override.persist);
        context = override(context, override.context);
        fileName = override( fileName, override.fileName );
        rawName = override( rawName, override.rawName );
        cacheKey = override( cacheKey, override.cacheKey );
        connectTimeout = override( connectTimeout, override.connectTimeout );
        connectRetries = override( connectRetries, override.connectRetries );
        readTimeout = override( readTimeout, override.readTimeout );
        cacheMaxElements = override( cacheMaxElements, override.cacheMaxElements );
        priority = override( priority, override.priority );
        cacheExpires = override( cacheExpires, override.cacheExpires );
        connrequestproperties = override( connrequestproperties, override.connrequestproperties );
        localizedEndpoints = override( localizedEndpoints, override.localizedEndpoints );
    }

    /**
     * Null in the overriding value keeps the base value, so a field can never be cleared through
     * override.
     */
    private static <T> T override( T base, T override ) {
        if (override != null ) {
            return override;
        }
        return  base;
    }

    /**
     * Mutates base in place when it exists, so any map shared with another template sees the
     * merged keys too. When base is null a copy is made, so later merges do not write into the
     * other template's map.
     */
    private static Map<String,String> override( Map<String,String> base,  Map<String,String> override) {
        if (override == null) {
            return base;
        }
        if (base == null ) {
            return new HashMap<String,String>(override);
        }
        final Set<Map.Entry<String, String>> entrySet = override.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            base.put(entry.getKey(), entry.getValue());
        }
        return base;
    }

}
