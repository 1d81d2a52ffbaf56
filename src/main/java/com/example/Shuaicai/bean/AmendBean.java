/*
 * Server reply with no data field, just BaseBean's code and msg.
 */
package com.example.Shuaicai.bean;

public class AmendBean extends BaseBean {
}
