package com.example.Shuaicai.bean.me;

public class C_welfaerBean {
}
