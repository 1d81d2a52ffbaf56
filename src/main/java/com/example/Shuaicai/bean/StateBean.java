package com.example.Shuaicai.bean;

public class StateBean extends BaseBean {
}
