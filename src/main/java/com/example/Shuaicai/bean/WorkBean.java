/*
 * Adds no members to BaseBean, so its content is exactly what BaseBean declares.
 */
package com.example.Shuaicai.bean;

public class WorkBean extends BaseBean {
}
