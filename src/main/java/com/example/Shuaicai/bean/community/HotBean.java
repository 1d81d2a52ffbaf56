package com.example.Shuaicai.bean.community;

public class HotBean {
}
