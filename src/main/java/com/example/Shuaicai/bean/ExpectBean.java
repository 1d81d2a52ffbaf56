/*
 * Reply type with only the shared code and msg fields.
 */
package com.example.Shuaicai.bean;

public class ExpectBean extends BaseBean {
}
