package com.example.Shuaicai.bean;

public class CityBean extends BaseBean {
}
