package com.zenritor.android.model;

/**
 * This is the holder for any SDK configuration
 */
public class ExpappConfig {
	String subdomain;
	String baseUrl;

	String apiKey;
	String baseApiUrl;
	/**
	 * initApi does not update this field; it only builds baseApiUrl from its own apiVersion
	 * argument.
	 */
	String apiVersion = "v1";

	String appId;
	String appName;
	String appSource;

	boolean canEditAccount = true;

	public ExpappConfig(String subdomain, String appId, String appName, String appSource) {
		this.subdomain = subdomain;
		this.appId = appId;
		this.appName = appName;
		this.appSource = appSource;

		// baseUrl is built only here from the subdomain, so a later setBaseUrl overrides it and
		// initApi does not change it.
		this.baseUrl =  "https://" + this.subdomain + ".sdk-host.example/";
	}

	/**
	 * @return the API key for this configuration
	 */
	public String getApiKey() {
		return apiKey;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppSource() {
		return appSource;
	}

	/**
	 * @return The base API Url for this configuration
	 */
	public String getBaseApiUrl() {
		return baseApiUrl;
	}

	/**
	 * @return The base URL for this configuration
	 */
	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * @return Whether or not the user can edit their account information
	 */
	public boolean getCanEditAccount() {
		return canEditAccount;
	}

	public String getSubdomain() {
		return subdomain;
	}

	/**
	 * This initializes the api with an api key, using the "toad" subdomain.
	 */
	public void initApi(String apiKey) {
		initApi(apiKey, "toad");
	}

	/**
	 * This sets the base API url
	 */
	public void setBaseApiUrl(String baseApiUrl) {
		this.baseApiUrl = baseApiUrl;
	}

	/**
	 * This sets the base URL
	 */
	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * This sets whether or not the user can edit their account information
	 */
	public void setCanEditAccount(boolean canEditAccount) {
		this.canEditAccount = canEditAccount;
	}

	/**
	 * This initializes the api with an api key and given subdomain, using api version "v1".
	 */
	public void initApi(String apiKey, String subdomain) {
		initApi(apiKey, subdomain, "v1");
	}

	/**
	 * This initializes the api with an api key, a given subdomain, and a given api version.
	 * The base API URL is built from the subdomain and the api version.
	 */
	public void initApi(String apiKey, String subdomain, String apiVersion) {
		this.apiKey = apiKey;

		baseApiUrl = "https://" + subdomain + ".sdk-host.example/" + apiVersion + "/";
	}
}
