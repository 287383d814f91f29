/*
 * Plain holder for one header string, null until set.
 */
package com.model;

public class I_WILL_BE_EMPLOYER {

    private String header;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
