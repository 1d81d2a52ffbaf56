package com.example.Shuaicai.bean.home;

public class SearchkeywordsBean {
}
