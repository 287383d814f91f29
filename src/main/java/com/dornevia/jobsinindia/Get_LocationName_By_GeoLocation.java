/*
 * Turns a LatLng into a readable place name as a BaseTask job. setData stores the coordinates,
 * task resolves them through getLocation and keeps the text in the public result field, and the
 * three hooks report back to BaseTask. getLocation first asks the device Geocoder for one English
 * address. If that yields nothing or throws IOException, it posts the coordinates to the geocode
 * web service and takes the first formatted_address from the JSON reply. When neither source gives
 * a name, the result is "---".
 */
package com.dornevia.jobsinindia;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.dornevia.utiility.Constants;
import com.github.kevinsawicki.http.HttpRequest;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Get_LocationName_By_GeoLocation extends BaseTask {

	private static final String LOG_TAG = "ExampleApp";
	private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/geocode";
	private static final String TYPE_AUTOCOMPLETE = "/details";
	private static final String OUT_JSON = "/json";

	private static final String API_KEY = Constants.GoogleMapKey;

 	
	/**
	 * Null until setData runs, and task dereferences it, so setData must be called before the task
	 * executes.
	 */
	LatLng geoLocation=null;
	
	/**
	 * Set by task, and holds "---" when both lookups fail.
	 */
	public String result = "";

	public Get_LocationName_By_GeoLocation(Context ctx, boolean displayProgress) {
		super(ctx, displayProgress);
	}

	/**
	 * Get a location name for the given coordinates from the Geocoder. If this fails then
	 * ask the Google geocode web service for a formatted address.
	 * @return String representation of the location
	 */
	private String getLocation(LatLng location) {
		Geocoder gcd = new Geocoder(ctx, Locale.ENGLISH);
		
		List<Address> addresses;
		try {
			addresses = gcd.getFromLocation(location.latitude, location.longitude,
					1);
			
			if (addresses != null && addresses.size() > 0) {
				Address returnedAddress = addresses.get(0);
				
				StringBuilder strReturnedAddress = new StringBuilder("");

				// Only the first address line is used, with ", " appended, so a line "12 Main St"
				// comes back as "12 Main St, ".
				strReturnedAddress.append(returnedAddress.getAddressLine(0)).append(", ");
				System.out.println("Fetching data ACTION 1: "+strReturnedAddress.toString());
				return strReturnedAddress.toString();
			}

		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		// Fallback path, reached when the Geocoder returned no address or threw IOException.
		StringBuilder sb = new StringBuilder(PLACES_API_BASE + OUT_JSON);
		sb.append("?&language=en_us&sensor=true");
		// The coordinates go into the address parameter as "lat,lng", so latitude 28.6 and
		// longitude 77.2 give "&address=28.6,77.2".
		sb.append("&address="+location.latitude+","+location.longitude);

		System.out.println(sb.toString());
		
		String jsonResults=HttpRequest.post(sb.toString()).body();
		
		
		try {

			System.out.println(jsonResults);
			
			JSONObject obj=new JSONObject(jsonResults);
			// An empty results array makes getJSONObject(0) throw JSONException, which the catch
			// logs, and the method then returns "---".
			JSONObject area1=obj.getJSONArray("results").getJSONObject(0);
			
					 System.out.println("Fetching data ACTION 2: "+area1.getString("formatted_address"));
					 return area1.getString("formatted_address");
			

		} catch (JSONException e) {
			Log.e(LOG_TAG, "Cannot process JSON results", e);
		}
	
		return "---";

	}

	@Override
	boolean task() {
		// The task reports success on every run, so a failed lookup shows only as result being
		// "---".
		result=getLocation(geoLocation);
		System.out.println("Result "+result);
		return true;
	}

	public void setData(LatLng location) {
		geoLocation=location;

	}

	@Override
	boolean taskOnComplete() {
		return true;
	}

	@Override
	public void setListener(CustomListener cust) {
		listener=cust;
	}

	@Override
	boolean taskOnFailure() {
		return false;
	}
}
