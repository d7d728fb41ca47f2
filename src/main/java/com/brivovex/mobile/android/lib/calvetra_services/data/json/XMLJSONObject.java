/*
 * A JSON object that stores its text as an ordinary entry under a reserved key, so the text is
 * serialized, while the parent link is a plain field that is not.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data.json;

import org.json.JSONException;

public class XMLJSONObject extends EZJSONObject {
	public static final String TEXT_NODE_NAME = "__text__";
	XMLJSONObject parent;
	
	public XMLJSONObject getParent(){
		return this.parent;
	}
	
	public String getTextNode(){
		// Throws ClassCastException if the key holds a non-string value.
		return (String) opt(TEXT_NODE_NAME);
	}
	
	public void setParent(XMLJSONObject parent){
		this.parent = parent;
	}
	
	public void setTextNode(String text){
		try {
			this.put(TEXT_NODE_NAME, text);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public XMLJSONObject(String json_string) throws JSONException {
		super(json_string);
	}
	public XMLJSONObject() {
		super();
	}


}
