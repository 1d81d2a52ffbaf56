/*
 * Delete reply holding only the shared code and msg.
 */
package com.example.Shuaicai.bean;

public class LabeDeleteBean extends BaseBean {
}
