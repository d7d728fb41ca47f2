/*
 * Defines the JSON wire format for image exchanges: a request that names an image by id, name and
 * target size, and a response that carries a result string, an integer reason and a nested image
 * record. Each type is either built with values and written out with toJSON, or built empty and
 * filled by fromJSON from a JSONObject. The response hands its nested object to ImageJson in both
 * directions. The two message types carry a "msgId" entry, and ImageJson does not.
 */
package com.sec.nhlsportslock.watchprovider.engine;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * This class defines the protocol for image messages
 */
public class ImageFetchMessages {

    /**
     * The key constants are shared by toJSON and fromJSON, so writer and reader always use the
     * same names.
     */
    public static final class ImgReqMsg implements WatchDefines.JsonSerializable {
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";

        /**
         * Stays "" until the value constructor or fromJSON sets it. The value constructor always
         * stores the literal "msgId", which is the same text used as its JSON key.
         */
        String mMessageId = "";
        Long mId = -1L;
        String mName = null;
        int mWidth = 0;
        int mHeight = 0;

        /**
         * Creates an empty instance for fromJSON to fill. Until then mName is null and mId is -1.
         */
        public ImgReqMsg() {};

        public ImgReqMsg(Long id, String name, int width, int height) {
            mMessageId = "msgId";
            mId = id;
            mName = name;
            mWidth = width;
            mHeight = height;
        }

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public long getID() {
            return mId;
        }

        public String getName() {
            return mName;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        @Override
        public Object toJSON() throws JSONException {
            JSONObject msg = new JSONObject();
            msg.put("msgId", mMessageId);
            msg.put(ID, mId);
            msg.put(NAME, mName);
            msg.put(WIDTH, mWidth);
            msg.put(HEIGHT, mHeight);
            return msg;
        }

        @Override
        public void fromJSON(Object json) throws JSONException {
            JSONObject msg = (JSONObject) json;

            mMessageId = msg.getString("msgId");
            mId = msg.getLong(ID);
            mName = msg.getString(NAME);
            mWidth = msg.getInt(WIDTH);
            mHeight = msg.getInt(HEIGHT);
        }
    }

    public static final class ImgRespMsg implements WatchDefines.JsonSerializable {
        public static final String RESULT = "result";
        public static final String REASON = "reason";
        public static final String IMAGE = "image";

        String mMessageId = "";
        String mResult = "";
        int mReason = 0;
        ImageJson mDownscaledImg = null;

        public ImgRespMsg() {};

        public ImgRespMsg(String result, int reason, ImageJson img) {
            // Responses use a fixed identifier that differs from the request's "msgId".
            mMessageId = "sport_watch_image_rsp";
            mResult = result;
            mReason = reason;
            mDownscaledImg = img;
        }

        @Override
        public Object toJSON() throws JSONException {
            JSONObject msg = new JSONObject();
            msg.put("msgId", mMessageId);
            msg.put(RESULT, mResult);
            msg.put(REASON, mReason);

            // The image is nested as its own JSON object, so mDownscaledImg must be non-null here.
            // The no-argument constructor leaves it null until fromJSON runs.
            msg.put(IMAGE, mDownscaledImg.toJSON());
            return msg;
        }

        @Override
        public void fromJSON(Object json) throws JSONException {
            JSONObject msg = (JSONObject) json;

            mMessageId = msg.getString("msgId");
            mResult = msg.getString(RESULT);
            mReason = msg.getInt(REASON);
            // The "image" entry must be an object, or getJSONObject throws. A fresh ImageJson
            // replaces any earlier image.
            JSONObject imgJson = msg.getJSONObject(IMAGE);
            mDownscaledImg = new ImageJson();
            mDownscaledImg.fromJSON(imgJson);
        }

        public String getMessageIdentifier() {
            return mMessageId;
        }

        public String getResult() {
            return mResult;
        }

        public int getReason() {
            return mReason;
        }

        public ImageJson getDownscaledImg() {
            return mDownscaledImg;
        }
    }

    public static final class ImageJson implements WatchDefines.JsonSerializable {
        public static final String ID = "id";
        /**
         * DATA reuses the key "image", so a response looks like {"image": {"image": <data>, ...}},
         * with the same key at two levels.
         */
        public static final String DATA = "image";
        public static final String NAME = "name";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String SIZE = "size";

        long mId = -1L;
        String mData = "";
        /**
         * The size is stored as given and is not computed from mData.
         */
        long mSize = 0;
        String mName = "";
        int mWidth = 0;
        int mHeight = 0;

        public String getData() {
            return mData;
        }

        public String getName() {
            return mName;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public long getSize() {
            return mSize;
        }

        public long getId() {
            return mId;
        }

        public ImageJson() {};

        public ImageJson(long id, String name, String data, long size, int width, int height) {
            mId = id;
            mName = name;
            mData = data;
            mWidth = width;
            mHeight = height;
            mSize = size;
        }

        @Override
        public void fromJSON(Object json) throws JSONException {
            JSONObject myJson = (JSONObject) json;
            // Fields are read in order and all of them are required. For example, if "size" is
            // missing, mId, mData and mName are already overwritten when the exception is thrown.
            mId = myJson.getLong(ID);
            mData = myJson.getString(DATA);
            mName = myJson.getString(NAME);
            mSize = myJson.getLong(SIZE);
            mHeight = myJson.getInt(HEIGHT);
            mWidth = myJson.getInt(WIDTH);
        }

        @Override
        public Object toJSON() throws JSONException {
            JSONObject json = new JSONObject();

            json.put(ID, mId);
            json.put(NAME, mName);
            json.put(DATA, mData);
            json.put(SIZE, mSize);
            json.put(WIDTH, mWidth);
            json.put(HEIGHT, mHeight);

            return json;
        }
    }
}
