package com.example.Shuaicai.bean;

/**
 * Reply that holds just the shared code and msg.
 */
public class ForgetBean extends BaseBean {
}
