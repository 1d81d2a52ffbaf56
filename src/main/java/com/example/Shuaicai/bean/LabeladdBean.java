/*
 * Add reply holding only the shared code and msg fields.
 */
package com.example.Shuaicai.bean;

public class LabeladdBean extends BaseBean {
}
