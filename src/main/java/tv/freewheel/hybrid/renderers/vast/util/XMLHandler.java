package tv.freewheel.hybrid.renderers.vast.util;

import android.util.Log;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Static helpers for turning XMLElement trees into XML text and reading DOM elements back.
 */
public class XMLHandler {

	private static final String CLASSTAG = XMLHandler.class.getSimpleName();

	/**
	 * Convert a XMLElement object to a String.
	 * 
	 * @param anElement
	 *            the element
	 * @return String the element serialized to an XML String.
	 * @throws IllegalArgumentException
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	public static String createXMLDocument(XMLElement anElement) throws IllegalArgumentException,
			IllegalStateException, IOException {
		Log.d(CLASSTAG, "Create xml document");
		XmlSerializer serializer;
		StringWriter writer;
		serializer = Xml.newSerializer();
		writer = new StringWriter();
		serializer.setOutput(writer);
		// Writes an XML prolog declaring UTF-8 and standalone="yes"; the writer itself holds
		// characters, not bytes.
		serializer.startDocument("UTF-8", true);
		anElement.toXML(serializer);
		serializer.endDocument();
		return writer.toString();
	}

	/**
	 * Gets the element from string.
	 * 
	 * @param rootTagName
	 *            the root tag name
	 * 
	 * @param inXMLString
	 *            the xml contents to inspect
	 * @return the element from string
	 * @throws Exception
	 *             when the xml element could not be parsed
	 */
	public static final Element getXMLElementFromString(String inXMLString, String rootTagName) throws Exception {

		InputStream localInputStream = null;
		Document doc = null;
		Element result = null;
		NodeList nodeList;
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// keep external entities from being resolved; not every parser supports these features
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// Fallback for parsers that reject the features: entity references are then left
			// unexpanded instead.
			factory.setExpandEntityReferences(false);
		}
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			// Checked parser errors are rethrown as plain Exception, dropping the original cause.
			throw new Exception("new DocumentBuilder failed");
		}

		try {
			// The string is re-encoded as UTF-8 bytes so the parser decodes it consistently; a
			// prolog declaring another encoding would conflict.
			localInputStream = new ByteArrayInputStream(inXMLString.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			localInputStream = new ByteArrayInputStream(inXMLString.getBytes());
		}

		try {
			doc = builder.parse(localInputStream);
			// getElementsByTagName searches the whole document, not only the root, so the first
			// matching element at any depth is returned.
			nodeList = doc.getElementsByTagName(rootTagName);
			if (nodeList.getLength() == 0)
				throw new Exception("no root node" + rootTagName + " found in document");
			result = (Element) nodeList.item(0);

		} catch (SAXException e1) {
			throw new Exception("parse xml failed");
		} catch (IOException e) {
			throw new Exception("IO Error occurred");
		} finally {
			if (localInputStream != null)
				localInputStream.close();
		}
		return result;
	}

	/**
	 * Gets the text node value.
	 * 
	 * @param item
	 *            the item
	 * @return the text node value
	 */
	public static String getTextNodeValue(Node item) {

		NodeList children = item.getChildNodes();
		// An element with no non-blank child yields an empty string, never null.
		String textValue = "";

		for (int i = 0; i < children.getLength(); i++) {
			// Element children return null from getNodeValue, which would throw here; only
			// text-like children are expected.
			String potentialValue = children.item(i).getNodeValue();
			// Whitespace-only children, such as indentation around CDATA, are skipped; the first
			// non-blank child wins, trimmed.
			if (potentialValue.trim().equals("")) {
				continue;
			} else {
				textValue = potentialValue.trim();
				break;
			}

		}

		return textValue;
	}

}
