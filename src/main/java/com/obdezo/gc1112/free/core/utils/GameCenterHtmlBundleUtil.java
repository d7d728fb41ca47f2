/*
 * Keeps a stored game-center HTML bundle in step with a remote copy. checkBundle fetches a version
 * file, and when its "app-android" value differs from the version htmlBundleHelper holds, it
 * downloads the matching index.html. That file is written to disk, read back into bundleString,
 * and saved with its version through htmlBundleHelper. Both requests complete on OkHttp callback
 * threads that share downloading, newVersion and bundleString, and the version callback must set
 * newVersion before the download callback reads it. loadFromRaw instead seeds the helper from a
 * bundle and version packaged as raw resources.
 */
package com.obdezo.gc1112.free.core.utils;

import android.content.Context;
import android.os.Handler;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.gameCenter.data.HtmlBundleHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

import javax.inject.Inject;

public class GameCenterHtmlBundleUtil {

	private final Context context;
    private final NhlFileHelper fileHelper;
	private final HtmlBundleHelper htmlBundleHelper;
	/**
	 * Set by the version callback and read by the download callback when it saves the bundle.
	 */
	private String newVersion;
	private final OkHttpClient httpClient = new OkHttpClient();
	private String currentVersion;
	/**
	 * Text of the bundle file just written, filled in by saveHtmlBundleFile before saveBundle
	 * reads it.
	 */
	private String bundleString;
	private static final String DOWNLOAD_STRING_FORMAT = "%s/app-android/%s/bundle/index.html";
	/**
	 * True from just before a bundle download starts until that request fails or its response is
	 * handled; checkBundle does nothing while it is set.
	 */
	private boolean downloading;
    private Handler uiThreadHandler;
	private final OverrideStrings overrideStrings;
	private static final String GAME_CENTER_HTML_BUNDLE_VERSION_KEY = "app-android";
    private static final String GAME_CENTER_HTML_BUNDLE_FILENAME = "gamecenterbundleversion.html";


	@Inject
	public GameCenterHtmlBundleUtil(Context context,
                                    NhlFileHelper fileHelper,
                                    HtmlBundleHelper htmlBundleHelper,
                                    OverrideStrings overrideStrings) {
		this.context = context;
        this.fileHelper = fileHelper;
		this.htmlBundleHelper = htmlBundleHelper;
		this.overrideStrings = overrideStrings;
        // The handler is bound to the main looper, so runnables posted through runOnUiThread run
        // on the UI thread.
        this.uiThreadHandler = new Handler(context.getMainLooper());
	}
	
	public void checkBundle() {
		if (!downloading) {
			String baseUrl = overrideStrings.getString(R.string.game_center_bundle_base_url);
			String filename = overrideStrings.getString(R.string.game_center_bundle_version_file);
			// The URL is the base, a slash, then the file name, so base "B" and file "F" give
			// "B/F".
			String urlString = String.format("%s%s", baseUrl + "/", filename);
	
			getBundleVersion(urlString);
		}
	}

	private void getBundleVersion(final String urlString) {
        Request request = new Request.Builder()
                .url(urlString)
                .build();
        httpClient.newCall(request)
                .enqueue(new Callback() {
                    // A failed version request is dropped silently; downloading stays false, so
                    // the next checkBundle tries again.
                    @Override
                    public void onFailure(Request request, IOException e) {
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        JSONParser parser = new JSONParser();
                        String json = response.body().string();
                        try {
                            JSONObject object = (JSONObject) parser.parse(json);
                            newVersion = (String) object.get(GAME_CENTER_HTML_BUNDLE_VERSION_KEY);
                            currentVersion = htmlBundleHelper.getVersion();
                            // A download starts when no version is stored or the stored one
                            // differs ignoring case, such as stored "12" against remote "13".
                            if (currentVersion == null || !currentVersion.equalsIgnoreCase(newVersion)) {
                                downloading = true;
                                // For base "B" and version "13", the bundle URL is
                                // "B/app-android/13/bundle/index.html".
                                String bundleUrl = String.format(DOWNLOAD_STRING_FORMAT,
                                        overrideStrings.getString(R.string.game_center_bundle_base_url), newVersion);
                                downloadBundle(bundleUrl);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                });
	}

    private void downloadBundle(String bundleUrl) {
        Request request = new Request.Builder()
                .url(bundleUrl)
                .build();
        httpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Request request, IOException e) {
                        downloading = false;
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        ResponseBody responseBody = response.body();
                        try {
                            // Only a successful status saves anything; otherwise the stored bundle
                            // and version stay as they were.
                            if (response.isSuccessful()) {
                                saveHtmlBundleFile(responseBody);
                                htmlBundleHelper.saveBundle(newVersion, bundleString);
                            }
                        } finally {
                            // Closing the body and clearing the flag run even if saving throws, so
                            // later checks are not blocked.
                            responseBody.close();
                            downloading = false;
                        }
                    }
                });
    }

    /**
     * Streams the body into the bundle file in 1 KB chunks and closes the input, then the output,
     * even if the first close throws. It then reads the file back into bundleString.
     */
    private void saveHtmlBundleFile(ResponseBody body) throws IOException {
        InputStream is = body.byteStream();
        File myDir = fileHelper.getFileInStandardFilesDirectory(GAME_CENTER_HTML_BUNDLE_FILENAME);
        FileOutputStream fos = new FileOutputStream(myDir);

        try {
            byte[] data = new byte[1024];
            int count;
            while ((count = is.read(data)) != -1) {
                fos.write(data, 0, count);
            }
        } finally {
            try {
                is.close();
            } finally {
                fos.close();
            }
        }
        // The file is reread by name through context.openFileInput, not through the File object
        // used for writing.
        bundleString = readFromFile();
    }

	/**
	 * Returns the file's lines each followed by "\n", so line endings become "\n" and nonempty
	 * text ends with one; a missing or unreadable file is logged and yields an empty string.
	 */
	private String readFromFile() {
		String ret = "";
		try {
			InputStream inputStream = context.openFileInput(GAME_CENTER_HTML_BUNDLE_FILENAME);

			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString;
				StringBuilder stringBuilder = new StringBuilder();

				while ( (receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString).append("\n");
				}

				ret = stringBuilder.toString();
				inputStream.close();
			}
		}
		catch (FileNotFoundException e) {
			LogHelper.e("login activity", "File not found: " + e.toString());
		} catch (IOException e) {
			LogHelper.e("login activity", "Can not read file: " + e.toString());
		}

		return ret;
	}

	public String getBundleData() {
		return htmlBundleHelper.getBundleData();
	}

	/**
	 * Reads the packaged bundle and its version, saves both, and returns the bundle text. On any
	 * exception it prints the trace, saves nothing, and returns what was read so far, which is
	 * null if the bundle read failed.
	 */
	public String loadFromRaw(IContentApi contentApi) {
		String result = null;
		try{
			InputStream inputStream = context.getResources().openRawResource(R.raw.gamecenterbundle);
			result = getStringFromRaw(inputStream);
			InputStream versionStream = context.getResources().openRawResource(R.raw.gamecenterbundleversion);
			// The version text keeps the trailing "\n" that readFromFile appends.
			String version = getStringFromRaw(versionStream);
			htmlBundleHelper.saveBundle(version, result);
		}catch (Exception e){
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Closes the stream after reading, since readFromFile(InputStream) leaves it open.
	 */
	private String getStringFromRaw(InputStream inputStream) throws IOException {
		String result;

		result = readFromFile(inputStream);
		inputStream.close();

		return result;
	}

	/**
	 * Joins lines the same way as readFromFile() but from a given stream; a null stream yields an
	 * empty string.
	 */
	private String readFromFile(InputStream inputStream) {
		String ret = "";
		try {

			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString;
				StringBuilder stringBuilder = new StringBuilder();

				while ( (receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString).append("\n");
				}

				ret = stringBuilder.toString();
			}
		}
		catch (FileNotFoundException e) {
			LogHelper.e("login activity", "File not found: " + e.toString());
		} catch (IOException e) {
			LogHelper.e("login activity", "Can not read file: " + e.toString());
		}

		return ret;
	}

    public void runOnUiThread(Runnable uiRunnable) {
        uiThreadHandler.post(uiRunnable);
    }
}
