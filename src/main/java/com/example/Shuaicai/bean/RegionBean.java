package com.example.Shuaicai.bean;

public class RegionBean extends BaseBean {
}
