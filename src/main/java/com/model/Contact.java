package com.model;

public class Contact {

	/**
	 * Fields are public, so direct writes bypass the setters.
	 */
	public String name, phone_mumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone_mumber() {
		return phone_mumber;
	}

	public void setPhone_mumber(String phone_mumber) {
		this.phone_mumber = phone_mumber;
	}
}
