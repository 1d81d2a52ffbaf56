package com.example.Shuaicai.bean;

public class HotsBean {
}
