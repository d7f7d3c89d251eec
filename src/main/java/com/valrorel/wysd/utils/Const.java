/*
 * Shared keys and numbers: the preference file name, string keys for the loan type id and name and
 * for the splash screen, a parse error code and the list page size.
 */
package com.valrorel.wysd.utils;

public class Const {

    public static final String PREFS_NAME = "flow_prefs";

    //贷款属性名
    public static final String LOANTYPEID = "LoanTypeId";
    // Const string to get specific loanTypeName
    public static final String LOANNAME = "LoanTypeName";

    // 启动页用的字符串
    public static final String SPLASHSCREEN = "SplashScreen";
    public static final String SPLASHTOACTIVITY = "splashtoactivity";

    public static final int ERROR_CODE_PARSE = -1001;

    /**
     * StrategyPresenter sends this as the page size of every list request.
     */
    public static final int PAGESIZE = 10;
}
