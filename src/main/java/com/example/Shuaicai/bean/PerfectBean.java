package com.example.Shuaicai.bean;

public class PerfectBean extends BaseBean {
}
