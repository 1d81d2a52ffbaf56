package com.example.Shuaicai.bean.home;

public class SearchlPositionBean {
}
