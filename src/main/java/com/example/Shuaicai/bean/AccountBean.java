package com.example.Shuaicai.bean;

/**
 * 密码登录返回，内容与验证码登录相同
 */
public class AccountBean extends LoginBean {
}
