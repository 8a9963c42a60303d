package com.valvovio.www.shengdiannursingplatform.http;

/**
 * Endpoint and key constants. Every request path is HEAD plus a suffix, so changing HEAD moves all
 * of them together. Path case differs between endpoints (Index/ and index/, user/Recharge), so
 * keep each suffix exactly as written. The system property api.server, when set, gives the
 * server's address (e.g. http://127.0.0.1:8080) for both HEAD and IMG_HEAD.
 */
public class API {
    public static final String HEAD = System.getProperty("api.server", "https://www.care-service.example") + "/api/";
    /**
     * Unlike HEAD, IMG_HEAD has no trailing slash and no api/ segment.
     */
    public static final String IMG_HEAD = System.getProperty("api.server", "https://www.care-service.example");


    /**
     * These hold parameter key names, not user values. They are not final, so any code can
     * reassign them.
     */
    public static String USER_ID = "user_id";
    public static String TOKEN = "token";
    /**
     * The value is 1, not an HTTP status code such as 200.
     */
    public static int HTTP_OK = 1;
    //字符串常量
    public static String APP_ID = "user_id";
    /**
     * A key name, like USER_ID and TOKEN above. APP_ID holds the same string as USER_ID.
     */
    public static String DISTRICT = "district";
    /**
     * A complete chat URL on a separate host. It is not built from HEAD, so changing HEAD leaves
     * it untouched.
     */
    public static final String ZAIXIANZIXIN = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID";
    /**
     * 获取微信appid
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 关于我们
     */
    public static final String ABOUT = HEAD + "index/about";

    /**
     * 版本检测
     */
    public static final String EDITION = HEAD + "index/edition";
    /**
     * 提交评价1
     */
    public static final String PJ1 = HEAD + "Evaluate/pj_l";

    /**
     * 视频
     */
    public static final String VIDEO = HEAD + "index/video";

    /**
     * -----------------------------------轮播图---------------------------------
     */
    public static final String AD = HEAD + "Index/ad";

    /**
     * -----------------------------------全部分类---------------------------------
     */
    public static final String ALL_CLASS = HEAD + "Index/all_class";

    /**
     * -----------------------------------二级分类---------------------------------
     */
    public static final String TWO_CLASS = HEAD + "Index/two_class";

    /**
     * 商品列表
     */
    public static final String PRODUCT_LIST = HEAD + "Index/product_list";
    /**
     * 商品详情
     */
    public static final String PRODUCT_INFO = HEAD + "Index/product_info";

    /**
     * -----------------------------------用户管理---------------------------------
     */
    /**
     * 个人中心
     */
    public static final String USER_INFO = HEAD + "user/user_info";

    /**
     * 验证手机号
     */
    public static final String IS_MOBILE = HEAD + "user/is_mobile";
    /**
     * 验证原手机号
     */
    public static final String IS_MOBILE2 = HEAD + "user/is_mobile2";
    /**
     * 注册
     */
    public static final String REGISTER = HEAD + "user/register";
    /**
     * 登录
     */
    public static final String LOGIN = HEAD + "user/login";
    /**
     * 修改密码
     */
    public static final String UP_PASSWORD = HEAD + "user/up_password";
    /**
     * 修改头像
     */
    public static final String UP_PROFILE = HEAD + "user/up_profile";

    /**
     * 修改昵称
     */
    public static final String UP_USERNAME = HEAD + "user/up_username";

    /**
     * 修改性别
     */
    public static final String UP_SEX = HEAD + "user/up_sex";

    /**
     * 修改邮箱
     */
    public static final String UP_EMAIL = HEAD + "user/up_email";
    /**
     * 充值
     */
    public static final String RECHARGE = HEAD + "user/Recharge";

    /**
     * 充值记录
     */
    public static final String RECORD = HEAD + "user/record";

    /**
     * -----------------------------------订单---------------------------------
     */
    /**
     * 增加订单
     */
    public static final String ADD_ORDER = HEAD + "order/add_order";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST = HEAD + "order/order_list";

    /**
     * 删除订单
     */
    public static final String DEL_ORDER = HEAD + "order/del_order";


    /**
     * 付款
     */
    public static final String ORDER_PAY = HEAD + "order/order_pay";


    /**
     * -----------------------------------地址管理---------------------------------
     */
    /**
     * 地址列表
     */
    public static final String LIST_ADDRESS = HEAD + "address/address_list";

    /**
     * 增加地址
     */
    public static final String ADD_ADDRESS = HEAD + "address/add_address";
    /**
     * 默认地址
     */
    public static final String DEFAULT_ADDRESS = HEAD + "address/address_default";
    /**
     * 修改地址
     */
    public static final String UP_ADDRESS = HEAD + "address/up_address";
    /**
     * 删除地址
     */
    public static final String DEL_ADDRESS = HEAD + "address/address_del";

    /**
     * 猜你喜欢
     */
    public static final String RECOMMEND = HEAD + "Index/recommend_product";
}
