/*
 * Response type that adds no members to BaseBean, so its content is exactly what BaseBean
 * declares.
 */
package com.example.Shuaicai.bean;

public class ReleaseBean extends BaseBean {
}
