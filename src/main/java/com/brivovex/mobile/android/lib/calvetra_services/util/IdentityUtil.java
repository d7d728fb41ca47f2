package com.brivovex.mobile.android.lib.calvetra_services.util;

import com.brivovex.mobile.android.lib.calvetra_services.identity.Identity;

import java.util.List;

/**
 * IdentityUtil is a helper class for the identity framework.
 * 
 */
public class IdentityUtil {

	private static final String TAG = IdentityUtil.class.getName();
    
    /**
     * Simplifies retrieving a local identity.
     * 
     * <p>Using a remote identity containing the most current set of data, as
     * well as a list of local identities, this method returns the corresponding
     * local identity if one exists, {@code null} otherwise.</p>
     * 
     * @param localIdentities A collection of local identities to search through.
     * @param remoteIdentity An identity object holding the most current data.
     * @return A local identity object, or {@code null} if {@code localIdentities}
     * is {@code null} or doesn't contain an identity that matches the {@code remoteIdentity}.
     */
    public static Identity getLocalIdentity(List<Identity> localIdentities, Identity remoteIdentity) {
    	// A match requires an equal type and an id equal ignoring case. Local identities are
    	// assumed to have non-null ids.
    	Identity localIdentity = null;
    	
    	// A null remote identity, a null remote id, or a null or empty list all yield null without
    	// searching.
    	if (remoteIdentity != null && localIdentities != null && remoteIdentity.getId() != null && localIdentities.size() != 0) {

			for (Identity id: localIdentities) {
				
				if (id.getType() == remoteIdentity.getType() && id.getId().equalsIgnoreCase(remoteIdentity.getId())) {
					localIdentity = id;
					LogHelper.d(TAG, "found identity in local:" + localIdentity.toString());
					LogHelper.d(TAG, "idenitity to compare:" + remoteIdentity);

					//if found update the fingerprint for this identity
					localIdentity.setFingerprint(remoteIdentity.getFingerprint());
					
					return localIdentity;
				}
			}
			
		}
    	
		return localIdentity;
    }
    
}
