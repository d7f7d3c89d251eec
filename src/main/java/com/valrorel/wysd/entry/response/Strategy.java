/*
 * A strategy article record. readNum is the only field with a setter, so a shown read count can
 * change locally while the other fields keep their loaded values.
 */
package com.valrorel.wysd.entry.response;

/**
 * One strategy article. readNum and makeTime (milliseconds) arrive as text.
 */
public class Strategy {

    private String name;
    private String readNum;
    /**
     * Text, so it must be parsed to a number before it can be formatted as a date.
     */
    private String makeTime;
    private String url;

    public String getName() {
        return name;
    }

    public String getReadNum() {
        return readNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public String getMakeTime() {
        return makeTime;
    }

    public String getUrl() {
        return url;
    }
}
