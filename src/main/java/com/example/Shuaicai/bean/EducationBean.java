/*
 * Reply made of nothing beyond BaseBean's code and msg.
 */
package com.example.Shuaicai.bean;

public class EducationBean extends BaseBean {
}
