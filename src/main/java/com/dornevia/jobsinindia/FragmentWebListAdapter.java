/*
 * Pager adapter for the web sections 2 to 6. It takes the page count and titles from the header
 * array that matches the section number given at construction, and creates a
 * DetailsWebItemViewFragment for each index. The fragment picks its URL array from
 * HomeActivity.currentPosition, not from headerPosition, so the two must match. DetailsWebActivity
 * sets both from one intent value.
 */
package com.dornevia.jobsinindia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dornevia.utiility.ApplicationData;

class FragmentWebListAdapter extends FragmentPagerAdapter {

	protected static final int[] ICONS = new int[] {
			R.drawable.perm_group_calendar, R.drawable.perm_group_camera,
			R.drawable.perm_group_device_alarms, R.drawable.perm_group_location };

	private int mCount = ApplicationData.jobSiteList.size();
	int headerPosition;

	public FragmentWebListAdapter(FragmentManager fm, int position) {
		super(fm);
		this.headerPosition = position;
	}

	@Override
	public Fragment getItem(int position) {
		return new DetailsWebItemViewFragment(position);
	}

	@Override
	public int getCount() {

		// The count is the header array's length, so the section's content array needs at least as
		// many entries, or loading a late page indexes past its end. Any value other than 2 to 5,
		// including 6, falls through to RESIGN_LETTER_HEADER.
		if (headerPosition == 2) {
			return ApplicationData.CV_HEADER.length;
		} else if (headerPosition == 3) {
			return ApplicationData.COVER_HEADER.length;
		} else if (headerPosition == 4) {
			return ApplicationData.INTERVIEW_HEADER.length;
		} else if (headerPosition == 5) {
			return ApplicationData.JOINING_LETTER_HEADER.length;
		} else
			return ApplicationData.RESIGN_LETTER_HEADER.length;
	}
	
	@Override
	public CharSequence getPageTitle(int position) {

		// The title branches match getCount, so each requested index is within the same array's
		// length.
		if (headerPosition == 2) {
			return ApplicationData.CV_HEADER[position];
		} else if (headerPosition == 3) {
			return ApplicationData.COVER_HEADER[position];
		} else if (headerPosition == 4) {
			return ApplicationData.INTERVIEW_HEADER[position];
		} else if (headerPosition == 5) {
			return ApplicationData.JOINING_LETTER_HEADER[position];
		} else
			return ApplicationData.RESIGN_LETTER_HEADER[position];
	}

	/**
	 * Only counts from 1 to 10 are accepted. Any other value leaves mCount unchanged and sends no
	 * change notice.
	 */
	public void setCount(int count) {
		if (count > 0 && count <= 10) {
			mCount = count;
			notifyDataSetChanged();
		}
	}
}
