/*
 * Central string constants for the network layer. They cover the header names and values that
 * ApiService's interceptor puts on every request, the base URL the Retrofit builder starts from,
 * and the endpoint paths that FlowApi's annotations resolve against that base.
 */
package com.valrorel.wysd.api;

public interface ApiConst {

    /**
     * Header keys as sent on the wire; LOAN_LIST here is a separate key from the endpoint path of
     * the same name in Path.
     */
    final class ParamName {
        public static final String HEADER_CLIENT_VERSION = "version";
        public static final String HEADER_PLATFORM_TYPE = "platform";
        public static final String HEADER_MARKET = "market";

        public static final String HEADER_TOKEN = "token";

        public static final String LOAN_LIST = "LoanList";
    }

    final class ParamValue {

        public static final String ANDROID = "android";
        /**
         * This is the value the interceptor sends as the platform header; the ANDROID string above
         * is not used there.
         */
        public static final String ANDROID_TYPE = "1";

    }

    final class Host {
        public static final String BASE = "https://203.0.113.10:8090/wysd/";
        public static final String IMGURL = "";
    }

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing it. PROTOCOL is a local asset URL, not a server path.
     */
    final class Path {

        public static final String MESSAGE = "api/index/message";
        public final static String BRANDLIST = "api/index/brandList";
        public static final String LOGIN = "api/test/phoneLogin";//手机号登陆
        public static final String REGISTER = "api/test/register";//手机号注册
        public static final String GET_SMS_VERIFY_CODE = "api/test/verificationCode";//获取验证码
        public static final String CREDIT_CARD_LIST = "api/creditcard/list";//信用卡攻略列表
        public static final String BANNER = "api/index/banner"; //获取广告图
        public static final String SPLASH_SCREEN = "api/test/startupPage"; //获取闪屏图
        public static final String STRATEGYLIST = "strategy/List";//贷款攻略列表
        public static final String LOAN_LIST = "api/index/index";//获取列表数据
        public static final String LOAN_DETAILS = "api/loan/loanDetail";//获取详情接口
        public static final String LOAN_TYPE_LIST = "loan/loanList";//获取贷款分类的列表
        public static final String MINE = "about/weList";
        public static final String NEW_VERSION = "about/sys/ver";//获取新版本信息
        public static final String OPINION = "api/test/saveUserFeedback";//意见反馈
        public static final String STATISTICS_UV = "api/test/savePc";//统计UV/PV
        public static final String PROTOCOL = "file:///android_asset/protocol.html";//用户协议

    }


}
