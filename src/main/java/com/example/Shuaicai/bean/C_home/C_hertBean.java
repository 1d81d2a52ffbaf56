package com.example.Shuaicai.bean.C_home;

public class C_hertBean {
}
