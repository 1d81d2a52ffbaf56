package com.example.Shuaicai.bean.newsBean;

public class Create_workmanBean {
}
