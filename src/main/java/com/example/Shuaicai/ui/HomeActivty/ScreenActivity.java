/*
 * Lets the user pick up to three filter chips from salary, education and experience options
 * fetched with the saved token, and hands the chip titles back to the caller. initData asks the
 * presenter for the options, and getscreenReturn appends them to the three lists that the grid
 * adapters show. Each accepted option tap highlights only that option in its grid, writes its
 * values into static fields on Constants, and adds a removable chip to the flow layout. Tapping a
 * chip undoes all three of those steps. Save returns the title list with result code 600; the
 * filter values themselves are carried only by the Constants fields.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.bean.home.ScreenBean;
import com.example.Shuaicai.bean.home.ScreeningBean;
import com.example.Shuaicai.insertfaces.Icompany;
import com.example.Shuaicai.mvp.presenter.company.ScreenPresenter;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.ui.adapter.homeAdapter.ScreenAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.ScreeneducationAdapter;
import com.example.Shuaicai.ui.adapter.homeAdapter.ScreeneexperienceAdapter;
import com.example.Shuaicai.util.FlowLayout;
import com.example.Shuaicai.util.SpUtils;
import com.example.Shuaicai.util.ToastUtils;

import java.util.ArrayList;

//筛选
public class ScreenActivity extends BaseActivity<Icompany.screenPresenter> implements Icompany.screenView {
    @BindView(R.id.iv_flush)
    ImageView ivFlush;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_advantage)
    TextView tvAdvantage;
    @BindView(R.id.rv_screen)
    RecyclerView rvScreen;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.id_flowlayout)
    FlowLayout idFlowlayout;

    /**
     * Each adapter is built over one of the lists below and keeps that reference, so the lists are
     * only filled or changed in place and then followed by a notify call.
     */
    private ScreenAdapter screenAdapter;
    private ScreeneducationAdapter screeneducationAdapter;
    private ScreeneexperienceAdapter screeneexperienceAdapter;
    private ArrayList<ScreeningBean.DataBean.SalaryBean> salaryBeans;
    private ArrayList<ScreeningBean.DataBean.SchoolingBean> schoolingBeans;
    private ArrayList<ScreeningBean.DataBean.ExperienceBean> experienceBeans;
    /**
     * Inflates one chip view for each accepted option tap. It is set in initView.
     */
    private LayoutInflater inflater;
    /**
     * Every option tap taken (at most three chips) appends one title here, a removed chip takes its
     * title away, and tapping save returns this whole list.
     */
    private ArrayList<ScreenBean> screenBeans=new ArrayList<>();

    @Override
    protected int getlayout() {
        return R.layout.activity_screen;
    }

    @Override
    protected void initData() {
        // The token stored under "token" is the only argument, and the reply arrives in
        // getscreenReturn.
        String token =SpUtils.getInstance().getString("token");
        mpresenter.getscreenData(token);
    }

    @Override
    protected Icompany.screenPresenter initPresenter() {
        return new ScreenPresenter();
    }

    @Override
    protected void initView() {
        // The screen opens with no chips, so no filter is in force until one is picked.
        Constants.xinmin = Constants.xinmax = Constants.xueid = Constants.jingid = null;
        inflater = LayoutInflater.from(this);
        // Each option grid lays out three options per row.
        rvScreen.setLayoutManager(new GridLayoutManager(this,3));
        salaryBeans=new ArrayList<>();
        screenAdapter=new ScreenAdapter(this,salaryBeans);
        rvScreen.setAdapter(screenAdapter);
        rvEducation.setLayoutManager(new GridLayoutManager(this,3));
        schoolingBeans=new ArrayList<>();
        screeneducationAdapter=new ScreeneducationAdapter(this,schoolingBeans);
        rvEducation.setAdapter(screeneducationAdapter);
        rvExperience.setLayoutManager(new GridLayoutManager(this,3));
        experienceBeans=new ArrayList<>();
        screeneexperienceAdapter=new ScreeneexperienceAdapter(this,experienceBeans);
        rvExperience.setAdapter(screeneexperienceAdapter);


       //薪资
        screenAdapter.setOnClickListener(new ScreenAdapter.OnClickListener() {
            @Override
            public void onClick(ScreeningBean.DataBean.SalaryBean s, final int pos) {
                // The cap counts chips of all three kinds together because they share one flow
                // layout. For example, one salary, one education and one experience chip leave no
                // room for another salary chip. At the cap, the tap changes neither the highlight
                // nor the filter.
                if (idFlowlayout.getChildCount() == 3) { ToastUtils.show("最多插入三条"); return; }
                // Clears every salary highlight first, so only the tapped salary option stays
                // marked.
                for (int i = 0; i < salaryBeans.size(); i++) {
                    salaryBeans.get(i).setIscilck(false);
                }
                salaryBeans.get(pos).setIscilck(true);
                screenAdapter.notifyDataSetChanged();

                // Worked example: an option with min 5 and max 10 sets Constants.xinmin to "5" and
                // Constants.xinmax to "10", and the chip below reads "5-10k".
                final int min = s.getMin();
                final int max = s.getMax();
                String xinmin = String.valueOf(min);
                String xinmax = String.valueOf(max);
                Constants.xinmax=xinmax;
                Constants.xinmin=xinmin;

                // Inflated against the flow layout to get its layout params, but not attached;
                // addView further down attaches it.
                final TextView tv = (TextView) inflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                tv.setText(min + "-" + max + "k");
                // The saved title is read back from the chip, so it always matches the text shown.
                String toString = tv.getText().toString();

                ScreenBean screenBean = new ScreenBean();
                screenBean.setTitle(toString);
                screenBeans.add(screenBean);

                // Tapping the chip removes it, its filter and the highlight of the option at pos.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        screenBeans.remove(screenBean);
                        // Both bounds go null together, so the salary filter is dropped as a whole
                        // rather than left with one bound set.
                        Constants.xinmin = Constants.xinmax = null;
                        // pos is the index captured when this chip was made. The option list is
                        // only ever appended to after loading, so pos still names the same option.
                        salaryBeans.get(pos).setIscilck(false);
                        screenAdapter.notifyDataSetChanged();
                    }
                });
                // Three chips already present means this one is dropped with a toast.
                if (idFlowlayout.getChildCount() == 3) {
                    ToastUtils.show("最多插入三条");
                } else {
                    // Styling is applied only to chips that get attached: green text, the chip
                    // background, and a delete icon on the right edge that marks the chip as
                    // tappable for removal.
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.biaobelete), null);
                    // The flow layout is made visible when a chip is added; removing chips never
                    // hides it again.
                    idFlowlayout.setVisibility(View.VISIBLE);
                    idFlowlayout.addView(tv);
                    screenAdapter.notifyDataSetChanged();
                }

            }
        });

        //学历
        screeneducationAdapter.setOnClickListener(new ScreeneducationAdapter.OnClickListener() {
            @Override
            public void onClick(ScreeningBean.DataBean.SchoolingBean s, final int pos) {
                // This is the same shared three-chip cap used by the salary grid.
                if (idFlowlayout.getChildCount() == 3) { ToastUtils.show("最多插入三条"); return; }
                final String name = s.getName();
                for (int i = 0; i < schoolingBeans.size(); i++) {
                    schoolingBeans.get(i).setIscilck(false);
                }
                schoolingBeans.get(pos).setIscilck(true);
                screeneducationAdapter.notifyDataSetChanged();
                // Education is filtered by option id. For example, an option with id 2 stores "2"
                // in Constants.xueid, while its chip and saved title show the option's name.
                String id = String.valueOf(s.getId());
                Constants.xueid=id;

                 final TextView tv = (TextView) inflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                 tv.setText(name);
                 ScreenBean screenBean = new ScreenBean();
                 screenBean.setTitle(name);
                 screenBeans.add(screenBean);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        screenBeans.remove(screenBean);
                        // Clears only the education filter; the salary and experience values are
                        // left as they are.
                        Constants.xueid = null;
                        schoolingBeans.get(pos).setIscilck(false);
                        screeneducationAdapter.notifyDataSetChanged();
                    }
                });
                if (idFlowlayout.getChildCount() == 3) {
                    ToastUtils.show("最多插入三条");
                } else {
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.biaobelete), null);
                    idFlowlayout.setVisibility(View.VISIBLE);
                    idFlowlayout.addView(tv);
                    screeneducationAdapter.notifyDataSetChanged();
                }

            }
        });


        //经验
        screeneexperienceAdapter.setOnClickListener(new ScreeneexperienceAdapter.OnClickListener() {
            @Override
            public void onClick(ScreeningBean.DataBean.ExperienceBean s, final int pos) {
                // Same shared three-chip cap as the other two grids.
                if (idFlowlayout.getChildCount() == 3) { ToastUtils.show("最多插入三条"); return; }
                final int min = s.getMin();
                final int max = s.getMax();
                for (int i = 0; i < experienceBeans.size(); i++) {
                    experienceBeans.get(i).setIscilck(false);
                }
                experienceBeans.get(pos).setIscilck(true);
                screeneexperienceAdapter.notifyDataSetChanged();

                final TextView tv = (TextView) inflater.inflate(R.layout.search_label_tv, idFlowlayout, false);
                // min and max only build the label, so 1 and 3 give "1-3年". The filter itself is
                // the option id, which is written to Constants.jingid just below.
                tv.setText(min + "-" + max + "年");
                String toString = tv.getText().toString();
                String id = String.valueOf(s.getId());
                Constants.jingid=id;
                ScreenBean screenBean = new ScreenBean();
                screenBean.setTitle(toString);
                screenBeans.add(screenBean);

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        idFlowlayout.removeView(tv);
                        screenBeans.remove(screenBean);
                        // Clears only the experience filter.
                        Constants.jingid = null;
                        experienceBeans.get(pos).setIscilck(false);
                        screeneexperienceAdapter.notifyDataSetChanged();
                    }
                });
                if (idFlowlayout.getChildCount() == 3) {
                    ToastUtils.show("最多插入三条");
                } else {
                    tv.setTextColor(getResources().getColor(R.color.lvse));
                    tv.setBackgroundResource(R.drawable.industry);
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.biaobelete), null);
                    idFlowlayout.setVisibility(View.VISIBLE);
                    idFlowlayout.addView(tv);
                    screeneexperienceAdapter.notifyDataSetChanged();
                }

            }
        });

        //退出
        ivFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setting a result, so the caller gets no chip list. Filter values
                // already written to Constants are not reset here.
                finish();
            }
        });
       tvSave.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent();
               // The whole title list goes back under the "screen" key with result code 600; the
               // chosen ids and salary bounds are not in the intent.
               intent.putExtra("screen",screenBeans);
               setResult(600,intent);
               finish();
           }
       });
    }

    @Override
    public void getscreenReturn(ScreeningBean screeningBean) {
        // Appends all three option groups from the reply. This needs initView to have created the
        // lists and adapters before the reply arrives.
        salaryBeans.addAll(screeningBean.getData().getSalary());
        screenAdapter.notifyDataSetChanged();
        schoolingBeans.addAll(screeningBean.getData().getSchooling());
        screeneducationAdapter.notifyDataSetChanged();
        experienceBeans.addAll(screeningBean.getData().getExperience());
        screeneexperienceAdapter.notifyDataSetChanged();
    }

    @Override
    public void errcode(int code) {

    }

    
}
