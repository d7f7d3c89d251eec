/*
 * Older response envelope whose int res field marks success, with the payload in data and a result
 * count that defaults to 0.
 */
package com.valrorel.wysd.api;

public class ResponseEntity<T> {

    //接口返回消息
    private String message;

    protected T data;

    //接口返回状态码(1.成功/0.失败)
    private int res;

    private int resCount = 0;

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getMsg() {
        return message;
    }

    public void setMessage(String msg) {
        message = msg;
    }

    /**
     * Package-private, so only code in the api package can replace the payload.
     */
    void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getResCount() {
        return resCount;
    }

    public void setResCount(int resCount) {
        this.resCount = resCount;
    }

    public boolean isSuccess() {
        return res == 1;
    }

}
