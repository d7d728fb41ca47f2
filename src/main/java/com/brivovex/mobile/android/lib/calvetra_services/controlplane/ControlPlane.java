/*
 * Wraps the control-plane account APIs: each method asks the DataRequestFactory for a request by
 * key, adds an Authorization header, fills URL parameters, fetches synchronously and maps the
 * reply to a response class. An application token, fetched once with Basic credentials and cached,
 * authorizes login, user creation and password reset. The user access token authorizes the
 * per-user calls, so userToken must be set before them or they throw on it. After most calls the
 * user token is re-read from the Authorization cookie and often listeners are told; only then is a
 * failed reply turned into an exception.
 */
package com.brivovex.mobile.android.lib.calvetra_services.controlplane;

import android.util.Base64;

import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.Profile;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.ProfilePropertyList;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.ProfileWrapper;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.ValueList;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.gson.ProfilePropertyListTypeAdapter;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.gson.UserFeatureAdapter;
import com.brivovex.mobile.android.lib.calvetra_services.controlplane.profile.gson.ValueListTypeAdapter;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataFetcherX;
import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.brivovex.mobile.android.lib.calvetra_services.data.gson.GsonFactory;

import java.net.URLEncoder;

import com.brivovex.mobile.android.lib.calvetra_services.util.HttpCookieHelper;

/**
 * Control Plane library
 * 
 * Exposes methods for dealing with the control plane APIs.
 */

public class ControlPlane
{
	/**
	 * No user token and no listener: isLoggedIn is false and notifications are dropped until a
	 * token is set or read back from cookies.
	 */
	public ControlPlane(DataRequestFactory factory, String auth, String schemeAndHostname)
	{
		this(factory, auth, schemeAndHostname, null, null);
	}
	
	public ControlPlane(	DataRequestFactory factory, String auth, String schemeAndHostname
							,UserAccessToken userAccessToken, UserAccessTokenChangeListener listener)
	{
		// Registers Gson adapters for the profile lists and the feature response through
		// DataFetcherX; both constructors end here, so each new instance calls addTypeAdapter
		// again.
		DataFetcherX.addTypeAdapter(ProfilePropertyList.class, new ProfilePropertyListTypeAdapter());
		DataFetcherX.addTypeAdapter(ValueList.class, new ValueListTypeAdapter());
		DataFetcherX.addTypeAdapter(UserFeatureResponse.class, new UserFeatureAdapter());
		this.factory = factory;
		this.schemeAndHostname = schemeAndHostname;
		this.auth = auth;
		this.userToken = userAccessToken;
		this.changeListener = listener;
		this.affiliate = "";
	}
	
	private final DataRequestFactory factory;
	/**
	 * schemeAndHostname fills that URL parameter on every request; setSchemeAndHostname changes it
	 * for later calls.
	 */
	private String schemeAndHostname, affiliate;
	private final String auth;
	private UserAccessToken userToken;
	private final UserAccessTokenChangeListener changeListener;
	
	/**
	 * Reply shape of the pin-exists call, read by field name.
	 */
	class HasPin
	{
		boolean isPinSet;
	}
	
	/**
	 * Joins the pair as username:password and Base64-encodes it with the URL_SAFE and NO_WRAP
	 * flags, e.g. "u" and "p" encode the bytes of "u:p"; getApplicationToken sends auth after
	 * "Basic ", which this form suits.
	 */
	public static String encode(String username, String password)
	{
		return Base64.encodeToString((username+":"+password).getBytes(), Base64.URL_SAFE|Base64.NO_WRAP);
	}
	
	private static <T> String toJson(T identityRequest)
	{
		return GsonFactory.getInstance().toJson(identityRequest);
	}
	
	/**
	 * Cached once fetched; logout does not clear it, so a later login reuses the same token.
	 */
	private ApplicationToken applicationToken;
	public ApplicationToken getApplicationToken() throws Exception
	{
		if (applicationToken != null)
			return applicationToken;
		
		AccessTokenResponse response = factory.getRequest("controlplane.access_token.create")
			.addConnRequestPropertyParam("Authorization", "Basic "+auth)
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.setReturnClass(AccessTokenResponse.class)
			.fetchSync();
		
		// ApplicationToken rejects a null or empty access_token by throwing, so such a reply
		// leaves the cache null and the next call tries again.
		applicationToken = new ApplicationToken(response.access_token);
		return applicationToken;
	}
	
	protected DataRequestFactory getFactory() { return factory; }
	
	public UserFeatureResponse getFeatures() throws Exception
	{
		// Makes sure an application token is cached, although this request is authorized with the
		// user token; no refresh or status check follows.
		getApplicationToken();
		String id = userToken.decodeUserId();
		UserFeatureResponse resp = factory.getRequest("controlplane.user.feature.entitlements")
			.addConnRequestPropertyParam("Authorization", userToken.toString())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.setReturnClass(UserFeatureResponse.class)
			.withUrlParam("id", id)
			.fetchSync();
		return resp;
	}
	
	public PrimaryEmailResponse getPrimaryEmail() throws Exception
	{
		String id = userToken.decodeUserId();
		PrimaryEmailResponse resp = factory.getRequest("controlplane.email.get_primary")
				.addConnRequestPropertyParam("Authorization", userToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("id", id)
				.setReturnClass(PrimaryEmailResponse.class)
				.fetchSync();
		// The token is refreshed and listeners told before the status check, so they see the
		// cookie's token even when the call failed and an exception follows.
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
		return resp;
	}
	
	public Profile getProfile() throws Exception
	{
		String id = userToken.decodeUserId();
		ProfileWrapper profilewrap = factory.getRequest("controlplane.profile.get")
			.addConnRequestPropertyParam("Authorization", userToken.toString())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.withUrlParam("id", id)
			.setReturnClass(ProfileWrapper.class)
			.fetchSync();
		// Refreshes from the cookie but neither notifies listeners nor checks a status; a null
		// wrapper throws on the return.
		refreshUserToken();
		return profilewrap.profile;
	}
	
	public UserAccessToken getUserAccesToken()
	{
		return userToken;
	}
	
	/**
	 * Grab cookies and mine the user token
	 */
	public UserAccessToken getUserAccessTokenFromCookie()
	{
		String token = DataFetcherX.getCookie("Authorization");
		return new UserAccessToken(token);
	}
	
	public boolean hasPin() throws Exception
	{
		// Pin and password calls send the header name in lower case; HTTP header names are
		// case-insensitive.
		HasPin hasPin = factory.getRequest("controlplane.pin.exists")
			.addConnRequestPropertyParam("authorization", userToken.toString())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.setReturnClass(HasPin.class)
			.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		return hasPin.isPinSet;
	}
	
	/**
	 * True whenever a token object is held; refreshUserToken always stores a new object built from
	 * the cookie, so after any refreshing call this is true whatever the cookie held.
	 */
	public boolean isLoggedIn() { return userToken != null; }
	
	/**
	 * Link the user account with the given provider access token
	 */
	public void linkTo(ProviderAccessToken providerAccessToken) throws Exception
	{
		String id = userToken.decodeUserId();
		// One Multi header carries both tokens, user token first, then the provider token,
		// separated by spaces; listeners are not notified afterwards.
		BooleanResponse resp = factory.getRequest("controlplane.user.link")			
			.addConnRequestPropertyParam("Authorization", "Multi "+userToken.toString()+" "+providerAccessToken.getToken())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.withUrlParam("id", id)
			.setReturnClass(BooleanResponse.class)
			.fetchSync();
		refreshUserToken();
		throwExceptionIfFailed(resp);
	}
	
	public BooleanResponse login(String email, String password) throws Exception
	{
		getApplicationToken();
		
		// The body is an email-password identity with an empty profile property list.
		String postBody = toJson(new IdentityRequest(email, password));
		
		IdentityResponse resp = factory.getRequest("controlplane.user.login")
			.addConnRequestPropertyParam("Authorization", applicationToken.toString())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.setPostContent(postBody)
			.setReturnClass(IdentityResponse.class)
			.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
		// Returns a new OK response, not the server reply; a failure surfaces only as the
		// exception above, carrying the reply's message.
		return new BooleanResponse();
	}
	
	public void logout()
	{
		// Clears the user token and cookies and tells listeners, but the cached application token
		// survives.
		this.userToken = null;
		this.affiliate = null;
		DataFetcherX.clearCookies();
		notifyLogout();
	}
	
	public void notifyLogout()
	{
		if (changeListener != null) { changeListener.onLogout(); }
	}
	
	public void notifyTokenChanged()
	{
		if (changeListener != null) { changeListener.onChange(userToken); }
	}
	
	public IdentityResponse createUser(IdentityRequest request) throws Exception
	{
		getApplicationToken();
		
		String postBody = toJson(request);
		
		IdentityResponse resp = factory.getRequest("controlplane.user.create")
				.addConnRequestPropertyParam("Authorization", applicationToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.setReturnClass(IdentityResponse.class)
				.setPostContent(postBody)
				.fetchSync();
		refreshUserToken();
		throwExceptionIfFailed(resp);
		return resp;		
	}
	
	/**
	 * Actually looks at the cookies for the user token
	 */
	public void refreshUserToken()
	{		
		this.userToken = getUserAccessTokenFromCookie();
	}
	
	/**
	 * reset a password
	 * 
	 * @return
	 * 		true if the reset request succeeded
	 */
	public boolean resetPassword(String email) throws Exception
	{
		getApplicationToken();
		
		//urlencode the email
		String urlEncoded = URLEncoder.encode(email, "UTF-8");
		
		BooleanResponse resp = factory.getRequest("controlplane.user.password.reset")
				.addConnRequestPropertyParam("Authorization", applicationToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("email", urlEncoded)
				.setReturnClass(BooleanResponse.class)
				.fetchSync();
		// Unlike the other calls, failure is returned as false rather than thrown, and the token
		// is not refreshed.
		return resp.isOK();
	}
	
	public void resetPin() throws Exception
	{
		BooleanResponse resp = factory.getRequest("controlplane.pin.reset")
			.addConnRequestPropertyParam("authorization", userToken.toString())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.setReturnClass(BooleanResponse.class)
			.fetchSync();
		
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
	}
	
	public void setSchemeAndHostname(String schemeAndHostname)
	{
		this.schemeAndHostname = schemeAndHostname;
	}
	
	public void setUserAccessToken(UserAccessToken userAccessToken) 
	{
		userToken = userAccessToken;
		// Also stores the token as the Authorization cookie so later refreshUserToken calls read
		// it back; a null argument throws here after the field is already set and before listeners
		// hear of it.
		HttpCookieHelper.getInstance().storeCookie("Authorization", userAccessToken.toString());
		notifyTokenChanged();
	}
	
	public void setPin(String pin) throws Exception
	{
		BooleanResponse resp = factory.getRequest("controlplane.pin.create")
				.addConnRequestPropertyParam("authorization", userToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("pin", pin)
				.setReturnClass(BooleanResponse.class)
				.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
	}
	
	public void setPin(String currentPin, String newPin) throws Exception
	{
		BooleanResponse resp = factory.getRequest("controlplane.pin.update")
				.addConnRequestPropertyParam("authorization", userToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("oldPin", currentPin)
				.withUrlParam("newPin", newPin)
				.setReturnClass(BooleanResponse.class)
				.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
	}
	
	public void throwExceptionIfFailed(BooleanResponse response) throws Exception
	{
		// The exception message is the reply's message; e.g. parse on unreadable text yields
		// status and code "0" with the raw text as message.
		if (!response.isOK()) { throw new Exception(response.getMessage()); }
	}

	public void updateEmail(String email) throws Exception
	{
		String userId = userToken.decodeUserId();
		// The primary email lookup runs first for its id; it refreshes the token, notifies
		// listeners and throws on failure before the update is sent, while userId was decoded from
		// the token held before it.
		PrimaryEmailResponse primaryEmailRequest = getPrimaryEmail();
		String postBody = toJson(new UpdateEmailRequest(email, primaryEmailRequest.email.id));
		BooleanResponse resp = factory.getRequest("controlplane.email.update")
				.addConnRequestPropertyParam("Authorization", userToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("id", userId)
				.setReturnClass(BooleanResponse.class)
				.setPostContent(postBody)
				.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
	}
	
	public BooleanResponse updatePassword(String password) throws Exception
	{
		String userId = userToken.decodeUserId();
		String postBody = toJson(new UpdatePasswordRequest(password));
		BooleanResponse resp = factory.getRequest("controlplane.user.password.update")
				.addConnRequestPropertyParam("authorization", userToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("id", userId)
				.setPostContent(postBody)
				.setReturnClass(BooleanResponse.class)
				.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
		return resp;
	}
	
	public void updateProfile(Profile profile) throws Exception
	{
		String userId = userToken.decodeUserId();
		String postBody = toJson(new ProfileWrapper(profile));
		BooleanResponse resp = factory.getRequest("controlplane.profile.update")
				.addConnRequestPropertyParam("Authorization", userToken.toString())
				.withUrlParam("schemeAndHostname", schemeAndHostname)
				.withUrlParam("id", userId)
				.setPostContent(postBody)
				.setReturnClass(BooleanResponse.class)
				.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
	}
	
	public void verifyPin(String pin) throws Exception
	{
		BooleanResponse resp = factory.getRequest("controlplane.pin.verify")
			.addConnRequestPropertyParam("authorization", userToken.toString())
			.withUrlParam("schemeAndHostname", schemeAndHostname)
			.withUrlParam("pin", pin)
			.setReturnClass(BooleanResponse.class)
			.fetchSync();
		refreshUserToken();
		notifyTokenChanged();
		throwExceptionIfFailed(resp);
	}
	
}
