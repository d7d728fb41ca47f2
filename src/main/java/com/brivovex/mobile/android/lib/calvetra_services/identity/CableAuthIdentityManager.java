package com.brivovex.mobile.android.lib.calvetra_services.identity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class defines behavior for storing and retrieving identities, adding cable identity
 * support on top of {@link IdentityManager}.
 * 
 *
 */
public class CableAuthIdentityManager extends IdentityManager {
    
    private static final String                 TAG                                     = CableAuthIdentityManager.class.getSimpleName();
    
    private static final String                 PREFERENCE_IDENTITY_CABLE               = "identity_cable_key";
    
    /** Constant string of the exception message used when a null cable identity is passed. */
    protected static final String               EXCEPTION_NULL_CABLE_IDENTITY           = "Given cable identity cannot be null. To clear user identity, call clearIdentity().";
    
    private static final String                 INVALID_MVPD_ID                         = "-1";
        
    private static CableIdentity                _cableIdentity;

    /**
     * main constructor for creating CableAuthIdentityManager instances
     */
    protected CableAuthIdentityManager() {
    }

    
    /**
     * removes all stored identities from persistent storage
     */
    @Override
    public void clearAllIdentities() {
        // The cached copy is dropped first so a later getCableIdentity() cannot return the cleared
        // identity from memory.
        _cableIdentity = null;
        
        // shared prefs for lightweight persistence
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(PREFERENCE_IDENTITY_CABLE);
        // commit() writes synchronously, so the key is gone from storage before the superclass
        // clears the other identities.
        editor.commit();

        // call super method to clear other identities
        super.clearAllIdentities();
    }

    /**
     * removes the given identity from memory and persistent storage
     */
    @Override
    public void clearIdentity(IdentityType type) {
        // shared prefs for lightweight persistence
        if(BasicIdentityType.CABLE == type){
            // Only the CABLE type is handled here; every type, CABLE included, is still passed on
            // to the superclass below.
            _cableIdentity = null;
            
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.remove(PREFERENCE_IDENTITY_CABLE);
            editor.commit();
        }

        // call super to let it handle any internal identities
        super.clearIdentity(type);
    }

    /**
     * Adds given identity based on identity type.
     */
    @Override
    public void storeIdentity(Identity identity) {
        // Cable identities are kept by this class under their own preference key; all other types
        // go to the superclass.
        if (identity.getType() == BasicIdentityType.CABLE) {
            setCableIdentity((CableIdentity)identity);
        } else {
            super.storeIdentity(identity);
        }
    }

    /**
     * gets the list of stored identities from the super class, with the stored cable identity
     * appended when one can be parsed from persistent storage.
     */
    @Override
    public List<Identity> getIdentities() {
        
        List<Identity>  listOfIdentities = super.getIdentities();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
        
        try {
            // With no stored value the default "" fails to parse and is caught below, leaving the
            // list as the superclass returned it.
            JSONObject identityJson = new JSONObject(sharedPref.getString(PREFERENCE_IDENTITY_CABLE, ""));
            Identity identityFromJSON = getIdentityBasedOnType(identityJson);
            if (identityFromJSON != null) {
                // This adds to the list object the superclass returned, so that list must be
                // mutable.
                listOfIdentities.add(identityFromJSON);
            }
        } catch (JSONException e) {
            // The stored preference is missing or not a JSON string; no cable identity is added.
        }
        
        return listOfIdentities;

    }
    
    /**
     * This method sets the Cable Identity. This should only be called once the MVPD Login
     * and MVPD Id has been obtained.
     * 
     * @throws IllegalArgumentException
     *             if the given cableIdentity is null.
     * @param cableIdentity
     */
    private void setCableIdentity(CableIdentity cableIdentity) {

        // Null is rejected because clearing has its own path through clearIdentity() and
        // clearAllIdentities().
        if (cableIdentity == null) {
            throw new IllegalArgumentException(EXCEPTION_NULL_CABLE_IDENTITY);
        }
        
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(PREFERENCE_IDENTITY_CABLE, cableIdentity.toJson().toString());
        editor.commit();
        // The cache is updated only after the commit, so memory never holds an identity that was
        // not written out.
        _cableIdentity = cableIdentity;
    }

    /**
     * Returns the CableIdentity that was set.
     * 
     * @return CableIdentity
     */
    public CableIdentity getCableIdentity() {
        // The in-memory copy is filled lazily from preferences; it is static, so it is shared by
        // every instance.
        if (_cableIdentity == null) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ContextProvider.getContext());

            if (sharedPref.contains(PREFERENCE_IDENTITY_CABLE)) {
                try {
                    
                    JSONObject cableIdentityJson = new JSONObject(sharedPref.getString(PREFERENCE_IDENTITY_CABLE, ""));
                    LogHelper.d(TAG, "CABLE IDENTITY JSON: " + cableIdentityJson);
                    // A stored value that is not valid JSON or has no MVPD id is logged and
                    // skipped, and null is returned.
                    _cableIdentity = new CableIdentity(cableIdentityJson);
                } catch (Exception e) {
                    LogHelper.w(TAG, "failed to get cable identity", e);
                }
            }
        }
        
        return _cableIdentity;
    }
    
    
    /**
     * Valid means a cable identity exists and its MVPD id is neither null nor the "-1" marker.
     */
    public boolean hasValidCableIdentity() {
        CableIdentity cableIdentity = getCableIdentity();
        return (cableIdentity != null && cableIdentity.getMVPDId() != null && !INVALID_MVPD_ID.equals(cableIdentity.getMVPDId()));
    }
    
    /**
     * The identity is kept but marked with MVPD id "-1" and saved, so it persists while
     * hasValidCableIdentity() returns false.
     */
    public void invalidateCableIdentity() {
        if( hasValidCableIdentity() ) {
            CableIdentity cableIdentity = getCableIdentity();
            cableIdentity.setMVPDId(INVALID_MVPD_ID);
            setCableIdentity(cableIdentity);
        }
    }
    


    /**********************************************************************************************
     ************************************** Helpers ***********************************************
     **********************************************************************************************/

    /**
     * This method determines the identity type being created from the JSON object
     * @param identityJson
     * @return the parsed identity, or null if the type is missing or parsing fails
     */
    @Override
    public Identity getIdentityBasedOnType(JSONObject identityJson) {
        Identity identity = null;
        
        // Must parse out the type of identity for proper construction
        if( ! identityJson.isNull(Identity.JSON_KEY_TYPE) ) {
            try {
                if(identityJson.getString(Identity.JSON_KEY_TYPE).equals(BasicIdentityType.CABLE.toString()))
                    identity = new CableIdentity(identityJson);
                else
                    identity = super.getIdentityBasedOnType(identityJson);
                                    
            } catch (Exception e) {
                // Constructor failures, such as a missing MVPD id, are logged and give a null
                // result.
                LogHelper.e(TAG, "error parsing JSON", e);
            }
        }
        return identity;
    }
    
    @Override
    public Identity getMediaIdentity() {
        // A stored cable identity, even one marked invalid, takes precedence over the superclass
        // media identity.
        Identity identity = getCableIdentity();
        return identity == null ? super.getMediaIdentity() : identity;
    }

}
