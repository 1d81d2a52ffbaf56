/*
 * Reply that adds nothing to BaseBean's code and msg.
 */
package com.example.Shuaicai.bean;

public class ModifyBean extends BaseBean {
}
