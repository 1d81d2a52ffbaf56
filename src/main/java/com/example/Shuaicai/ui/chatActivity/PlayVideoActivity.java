package com.example.Shuaicai.ui.chatActivity;

/* TEMP-7 until issue 4 lands */
public class PlayVideoActivity extends android.app.Activity {
}
