/*
 * Holds the server and socket URLs, fixed at class load, and public static fields that any code
 * can read and overwrite.
 */
package com.example.Shuaicai.net;

import java.net.URI;

public class Constants {
    /* 服务器地址：系统属性 shuaicai.api，默认 http://api.recruit.example/ */
    public static final String BASE_URL = System.getProperty("shuaicai.api", "http://api.recruit.example/");
    /* 聊天 WebSocket：与服务器同一主机，端口加一 */
    public static final String SOCKET_URL = socketUrl(BASE_URL);

    public static String user_id = "";
    /* 筛选 */
    public static String xinmax;
    public static String xinmin;
    public static String xueid;
    public static String jingid;
    /* 城市选择 */
    public static String regionid;
    public static String regiontitle;
    /* 视频地址 */
    public static String video;
    /* 面试地点 */
    public static String location;
    public static String site;

    /**
     * A base with port 8080 yields ws on 8081; with no port, 80 is assumed whatever the scheme,
     * giving 81; the base path is dropped.
     */
    private static String socketUrl(String base) {
        URI uri = URI.create(base);
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        return "ws://" + uri.getHost() + ":" + (port + 1) + "/";
    }
}
