package com.example.Shuaicai.bean;

public class HertListBean {
}
