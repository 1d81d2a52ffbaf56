/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.example.Shuaicai.bean.community;

public class ReleasenewsBean {
}
