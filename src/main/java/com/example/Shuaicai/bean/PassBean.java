/*
 * Reply with only the common code and msg, no data.
 */
package com.example.Shuaicai.bean;

public class PassBean extends BaseBean {
}
