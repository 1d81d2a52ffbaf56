package com.example.Shuaicai.bean;

public class GatherBean extends BaseBean {
}
