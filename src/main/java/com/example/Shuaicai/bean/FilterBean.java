package com.example.Shuaicai.bean;

public class FilterBean extends BaseBean {
}
