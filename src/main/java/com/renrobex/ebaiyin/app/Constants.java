/*
 * Holds shared codes and keys: numeric result and error codes, string codes for verification, loan
 * and occupation types, string keys, and time-span labels.
 */
package com.renrobex.ebaiyin.app;

public class Constants {
    /**
     * With ERROR_NO_INTERNET and ERROR_NO_RESPONSE, the values 1 to 3 select the overlay in
     * BaseFragment.showErrorView.
     */
    public static int ERROR_ZERO_DATA = 1;

    public static int FAILED = 201;
    public static int LOFON_FAILURE = 401;
    /**
     * BasePresenter.NetRequest compares the server code with a literal 200, which equals this
     * value.
     */
    public static int SUCCESS = 200;

    public static String FORGET_PWD_VCODE = "3001";

    public static String REGISTER_VCODE = "1";
    public static String QUICK_LOGIN_VCODE = "2";


    public static String USER_INFO = "user_info";
    public static String IMAGE_CODE_HEADS = "IMAGE_CODE_HEADS";
    public static String NAME = "NAME";
    public static String PWD = "PWD";
    public static String TYPE = "TYPE";
    public static String SERVER_TIME = "SERVER_TIME";
    public static String IS_USER_NAME ="IS_USER_NAME";

    public static String TYPE_NAME ="TYPE_NAME";
    /**
     * Loan type codes run from "1" to "9". They share text with other groups, such as
     * REGISTER_VCODE, so compare them only within their own group.
     */
    public static String MICRO_HOT_LOAN ="1";
    public static String SMALL_FAST_LOAN ="2";

    public static String CREDIT_LOAN ="3";
    public static String ZHIMA_LOAN = "4";
    public static String ACCUMULATION_FUND_LOAN = "5";
    public static String LARGE_WAYWARD_LOAN = "6";

    public static String RECOMMEND_FAST_LOAN ="7";
    public static String NEW_FAST_LOAN ="8";
    public static String HOT_FAST_LOAN ="9";

    /**
     * Occupation codes continue the numbering from "10" to "13".
     */
    public static String OFFICE_WORKER ="10";
    public static String SELF_EMPLOYED ="11";
    public static String STUDENT= "12";
    public static String OTHER ="13";

    public static String AGENT ="0";

    public static String ENTERPRISE_DETAIL_ID = "ENTERPRISE_DETAIL_ID";
    public static String ALL_CITIES = "all_cities";
    public static String HOT_CITIES = "hot_cities";

    public static String CURRENT_CITY = "current_city";
    public static String CURRENT_DISTRICTS = "current_districts";
    public static String COLOR_TYPE ="color_send_ID";
    public static String FASHION_TYPE ="fashion_type";


    public static String INDUSTRY_DYNAMIC_DETAIL_ID = "INDUSTRY_DYNAMIC_DETAIL_ID";
    public static String ENTERPRISE_ID = "ENTERPRISE_ID";
    public static String INDUSTRY_DYNAMIC_DETAIL_NAME = "INDUSTRY_DYNAMIC_DETAIL_NAME";
    public static String INDUSTRY_DYNAMIC_DETAIL_TYPE = "INDUSTRY_DYNAMIC_DETAIL_TYPE";
    public static String INDUSTRY_DYNAMIC_DETAIL_MODULENAME = "INDUSTRY_DYNAMIC_DETAIL_MODULENAME";
    public static String INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW = "INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW";
    public static String INDUSTRY_DYNAMIC_DETAIL_IMAGEURL = "INDUSTRY_DYNAMIC_DETAIL_IMAGEURL";
    public static String INDUSTRY_DYNAMIC_DETAIL_URL = "INDUSTRY_DYNAMIC_DETAIL_URL";
    public static String TO_KLINE_NET_DETIL_ID = "TO_KLINE_NET_DETIL_ID";
    public static String TO_KLINE_NET_DETIL_URLCODE = "TO_KLINE_NET_DETIL_URLCODE";



    public static int ERROR_NO_INTERNET = 2;
    public static int ERROR_NO_RESPONSE = 3;
    /**
     * DAY to YEAR are indexes into TIME_TYPE; for example, TIME_TYPE[WEEK] gives the week label.
     */
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int YEAR = 3;
    /**
     * The order must match DAY, WEEK, MONTH, YEAR. The array holds four labels, so an index
     * outside 0 to 3 throws.
     */
    public static String[] TIME_TYPE = {"天","周","个月","年"};

}
