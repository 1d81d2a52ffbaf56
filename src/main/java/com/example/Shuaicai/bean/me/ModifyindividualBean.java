package com.example.Shuaicai.bean.me;

public class ModifyindividualBean {
}
