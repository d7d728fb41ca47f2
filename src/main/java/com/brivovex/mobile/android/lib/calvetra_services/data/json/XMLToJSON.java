/*
 * Builds an XMLJSONObject tree from pull-parser events. A start tag adds a child under the current
 * node and moves down to it, text events are gathered, and an end tag stores the trimmed text and
 * moves back up to the parent. getJSON returns the root holder, which stays empty until parse has
 * run.
 */
package com.brivovex.mobile.android.lib.calvetra_services.data.json;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an XML answer into a tree of XMLJSONObjects: each element becomes an object under its
 * name without namespace prefix ("soap:Envelope" is "Envelope"), an element that repeats becomes
 * an array, and element text is kept under XMLJSONObject.TEXT_NODE_NAME.
 */
public class XMLToJSON {

	private final InputStream is;
	/**
	 * An empty holder, so the document's top element becomes a child of it and not the root
	 * itself.
	 */
	private final XMLJSONObject root = new XMLJSONObject();

	public XMLToJSON(InputStream is) {
		this.is = is;
	}

	public void parse() throws XmlPullParserException, IOException, JSONException {
		XmlPullParser parser = Xml.newPullParser();
		// A null encoding lets the parser find it from the document itself.
		parser.setInput(is, null);
		XMLJSONObject current = root;
		StringBuilder text = new StringBuilder();
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				XMLJSONObject child = new XMLJSONObject();
				child.setParent(current);
				String name = localName(parser.getName());
				// The first <Item> is stored as an object; a second turns the entry into an array
				// of both, and a third is appended to that array.
				Object existing = current.opt(name);
				if (existing == null) {
					current.put(name, child);
				} else if (existing instanceof JSONArray) {
					((JSONArray) existing).put(child);
				} else {
					JSONArray array = new JSONArray();
					array.put(existing);
					array.put(child);
					current.put(name, array);
				}
				current = child;
				// Cleared on each start tag, so an element keeps only the text that follows its
				// last child tag.
				text.setLength(0);
			} else if (event == XmlPullParser.TEXT) {
				text.append(parser.getText());
			} else if (event == XmlPullParser.END_TAG) {
				String value = text.toString().trim();
				// Whitespace between tags trims to nothing and is not stored.
				if (value.length() > 0) {
					current.setTextNode(value);
				}
				text.setLength(0);
				// The top element's end tag brings current back to the root.
				current = current.getParent();
			}
		}
	}

	public XMLJSONObject getJSON() {
		return root;
	}

	private static String localName(String name) {
		// "soap:Body" gives "Body", and a name without a colon stays as it is.
		int colon = name.indexOf(':');
		return colon < 0 ? name : name.substring(colon + 1);
	}
}
