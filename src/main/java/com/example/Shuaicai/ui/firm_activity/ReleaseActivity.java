/*
 * Drives a form where a company fills in a job post and submits it through the presenter. At start
 * four option lists are requested with the stored token, and the view callbacks append each list's
 * names and ids into parallel lists. Tapping a row either opens a bottom wheel-picker popup or
 * starts another screen. The popup's content is set up in getChildView by its layout id and, for
 * the shared picker layout, by the num field set just before. Results from other screens come back
 * through onActivityResult, which writes them into fields and views. The next-step button reads
 * all those fields and sends them in one release request, and a reply with code 200 opens the
 * company main screen.
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.ExperienceBean;
import com.example.Shuaicai.bean.GatherBean;
import com.example.Shuaicai.bean.KeyWordTextBean;
import com.example.Shuaicai.bean.ReleaseBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.ReleasePresenter;
import com.example.Shuaicai.ui.activity.Company_MainActivity;
import com.example.Shuaicai.ui.activity.DescribeActivity;
import com.example.Shuaicai.util.CommonPopWindow;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.itheima.wheelpicker.WheelPicker;

import java.util.ArrayList;

public class ReleaseActivity extends BaseActivity<Icompany.releasePresenter> implements Icompany.releaseView
        , View.OnClickListener, CommonPopWindow.ViewClickListener {
    private static final String TAG = "ReleaseActivity";
    @BindView(R.id.et_Jobtitle)
    EditText etJobtitle;
    @BindView(R.id.iv_seleteq)
    ImageView ivSeleteq;
    @BindView(R.id.rl_Jobtitle)
    RelativeLayout rlJobtitle;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.rl_requirement)
    RelativeLayout rlRequirement;
    @BindView(R.id.iv_selete)
    ImageView ivSelete;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.et_education)
    TextView etEducation;
    @BindView(R.id.iv_selete_h)
    ImageView ivSeleteH;
    @BindView(R.id.rl_education)
    RelativeLayout rlEducation;
    @BindView(R.id.tv_retrieve)
    TextView tvRetrieve;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.iv_selete_a)
    ImageView ivSeleteA;
    @BindView(R.id.rl_experience)
    RelativeLayout rlExperience;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_selete_b)
    ImageView ivSeleteB;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_Jobtitle)
    TextView tvJobtitle;
    @BindView(R.id.iv_selete_c)
    ImageView ivSeleteC;
    /**
     * Filled only from the map result: through holds the latitude and latitude holds the
     * longitude, both as strings, and both stay null until a place has been chosen.
     */
    private String through;
    private String latitude;
    @BindView(R.id.rl_salary)
    RelativeLayout rlSalary;
    @BindView(R.id.et_place)
    TextView etPlace;
    @BindView(R.id.iv_selete_d)
    ImageView ivSeleteD;
    @BindView(R.id.rl_place)
    RelativeLayout rlPlace;
    @BindView(R.id.et_describe)
    TextView etDescribe;
    @BindView(R.id.iv_selete_w)
    ImageView ivSeleteW;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.et_require)
    EditText etRequire;
    @BindView(R.id.iv_selete_f)
    ImageView ivSeleteF;
    @BindView(R.id.rl_require)
    RelativeLayout rlRequire;
    @BindView(R.id.iv_selete_g)
    ImageView ivSeleteG;
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;
    @BindView(R.id.et_keyword)
    TextView etKeyword;
    @BindView(R.id.rl_keyword)
    RelativeLayout rlKeyword;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    /**
     * Each names list is index-aligned with the id list after it (names/id1, names2/id2,
     * names3/id3, names4/id4), because a wheel position picks the text from one and the id from
     * the other; the callbacks only append, and nothing here clears them.
     */
    private ArrayList<String> names = new ArrayList<>();
    private ArrayList<Integer> id1 = new ArrayList<>();
    private ArrayList<String> names2 = new ArrayList<>();
    private ArrayList<Integer> id2 = new ArrayList<>();
    private ArrayList<String> names3 = new ArrayList<>();
    private ArrayList<Integer> id3 = new ArrayList<>();
    private ArrayList<String> names4 = new ArrayList<>();
    private ArrayList<Integer> id4 = new ArrayList<>();
    @BindView(R.id.tv_describe_t)
    TextView tvDescribeT;
    @BindView(R.id.tv_status_t)
    TextView tvStatusT;
    @BindView(R.id.tv_education_t)
    TextView tvEducationT;
    @BindView(R.id.tv_keyword_t)
    TextView tvKeywordT;
    @BindView(R.id.tv_require_t)
    TextView tvRequireT;
    @BindView(R.id.tv_Jobtitle_t)
    TextView tvJobtitleT;
    @BindView(R.id.tv_place_t)
    TextView tvPlaceT;
    @BindView(R.id.tv_salary_t)
    TextView tvSalaryT;
    @BindView(R.id.tv_experience_t)
    TextView tvExperienceT;
    @BindView(R.id.tv_requirement_t)
    TextView tvRequirementT;
    private LayoutInflater minflater;
    /**
     * Ids picked in the wheels: ids for 职位状态, ids2 for 学历, ids3 for 身份要求, ids4 for 工作经验; each
     * stays null until its popup is scrolled or closed.
     */
    private Integer ids;
    private Integer ids2;
    private Integer ids3;
    private Integer ids4;
    /**
     * Comma-terminated keyword ids built from the keyword result; tt holds the matching texts in
     * the same order.
     */
    private String id = "";
    private String com_id;

    @Override
    protected void initData() {
        // Each code asks the presenter for a different option list; the lists are filled only when
        // the getState callbacks run, so they may still be empty when a picker is first opened.
        String token = SpUtils.getInstance().getString("token");
        mpresenter.getState3Data(token, "1");
        mpresenter.getState4Data(token, "2");
        mpresenter.getStateData(token, "6");
        mpresenter.getState2Data(token, "7");
    }

    @Override
    protected Icompany.releasePresenter initPresenter() {
        return new ReleasePresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_release;


    }

    @Override
    protected void initView() {
        // Kept for inflating the keyword tag views in onActivityResult.
        minflater = LayoutInflater.from(this);
        rlRequirement.setOnClickListener(this);
        rlExperience.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        rlEducation.setOnClickListener(this);
        rlStatus.setOnClickListener(this);
        rlSalary.setOnClickListener(this);
        rlPlace.setOnClickListener(this);
        rlDescribe.setOnClickListener(this);
        rlRequire.setOnClickListener(this);
        rlKeyword.setOnClickListener(this);
        btNextStep.setOnClickListener(this);
        ivFlush.setOnClickListener(this);


    }

    @Override
    public void errcode(int code) {
    }

    //发布信息
    @Override
    public void getreleaseReturn(ReleaseBean bean) {
        // Any other code leaves the form open as it is; on 200 this screen is not finished, so it
        // stays beneath the main screen.
        if (bean.getCode() == 200) {
            startActivity(new Intent(ReleaseActivity.this, Company_MainActivity.class));

        }

    }

    //获取招聘状态
    @Override
    public void getStateReturn(GatherBean bean) {
        // Appends every entry's name and id in the same order, so position n of names and id1
        // refer to the same item; these feed the 职位状态 picker (num 3).
        for (GatherBean.DataBean dataBean : bean.getData()) {

            if (bean != null) {
                names.add(dataBean.getName());
                id1.add(dataBean.getId());
            }
            Log.d(TAG, "getStateReturn: " + names);
        }
    }

    //学历
    @Override
    public void getState2Return(GatherBean bean2) {
        // Feeds the 学历 popup; names2 and id2 grow in step.
        for (GatherBean.DataBean dataBean : bean2.getData()) {

            if (bean2 != null) {
                names2.add(dataBean.getName());
                id2.add(dataBean.getId());
            }
        }
        Log.d(TAG, "getState2Return: " + names2);
    }

    //身份要求
    @Override
    public void getState3Return(GatherBean bean3) {
        // Feeds the 身份要求 picker (num 1).
        for (GatherBean.DataBean dataBean : bean3.getData()) {

            if (bean3 != null) {
                names3.add(dataBean.getName());
                id3.add(dataBean.getId());
            }
        }
        Log.d(TAG, "getState2Return: " + names2);
    }

    //工作经验
    @Override
    public void getState4Return(ExperienceBean bean4) {
        // Turns each min/max range into a label, checked in this order: id 0 gives 不限 whatever the
        // range; min 0 and max 0 gives 无工作经验; min 0 and max 1 gives 1年以内; any remaining max of 0
        // gives 10年以上 regardless of min; otherwise, e.g. min 3 and max 5, the label is "3-5年".
        // Label and id are appended together, so names4 and id4 stay aligned.
        String s = "";
        for (ExperienceBean.DataBean dataBean : bean4.getData()) {

            if (bean4 != null) {
                if (dataBean.getId() == 0) {
                    s = "不限";
                } else if (dataBean.getMin() == 0 && dataBean.getMax() == 0) {
                    s = "无工作经验";
                } else if (dataBean.getMin() == 0 && dataBean.getMax() == 1) {
                    s = "1年以内";
                } else if (dataBean.getMax() == 0) {
                    s = "10年以上";
                } else {
                    s = dataBean.getMin() + "-" + dataBean.getMax() + "年";

                }
                names4.add(s);
                id4.add(dataBean.getId());
            }
        }
        // Only the label of the last entry is logged, since s is overwritten on each pass.
        Log.d(TAG, "getState4Return: " + s);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flush:
                finish();
                break;
            case R.id.bt_next_step:
                // Collects the form: the title is typed into etJobtitle, while tvJobtitle holds
                // the salary text set by the salary popup.
                String token = SpUtils.getInstance().getString("token");
                String comid = SpUtils.getInstance().getString("comid");
                String title = etJobtitle.getText().toString();
                String salaryText = tvJobtitle.getText().toString();
                // Removes the k suffix, e.g. "10-15k" gives "10-15"; for the top value the text is
                // "160-170kk" and split drops the trailing empty parts, still giving "160-170"; a
                // text without k such as 面议 passes through unchanged.
                String[] split = salaryText.split("k");


                String labels = split[0];
                // require_text comes from the DescribeActivity result (request 300) and des from
                // the RequirementsActivity result (request 400).
                String require_text = etDescribe.getText().toString();
                String des = etRequire.getText().toString();
                // Because through holds the latitude and latitude the longitude, this gives
                // "longitude,latitude", e.g. lat 30.5 and lng 114.3 give "114.3,30.5"; with no map
                // result it is "null,null".
                String location = latitude + "," + through;
                // String.valueOf on a null Integer gives "null", so a picker never opened is sent
                // as that text. max carries ids3 from the 身份要求 picker and min carries ids4 from
                // the 工作经验 picker.
                String status = String.valueOf(ids);
                String nature = String.valueOf(ids2);
                String max = String.valueOf(ids3);
                String min = String.valueOf(ids4);
                // The argument order must match the presenter: token, company id, title, max, min,
                // salary range, status, keyword texts, keyword ids, description, requirements,
                // education id, location.
                mpresenter.getreleaseData(
                        token, comid, title, max,
                        min, labels, status, tt, id, require_text,
                        des, nature, location);
                Log.d(TAG, "onClick: " + comid + " " + title + " " + max + " " + min + " " + labels + status + tt + " " +
                        id + require_text + des + "+" + nature + location);
                break;
            case R.id.rl_status:
                // num tells getChildView and the close handler which list the shared picker layout
                // shows, so it has to be set before the popup is built.
                num = 3;
                setAddressSelectorPopup(view);
                break;
            case R.id.rl_experience:
                num = 2;
                setAddressSelectorPopup(view);
                break;
            case R.id.rl_requirement:
                num = 1;
                setAddressSelectorPopup(view);

                break;
            // Education has its own layout, so it needs no num.
            case R.id.rl_education:
                educationpop(view);
                break;
            case R.id.rl_place:
                // Each screen is started with its own request code, and onActivityResult pairs
                // that code with the result code it expects back.
                startActivityForResult(new Intent(ReleaseActivity.this, MapActivity.class), 200);

                break;
            case R.id.rl_describe:
                startActivityForResult(new Intent(ReleaseActivity.this, DescribeActivity.class), 300);

                break;
            case R.id.rl_require:
                startActivityForResult(new Intent(ReleaseActivity.this, RequirementsActivity.class), 400);

                break;
            case R.id.rl_keyword:
                startActivityForResult(new Intent(ReleaseActivity.this, KeywordActivity.class), 500);
                break;
            case R.id.rl_salary:
                paypop(view);
                break;

            default:
                break;
        }
    }

    public boolean isuser = true;
    public boolean isusers = true;
    public boolean isusers2 = true;
    public boolean isusers3 = true;
    private ArrayList<String> strings;
    private ArrayList<String> experiencelist;
    private ArrayList<String> statelist;
    private String payzhus;
    private String payfus;
    String tt = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map screen answers with RESULT_OK; missing coordinates default to 0.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            String des = data.getStringExtra("des");

            through = String.valueOf(lat);
            latitude = String.valueOf(lng);

            etPlace.setText(des);
            etPlace.setTextColor(getResources().getColor(R.color.textcolorb));
            Log.d(TAG, "onActivityResult: " + through + "---" + latitude);
        }
        // The other screens are matched on custom result codes, 400, 500 and 600 for requests 300,
        // 400 and 500; any other result code is ignored and the field keeps its earlier text.
        if (requestCode == 300 && resultCode == 400) {
            String des = data.getStringExtra("desc");
            etDescribe.setText(des);
            etDescribe.setTextColor(getResources().getColor(R.color.textcolorb));


        }
        if (requestCode == 400 && resultCode == 500) {
            String des = data.getStringExtra("desc");
            etRequire.setText(des);
            etRequire.setTextColor(getResources().getColor(R.color.textcolorb));

        }
        if (requestCode == 500 && resultCode == 600) {
            idFlowlayout.setVisibility(View.VISIBLE);
            etKeyword.setVisibility(View.GONE);
            // Clears the tags and keywords from an earlier keyword result before adding the new
            // ones, so the view and the keywords sent hold only the latest list.
            idFlowlayout.removeAllViews();
            tt = "";
            id = "";
            // The keyword screen returns an ArrayList of KeyWordTextBean as a serializable extra
            // under "title".
            ArrayList<KeyWordTextBean> list = (ArrayList<KeyWordTextBean>) data.getSerializableExtra("title");

            for (int i = 0; i < list.size(); i++) {
                // tt and id gain a trailing comma per keyword, e.g. ids 3 and 7 give "3,7,".
                // Tapping a tag to remove it takes its text and id out of these strings too.
                tt += list.get(i).getText() + ",";
                id += list.get(i).getId() + ",";
                // Copied into a final local so each tag's click handler removes its own id rather
                // than the one from the last iteration.
                final String kid = list.get(i).getId() + ",";
                final TextView tv = (TextView) minflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                tv.setText(list.get(i).getText());
                tv.setBackgroundResource(R.drawable.search);
                tv.setCompoundDrawablesWithIntrinsicBounds(
                        null
                        , null
                        , getResources().getDrawable(R.mipmap.huidelete)
                        , null
                );

                idFlowlayout.addView(tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        idFlowlayout.removeView(tv);
                        // A comma is prepended so every entry, even the first, is matched as
                        // ",text,", which stops a keyword that only ends with the tapped text from
                        // being cut; substring(1) then drops that extra comma. E.g. tt
                        // "Java,Android," with Java tapped gives ",Android," then "Android,".
                        // replace removes every match, so two tags with the same text both leave
                        // tt at once.
                        tt = ("," + tt).replace("," + tv.getText() + ",", ",").substring(1);
                        id = ("," + id).replace("," + kid, ",").substring(1);
                    }
                });
            }

        }

    }

    /**
     * Shows the shared wheel picker layout under the anchor; the builder gets this activity as its
     * click listener, and getChildView fills in the content by layout id.
     */
    private void setAddressSelectorPopup(View anchorView) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_picker_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置显示宽高
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)//设置背景是否昏暗
                .setBackgroundAlpha(0.5f)//设置背景昏暗程度
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))//设置背景颜色

                .build(this)
                .showAsBottom(anchorView);
    }

    /**
     * Same popup settings with the single-wheel 学历 layout.
     */
    private void educationpop(View anchorView) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置显示宽高
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)//设置背景是否昏暗
                .setBackgroundAlpha(0.5f)//设置背景昏暗程度
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))//设置背景颜色

                .build(this)
                .showAsBottom(anchorView);

    }

    /**
     * Same settings with the two-wheel salary layout.
     */
    private void paypop(View anchorView) {
        CommonPopWindow.newBuilder()
                .setView(R.layout.pop_pay_selector_bottom)
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置显示宽高
                .setViewOnClickListener(this)
                .setBackgroundDarkEnable(true)//设置背景是否昏暗
                .setBackgroundAlpha(0.5f)//设置背景昏暗程度
                .setAnimationStyle(R.style.AppTheme)
                .setBackgroundDrawable(new ColorDrawable(999999))//设置背景颜色

                .build(this)
                .showAsBottom(anchorView);

    }

    private ArrayList<String> wagelist;
    private ArrayList<String> Jobtitlelist;
    /**
     * Set in onClick before the shared picker opens: 1 for 身份要求, 2 for 工作经验, 3 for 职位状态.
     */
    private int num;
    /**
     * Last chosen text per picker; these persist when a popup is reopened, so closing it again
     * without scrolling shows the earlier choice and keeps its earlier id.
     */
    private String requirement;
    private String education;
    private String experience;
    private String state;

    @Override
    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
        switch (layoutResId) {

            case R.layout.pop_picker_selector_bottom:
                final TextView closeView = view.findViewById(R.id.img_guanbi);
                final WheelPicker addressSelector = view.findViewById(R.id.wl);
                TextView textView = view.findViewById(R.id.tv);
                // Each branch binds one names list and stores both the chosen text and the id at
                // the same position in the matching id list.
                if (num == 1) {
                    textView.setText("身份要求");
                    addressSelector.setData(names3);
                    // Non-cyclic, so the wheel stops at the first and last entries instead of
                    // wrapping.
                    addressSelector.setCyclic(false);
                    addressSelector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            requirement = names3.get(addressSelector.getCurrentItemPosition());
                            ids3 = id3.get(position);

                        }
                    });
                } else if (num == 2) {
                    textView.setText("工作经验要求");
                    addressSelector.setData(names4);
                    addressSelector.setCyclic(false);
                    addressSelector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            experience = names4.get(addressSelector.getCurrentItemPosition());
                            ids4 = id4.get(position);

                        }
                    });
                } else if (num == 3) {
                    textView.setText("职位状态");
                    addressSelector.setData(names);
                    addressSelector.setCyclic(false);
                    addressSelector.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(WheelPicker picker, Object data, int position) {
                            state = names.get(addressSelector.getCurrentItemPosition());
                            ids = id1.get(position);
                        }
                    });
                }
                // The close handler reads num when tapped, not when the popup was built; num
                // changes only in onClick.
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();

                        // With no scroll, the text and the id are those of entry 0. get(0) throws
                        // on an empty list, as happens when the data has not arrived yet.
                        if (num == 1) {
                            if (requirement == null) {
                                String s = names3.get(0);
                                ids3 = id3.get(0);
                                tvRequirement.setTextColor(getResources().getColor(R.color.textcolor));
                                tvRequirement.setText(s);
                            } else {
                                tvRequirement.setTextColor(getResources().getColor(R.color.textcolor));
                                tvRequirement.setText(requirement);
                            }
                        } else if (num == 2) {
                            if (experience == null) {
                                String s = names4.get(0);
                                ids4 = id4.get(0);
                                tvExperience.setTextColor(getResources().getColor(R.color.textcolor));
                                tvExperience.setText(s);
                            } else {
                                tvExperience.setTextColor(getResources().getColor(R.color.textcolor));
                                tvExperience.setText(experience);
                            }
                        } else if (num == 3) {
                            if (state == null) {
                                String s = names.get(0);
                                ids = id1.get(0);
                                tvStatus.setTextColor(getResources().getColor(R.color.textcolor));
                                tvStatus.setText(s);
                            } else {
                                tvStatus.setTextColor(getResources().getColor(R.color.textcolor));
                                tvStatus.setText(state);
                            }
                        }

                    }
                });

                break;

            case R.layout.pop_selector_bottom:
                final TextView closeView3 = view.findViewById(R.id.img_guanbi);
                TextView textView1 = view.findViewById(R.id.tv);
                textView1.setText("学历");
                final WheelPicker w1 = view.findViewById(R.id.wl);
                // No setCyclic call is made here, so this wheel keeps the picker's default.
                w1.setData(names2);
                w1.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {

                        education = names2.get(w1.getCurrentItemPosition());
                        ids2 = id2.get(position);
                    }
                });

                closeView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();
                        // As above, with no scroll the text and the id are those of entry 0.
                        if (education == null) {
                            String s2 = names2.get(0);
                            ids2 = id2.get(0);
                            etEducation.setText(s2);
                        } else {
                            etEducation.setText(education);
                        }

                    }
                });
                break;
            case R.layout.pop_pay_selector_bottom:

                final TextView closeViewss = view.findViewById(R.id.img_guanbi);
                final WheelPicker w11 = view.findViewById(R.id.wl);
                final WheelPicker w22 = view.findViewById(R.id.w2);

                // Both lists are rebuilt each time the salary popup opens: the upper wheel holds
                // 面议 then 0 to 160 (162 entries), and the lower one starts as a single empty
                // entry.
                wagelist = new ArrayList<>();
                Jobtitlelist = new ArrayList<>();

                wagelist.add("面议");
                Jobtitlelist.add("");
                for (int i = 0; i <= 160; i++) {
                    wagelist.add(i + "");
                }

                w11.setData(wagelist);
                w22.setData(Jobtitlelist);

                w11.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // Picking value v at position p (p ≥ 1) fills the lower wheel with every
                        // value above v, e.g. "10" at position 11 gives "11" to "160", and
                        // defaults payfus to the first of them, so the text reads "10-11k" until
                        // the lower wheel is moved.
                        Jobtitlelist.clear();
                        if (position >= 1) {
                            for (int i = position + 1; i < wagelist.size(); i++) {
                                Jobtitlelist.add(wagelist.get(i));
                            }
                            w22.setData(Jobtitlelist);
                            // At the last position ("160") the loop adds nothing, so "170k" is the
                            // only upper bound offered.
                            if (position == wagelist.size() - 1) {
                                Jobtitlelist.add("170k");
                                w22.setData(Jobtitlelist);

                            }
                            payzhus = wagelist.get(w11.getCurrentItemPosition());
                            payfus = Jobtitlelist.get(0);
                        } else if (position == 0) {
                            payzhus = null;
                            Jobtitlelist.add("");
                            w22.setData(Jobtitlelist);
                        } else {
                            payzhus = wagelist.get(w11.getCurrentItemPosition());

                        }

                    }
                });

                w22.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(WheelPicker picker, Object data, int position) {
                        // A later scroll of the lower wheel replaces the default upper bound set
                        // by the upper wheel.
                        payfus = Jobtitlelist.get(w22.getCurrentItemPosition());
                    }
                });
                closeViewss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPopupWindow.dismiss();

                        // payzhus and payfus are fields, so a choice survives closing and
                        // reopening this popup. If the lower wheel was never scrolled or is back at
                        // "面议", the text falls back to entry 0 of both lists, which is "面议" plus
                        // an empty string while the upper list holds only "".
                        if (payzhus != null & payfus != null) {
                            tvJobtitle.setTextColor(getResources().getColor(R.color.textcolor));
                            // E.g. payzhus "10" and payfus "15" give "10-15k".
                            tvJobtitle.setText(payzhus + "-" + payfus + "k");
                        } else {
                            String s2 = wagelist.get(0);
                            String s = Jobtitlelist.get(0);
                            tvJobtitle.setTextColor(getResources().getColor(R.color.textcolor));
                            tvJobtitle.setText(s2 + s);

                        }

                    }
                });

                break;
            default:
                break;
        }
    }
}
