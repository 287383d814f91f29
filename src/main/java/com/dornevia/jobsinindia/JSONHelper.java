/*
 * Static helpers that load JSON from bundled asset files and map the "content" array in them to
 * model lists. The two asset readers turn a whole file into one JSONObject. The two parsers walk
 * that object's "content" array, one building JobWebsite items and one building Contact items. The
 * readers return null on read or parse errors, while the parsers return whatever they built before
 * an error.
 */
package com.dornevia.jobsinindia;

import android.content.Context;

import com.dornevia.utiility.Constants;
import com.model.Contact;
import com.model.JobWebsite;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

	
	
	/**
	 * get json data from assets as a JSON object
	 * @param context
	 * @return JSON OF CATEGORY DATA
	 */
	public static JSONObject getCategoryJSONDataFromAsset(Context context) {
	    String json = null;
	    JSONObject jObject=null;
	    try {

	        // The whole file goes into one buffer sized by available() and is then decoded as
	        // UTF-8.
	        InputStream is = context.getAssets().open("islamic.json");

	        int size = is.available();

	        byte[] buffer = new byte[size];

	        is.read(buffer);

	        is.close();

	        json = new String(buffer, "UTF-8");
	        jObject = new JSONObject(json);

	    } catch (IOException ex) {
	        ex.printStackTrace();
	        // Errors give null instead of an exception, so a caller must check the result before
	        // handing it to a parser.
	        return null;
	    } catch (JSONException e) {
	        e.printStackTrace();
	        return null;
	    }
	    return jObject;

	}
		
	
	public static ArrayList<JobWebsite> parseJson(
			JSONObject job) {
		ArrayList<JobWebsite> contentList=new ArrayList<JobWebsite>();
		
		
		try {
			// Each element needs the keys named by Constants.title, id, picLink and description. A
			// missing key throws JSONException, which stops the loop and returns the items already
			// added, so a bad third element of five leaves two.
			JSONArray jsonArray=job.getJSONArray("content");
			for(int i=0;i<jsonArray.length();i++){
				JSONObject explrObject=jsonArray.getJSONObject(i);
				JobWebsite contentObj=new JobWebsite();
				contentObj.setTitle(explrObject.getString(Constants.title));
				contentObj.setId(explrObject.getString(Constants.id));
				contentObj.setPicLink(explrObject.getString(Constants.picLink));
				contentObj.setDesc(explrObject.getString(Constants.description));
				contentList.add(contentObj);
			}
			
			return contentList;
			
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		
		return contentList;
	}
	
public static JSONObject  getContactJsonDataFromAsset(Context context) {
	    String json = null;
	    JSONObject jObject = null;
	    try {

	        // Read the same way as the category asset, with null on any read or parse error.
	        InputStream is = context.getAssets().open("contact_number.json");

	        int size = is.available();

	        byte[] buffer = new byte[size];

	        is.read(buffer);

	        is.close();

	        json = new String(buffer, "UTF-8");
	        jObject = new JSONObject(json);

	    } catch (IOException ex) {
	        ex.printStackTrace();
	        return null;
	    } catch (JSONException e) {
	        e.printStackTrace();
	        return null;
	    }
	    return jObject;

	}

public static ArrayList<Contact> getContactList(JSONObject job) {
	ArrayList<Contact> contactList=new ArrayList<Contact>();
	
	try {
		// Same stop-on-error rule as parseJson, returning the contacts built before a bad element.
		JSONArray jsonArray=job.getJSONArray("content");
		for(int i=0;i<jsonArray.length();i++){
			JSONObject explrObject=jsonArray.getJSONObject(i);
			Contact contact=new Contact();
			// The title key supplies the name and the description key the phone number.
			contact.name=explrObject.getString(Constants.title);
			contact.phone_number=explrObject.getString(Constants.description);
			contactList.add(contact);
		}
		
		return contactList;
		
	} catch (final JSONException e) {
		e.printStackTrace();
	}
	
	return contactList;
}
	
	
}
