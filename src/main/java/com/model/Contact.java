/*
 * Holds a name and phone number; both fields are public, so writes can bypass the setters.
 */
package com.model;

public class Contact {

	public String name, phone_number;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone_number() {
		return phone_number;
	}

	public void setPhone_number(String phone_number) {
		this.phone_number = phone_number;
	}
}
