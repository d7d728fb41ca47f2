package com.brivovex.mobile.android.lib.calvetra_services.data.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An extension of the JSON object to make things a little easier
 *
 */
public class EZJSONObject extends JSONObject {
	
	/**
	 * Default Constructor
	 */
	public EZJSONObject() {
		
	}
	
	/**
	 * Looks up a value by a dotted path of keys
	 * @param json_key_value
	 * A set a of keys in string format. each object would be assigned by a '.'. For example key_one.key_two.key_three
	 * @return
	 * an object, or null
	 */
	public Object getFromPath(String json_key_value)
	{
		// [C] Walk down the path to the object holding the last key
		String[] keyArray = json_key_value.split("\\.");
		// With a single key the loop does not run and the key is looked up on this object
		// directly.
		JSONObject targetObject = this;
		try{
			// Stops at the second-to-last key; the final key is read separately below.
			for(int i=0; i < keyArray.length-1; i++)
				targetObject = targetObject.optJSONObject(keyArray[i]);
		}
		catch(Exception e){
			// Any failure while walking is treated as a missing path rather than thrown.
			targetObject = null;
		}
		
		// [C] Return the object
		if(targetObject != null)
			return targetObject.opt(keyArray[keyArray.length-1]);
		// Reached when an intermediate key is absent or not an object, e.g. "a.b.c" where "a.b" is
		// a string.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * @see org.json.JSONObject#getJSONArray(java.lang.String)
	 * 
	 * Performs the same as the super class function, except a single object under the key is returned wrapped in an array
	 */
	@Override
	public JSONArray getJSONArray(String json_key_value) throws JSONException
	{
		// A value that is neither an array nor an object under the key makes getJSONObject below
		// throw JSONException.
		JSONArray result = null;
		try{
			result = super.getJSONArray(json_key_value);
		}
		catch(JSONException e){}
		if (result != null)
			return result;
		
		// Fallback when the value is not an array: a lone object becomes a one-element array, so
		// callers can treat single and repeated entries alike.
		JSONObject reject_json = this.getJSONObject(json_key_value);
		JSONArray replacment_array = new JSONArray();
		replacment_array.put(reject_json);
		return replacment_array;
	}
	/*
	 * (non-Javadoc)
	 * @see org.json.JSONObject#optJSONArray(java.lang.String)
	 * 
	 * Performs the same as the super class function, except a single object under the key is returned wrapped in an array
	 */
	@Override
	public JSONArray optJSONArray(String json_key_value)
	{
		JSONArray result = super.optJSONArray(json_key_value);
		if (result != null)
			return result;
		
		// Only an object is wrapped; any other non-array value, or a missing key, gives null.
		JSONObject reject_json = this.optJSONObject(json_key_value);
		if (reject_json != null){
			JSONArray replacment_array = new JSONArray();
			replacment_array.put(reject_json);
			return replacment_array;
		}
		return null;
	}
	
	/**
	 * This path value assumes the user is looking for a JSONArray
	 * @param json_key_value
	 * A set a of keys in string format. each object would be assigned by a '.'. For example key_one.key_two.key_three
	 * @return
	 * a JSONArray object
	 */
	public JSONArray pathArray(String json_key_value)
	{
		// [C] uses the getFromPath Method
		Object result = getFromPath(json_key_value);
		
		// [C] Finally, checks the result
		if(!(result instanceof JSONArray)){
			// Never returns null: a missing path gives an empty array and any other single value
			// is wrapped as one element.
			JSONArray new_array = new JSONArray();
			if(result != null)
				new_array.put(result);
			return new_array;
		}
		return (JSONArray) result;
	}

	/**
	 * This path value assumes the user is looking for a JSONObject
	 * @param json_key_value
	 * A set a of keys in string format. each object would be assigned by a '.'. For example key_one.key_two.key_three
	 * @return
	 * a JSONObject, or null
	 */
	public JSONObject pathObject(String json_key_value)
	{
		// Throws ClassCastException if the path resolves to something other than a JSONObject; a
		// missing path gives null.
		return (JSONObject) getFromPath(json_key_value);
	}
	/**
	 * This path value assumes the user is looking for a String
	 * @param json_key_value
	 * A set a of keys in string format. each object would be assigned by a '.'. For example key_one.key_two.key_three
	 * @return
	 * a String, or null
	 */
	public String pathString(String json_key_value)
	{
		// Throws ClassCastException if the value at the path is not a String, such as a number.
		return (String) getFromPath(json_key_value);
	}
	
	public EZJSONObject(String json_string) throws JSONException {
		super(json_string);
	}

	
}
