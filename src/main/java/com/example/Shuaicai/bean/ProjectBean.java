/*
 * Reply with only BaseBean's code and msg, no payload.
 */
package com.example.Shuaicai.bean;

public class ProjectBean extends BaseBean {
}
