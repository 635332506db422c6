package com.raltetro.easyvpn.utils;

/**
 * The HTTP code and message of a failed call, as Utils.getHttpCodeErrorModel reads them.
 */
public class ErrorModel {
    /**
     * Holds 0 and null until the setters run; getHttpCodeErrorModel sets both.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
