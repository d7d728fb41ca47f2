/*
 * Stores JSON documents in the app's private internal storage and reads them back, copies object
 * entries from one JSON object into another, reads the app version code and lists raw resource
 * names by prefix. persistInternal writes text that loadFromInternalFile later parses as an
 * EZJSONObject. Every method gets its Context from ContextProvider. Failures are mostly logged and
 * turned into a null or empty result rather than thrown.
 */
package com.brivovex.mobile.android.lib.calvetra_services.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brivovex.mobile.android.lib.calvetra_services.data.json.EZJSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DataFactoryHelper {
	
	private static final String TAG = "DataFactoryHelper";
	
	/**
	 * Returns null when the file is missing, unreadable or not valid JSON, because every exception
	 * is caught and logged here; callers must check for null.
	 */
	public static JSONObject loadFromInternalFile(String fileName){
		LogHelper.d(TAG, "fetch local data for file :"+fileName);
		JSONObject json = null;
		BufferedReader bufferedReader = null;
		FileInputStream is = null;
		try {
			is  = ContextProvider.getContext().openFileInput(fileName);
			bufferedReader = new BufferedReader(new InputStreamReader(is));
			String data = "";
			StringBuilder stringData = new StringBuilder();
			while ((data = bufferedReader.readLine()) != null) { 
				stringData.append(data).append("\n");
			}				
			json = new EZJSONObject(stringData.toString());			
		} catch (Exception e) {
			LogHelper.e(TAG, "inside exception block of the loadFromInternalFile(): with filename:"+fileName, e);
		}finally{				
			if (bufferedReader!=null) {
				try {
					bufferedReader.close();
				} catch (Exception e) {}
			}
			if (is!=null) {
				try {
					is.close();
				} catch (Exception e) {}
			}
		}
		return json;
	}

	/**
	 * fileName names the new file, and filePrefix picks the old files to remove. If fileName
	 * itself starts with filePrefix, it is deleted and then written afresh, so one matching file
	 * remains on success. An empty prefix matches, and so deletes, every private file of the app.
	 */
	public static void persistInternal(String fileName, JSONObject jsonObject, String filePrefix){
		FileOutputStream outputStream = null;
		BufferedWriter writer = null;
		try {
			String[] fileArr = ContextProvider.getContext().fileList();
			for (String filename : fileArr) {
				if (filename.startsWith(filePrefix)) {
					LogHelper.d(TAG, "going to delete the old local file with name:"+filename);
					ContextProvider.getContext().deleteFile(filename);
				}
			}			
			LogHelper.d(TAG, "going to create a new local file with name :"+fileName);
			outputStream = ContextProvider.getContext().openFileOutput(fileName, Context.MODE_PRIVATE);
			writer = new BufferedWriter(new OutputStreamWriter(outputStream));
			// The text is flushed to disk only when writer is closed in the finally block.
			writer.write(jsonObject.toString());
		} catch (FileNotFoundException e) {
			LogHelper.e(TAG, "Error:", e);
		} catch (IOException e) {
			LogHelper.e(TAG, "Error:", e);
		} catch (Exception e) {
			LogHelper.e(TAG, "Error:", e);
		}finally {
			if (writer!=null) {
				try {
					writer.close();
				} catch (Exception e) {
					LogHelper.e(TAG, "error persisting file");
				}
			}
			if (outputStream!=null) {
				try {
					outputStream.close();
				} catch (Exception e) {
					LogHelper.e(TAG, "error persisting file");
				}
			}
		}
	}
	
	
	
	/**
	 * Copies each top-level entry of the source whose value is a JSON object, replacing the whole
	 * target entry of that key. Other values make getJSONObject throw, so their keys are skipped
	 * and the target keeps its old entry. Example: target {a:{x:1}} and source {a:{y:2}, b:5} give
	 * {a:{y:2}}. The new object for a replaces the old one, nothing is merged inside it, and b is
	 * not copied.
	 */
	public static void mergeJSON(JSONObject targetJSONObject, JSONObject sourceJSONObject){
		if (sourceJSONObject==null) {
			LogHelper.d(TAG, "Source config is null...");
			return;
		}
		Iterator<?> iterator = sourceJSONObject.keys();
		while (iterator.hasNext()) {
			try {
				String key = (String) iterator.next();
				JSONObject jsonObject = sourceJSONObject.getJSONObject(key);
				targetJSONObject.put(key,null);
				LogHelper.d(TAG, "adding the object with key "+key+"  : with value: "+jsonObject.toString());
				targetJSONObject.put(key, jsonObject);
			}catch(JSONException e){
				LogHelper.d(TAG, "Error while getting the main source object..");
			}
		}
	}
	
	/**
	 * Returns the installed package's integer versionCode as text, e.g. 42 becomes "42". Returns
	 * null when the package manager cannot find this package.
	 */
	public static String getApplicationVersionCode(){
		String versionCode = null;
		try {
			versionCode = Integer.toString(ContextProvider.getContext().getPackageManager().getPackageInfo(ContextProvider.getContext().getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			LogHelper.e(TAG, "error while trying to fetch application label");
		}
		return versionCode;
	}
	
	
	/**
	 * Reads the public fields of the generated R$raw class in the package chosen by
	 * EnvironmentConfiguration.getPackageName. Returns the names that start with filePrefix, with
	 * the prefix cut off. Example: prefix "config_" and fields config_home and logo give ["home"].
	 * Returns an empty list when the class is not found.
	 */
	public static ArrayList<String> getDataConfigFileNames(String filePrefix){
		Field[] fields = null;
		ArrayList<String> arrayList  = new ArrayList<String>();
		String packageName = EnvironmentConfiguration.getPackageName(ContextProvider.getContext());
		Class clazz = null;
		LogHelper.d(TAG, "package name is:"+packageName);
		try {
			clazz = Class.forName(packageName+".R$raw");
		} catch (ClassNotFoundException e1) {
			LogHelper.e(TAG, "error while loading R class:", e1);
			return arrayList;
		}
		// The R$raw class was found, so clazz is not null here.
		fields = clazz.getFields();
		for (Field field : fields) {
			try {
				String file = field.getName();
				LogHelper.d(TAG, "file is :"+file);
				if (file.startsWith(filePrefix)) {
                    arrayList.add(file.substring(filePrefix.length(), file.length()));
				}
			}catch (Exception e) {
				LogHelper.e(TAG, "Error while trying to fetch the raw file names:", e);
			}
		}
		return arrayList;
	}
}
