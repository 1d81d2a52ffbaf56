package com.example.Shuaicai.bean.newsBean;

public class ChatMessage {
}
