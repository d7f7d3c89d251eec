/*
 * Response envelope whose code field marks success, with the payload in response and a result
 * count that stays 0 when the server omits it.
 */
package com.valrorel.wysd.api;

public class NewResponseEntity<T> {

    private int resCount = 0;

    private int code;

    private String message;

    protected T response;

    public int getResCount() {
        return resCount;
    }

    public void setResCount(int resCount) {
        this.resCount = resCount;
    }

    /**
     * Only code 2000 counts as success; a missing code stays 0 and reads as failure.
     */
    public boolean isSuccess() {
        return code == 2000;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Same value as getMessage, under the accessor name that ResponseEntity uses.
     */
    public String getMsg() {
        return message;
    }

    public void setMessage(String msg) {
        message = msg;
    }

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

}
