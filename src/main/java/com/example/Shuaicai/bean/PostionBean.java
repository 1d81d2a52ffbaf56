package com.example.Shuaicai.bean;

public class PostionBean extends BaseBean {
}
