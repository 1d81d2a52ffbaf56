/*
 * Empty class with no fields that does not extend BaseBean.
 */
package com.example.Shuaicai.bean;

public class AddorderBean {
}
