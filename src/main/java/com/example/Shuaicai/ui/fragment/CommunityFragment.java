package com.example.Shuaicai.ui.fragment;

import androidx.fragment.app.Fragment;

/* TEMP-7 until the other issues land */
public class CommunityFragment extends Fragment {
}
