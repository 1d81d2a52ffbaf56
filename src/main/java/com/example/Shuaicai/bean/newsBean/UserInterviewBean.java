package com.example.Shuaicai.bean.newsBean;

public class UserInterviewBean {
}
