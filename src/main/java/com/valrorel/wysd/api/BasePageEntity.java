/*
 * Holds the paging numbers of a list response, for example pageNum 3 of pages 3 means there is no
 * next page.
 */
package com.valrorel.wysd.api;

/**
 * Paging fields shared by the list responses: the page returned (1-based) and the page count. A
 * next page exists while pageNum is below pages.
 */
public class BasePageEntity {

    private int pageNum;
    private int pages;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }
}
