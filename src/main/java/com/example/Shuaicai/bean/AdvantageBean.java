/*
 * Reply type that carries only the shared code and msg.
 */
package com.example.Shuaicai.bean;

public class AdvantageBean extends BaseBean {
}
