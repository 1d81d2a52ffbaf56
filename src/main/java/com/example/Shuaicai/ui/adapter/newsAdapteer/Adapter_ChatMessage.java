/*
 * Renders a chat conversation as a BaseAdapter for a list view, choosing one of ten row layouts
 * per message from its type string and from whether its sender id equals Constants.user_id.
 * getItemViewType classifies a row and, as a side effect, stores that row's content, avatar URL
 * and creation time in fields that getView reads straight afterwards, so getView must call it for
 * the same position before binding anything. getView then inflates a fresh wrapper and row layout,
 * fills text, avatars and Glide-loaded images or video frames, and wires buttons to optional
 * callbacks. Callers register those callbacks through the setters, and a tap does nothing while
 * its callback is unset.
 */
package com.example.Shuaicai.ui.adapter.newsAdapteer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.Shuaicai.R;
import com.example.Shuaicai.bean.newsBean.ChatMessage;
import com.example.Shuaicai.net.Constants;
import com.example.Shuaicai.util.GildeUtils;
import com.example.Shuaicai.util.SmileyParser;

import java.util.List;

public class Adapter_ChatMessage extends BaseAdapter {
    private static final String TAG = "Adapter_ChatMessage";
    /**
     * Backing list, kept by reference from the constructor; the count, item lookup and the
     * list-based callbacks all read this same object, so changes to it show on the next refresh of
     * the list view.
     */
    List<ChatMessage.DataBean> lista;
    Context context;
    LayoutInflater inflater;
    /**
     * These holders are recreated on every getView call and only point at the views of the row
     * being bound at that moment; none of them carries state from one row to the next.
     */
    private ViewHolder1 viewHolder1;
    private ViewHolder2 viewHolder2;
    private ViewHolder3 viewHolder3;
    private ViewHolder4 viewHolder4;
    private ViewHolder5 viewHolder5;
    private ViewHolder6 viewHolder6;
    private ViewHolder7 viewHolder7;
    private ViewHolder8 viewHolder8;
    private ViewHolder9 viewHolder9;
    private ViewHolder10 viewHolder10;
    private ViewHolder viewHolder;
    /**
     * Scratch fields written by getItemViewType and read by getView; they describe whichever row
     * was classified last, so reading them without a fresh getItemViewType call for the same
     * position would bind another row's values.
     */
    private CharSequence charSequence;
    private String userid, img, content, create_tm, nettype;
    /**
     * Optional callbacks; each is null until its setter runs, and every click handler below checks
     * for null before calling it.
     */
    OnClickListener callListener;
    CopyClickListener CopyListener;
    ImgClickListener imgListener;
    private String types;
    VideoClickListener videoClickListener;
    InterviewClickListener interviewClickListener;


    public Adapter_ChatMessage(Context context, List<ChatMessage.DataBean> lista) {
        this.context = context;
        this.lista = lista;
        inflater = LayoutInflater.from(context);
    }

    /**
     * View type codes. They must stay within 0..9 because getViewTypeCount reports 10 and
     * BaseAdapter requires every returned type to be below that count.
     */
    private final int DUIFANG = 0;
    private final int ZIJI = 1;
    private final int PHONE_DUIFANG = 2;
    private final int PHONE_ZIJI = 3;
    private final int IMG_DUIFANG = 4;
    private final int IMG_ZIJI = 5;
    private final int WX_DUIFANG = 6;
    private final int WX_ZIJI = 7;
    private final int VIERO_ZIJI = 8;
    private final int VIDEO_DUIFANG = 9;

    @Override
    public int getItemViewType(int position) {
        // Besides choosing the type, these reads fill the content, img and create_tm fields that
        // getView uses for this same position.
        content = lista.get(position).getContont();
        Log.d(TAG, "getItemViewType: " + content);
        img = lista.get(position).getImg();
        create_tm = lista.get(position).getCreate_tm();

        // The id is turned into text so it can be compared with Constants.user_id as strings; for
        // example an id of 42 becomes "42" and matches a stored "42".
        String user_id = String.valueOf(lista.get(position).getUser_id());
        nettype = lista.get(position).getType();
        Log.d(TAG, "getItemViewTypea: " + nettype);
        Log.d(TAG, "getItemViewType: " + Constants.user_id + "  " + user_id);

        // Each known type string picks a pair of codes: the ZIJI-style code when the sender id
        // equals Constants.user_id, otherwise the DUIFANG-style code. nettype must be non-null
        // here because equals is called on it.
        if (nettype.equals("say_text")) {
            if (Constants.user_id.equals(user_id)) {
                return ZIJI;
            } else {
                return DUIFANG;
            }
        } else if (nettype.equals("say_phone")) {
            if (Constants.user_id.equals(user_id)) {
                return PHONE_ZIJI;
            } else {
                return PHONE_DUIFANG;
            }
        } else if (nettype.equals("say_img")) {
            if (Constants.user_id.equals(user_id)) {
                return IMG_ZIJI;
            } else {

                return IMG_DUIFANG;
            }
        } else if (nettype.equals("say_videoResume")) {
            if (Constants.user_id.equals(user_id)) {
                return VIERO_ZIJI;
            } else {

                return VIDEO_DUIFANG;
            }
        } else if (nettype.equals("crateInvite")) {
            if (Constants.user_id.equals(user_id)) {
                return WX_ZIJI;
            } else {
                return WX_DUIFANG;
            }

        } else {

            // Any unrecognized type string falls back to DUIFANG, so it is shown as a text row run
            // through the emoji parser.
            return DUIFANG;

        }
    }

    @Override
    public int getViewTypeCount() {
        // Ten matches the type codes 0 through 9 declared above.
        return 10;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row order and are not stable across
        // inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Must run before the content, img and create_tm fields are read, since it is what sets
        // them for this position.
        final int type = getItemViewType(position);
        // This row's content, kept for its click listeners (the field changes with every row).
        final String content = this.content;
        //定义viewHolder
        viewHolder1 = new ViewHolder1();
        // All ten holders are rebuilt on each call; only the one matching the type gets its views
        // assigned below, the rest stay empty.
        viewHolder2 = new ViewHolder2();
        viewHolder3 = new ViewHolder3();
        viewHolder4 = new ViewHolder4();
        viewHolder5 = new ViewHolder5();
        viewHolder6 = new ViewHolder6();
        viewHolder7 = new ViewHolder7();
        viewHolder8 = new ViewHolder8();
        viewHolder9 = new ViewHolder9();
        viewHolder10 = new ViewHolder10();

        viewHolder = new ViewHolder();
        // A new chatmessage_layout is inflated on every call and the passed convertView is
        // replaced, so no row view is reused; the row layout is nested inside its ll and ll is
        // what this method returns.
        convertView = inflater.inflate(R.layout.chatmessage_layout, null, false);
        viewHolder.ll = convertView.findViewById(R.id.ll);
        // Vertical orientation stacks the single row layout that gets added to ll below.
        viewHolder.ll.setOrientation(LinearLayout.VERTICAL);

        // First pass inflates the layout for the type and stores its views in the matching holder.
        // Text rows use the receive layout for DUIFANG and the send layout for ZIJI, while the
        // phone, image, invite and video ZIJI codes use the receive layouts and their DUIFANG
        // partners the send layouts.
        switch (type) {
            case DUIFANG:
                // Passing parent with attachToRoot false gives the row layout params from the
                // parent without attaching it there; it is then added to ll instead.
                convertView = inflater.inflate(R.layout.item_chat_receive_text, parent, false);
                viewHolder2.tv_content = convertView.findViewById(R.id.tv_content);
                viewHolder2.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder2.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder.ll.addView(convertView);
                break;
            case ZIJI:
                convertView = inflater.inflate(R.layout.item_chat_send_text, parent, false);
                viewHolder1.tv_content = convertView.findViewById(R.id.tv_content);
                viewHolder1.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder1.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder.ll.addView(convertView);
                break;
            case PHONE_ZIJI:
                convertView = inflater.inflate(R.layout.item_phone_receive, parent, false);
                viewHolder3.tv_phone = convertView.findViewById(R.id.tv_phone);
                viewHolder3.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder3.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder3.tv_collphone = convertView.findViewById(R.id.tv_collphone);
                viewHolder3.tv_copy = convertView.findViewById(R.id.tv_copy);
                viewHolder.ll.addView(convertView);
                break;
            case PHONE_DUIFANG:
                convertView = inflater.inflate(R.layout.item_phone_send, parent, false);
                viewHolder4.tv_phone = convertView.findViewById(R.id.tv_phone);
                viewHolder4.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder4.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder4.tv_collphone = convertView.findViewById(R.id.tv_collphone);
                viewHolder4.tv_copy = convertView.findViewById(R.id.tv_copy);
                viewHolder.ll.addView(convertView);
                break;
            case IMG_ZIJI:
                convertView = inflater.inflate(R.layout.item_img_receive, parent, false);
                viewHolder5.iv_img = convertView.findViewById(R.id.iv_img);
                viewHolder5.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder5.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder.ll.addView(convertView);
                break;
            case IMG_DUIFANG:
                convertView = inflater.inflate(R.layout.item_img_send, parent, false);
                viewHolder6.iv_img = convertView.findViewById(R.id.iv_img);
                viewHolder6.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder6.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder.ll.addView(convertView);
                break;
            case WX_DUIFANG:
                convertView = inflater.inflate(R.layout.item_industry_send, parent, false);
                viewHolder8.tv_name = convertView.findViewById(R.id.tv_name);
                viewHolder8.tv_see = convertView.findViewById(R.id.tv_see);
                viewHolder8.ivlogo = convertView.findViewById(R.id.ivlogo);
                viewHolder8.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder8.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder.ll.addView(convertView);
                break;
            case WX_ZIJI:
                convertView = inflater.inflate(R.layout.item_industry_receive, parent, false);
                viewHolder7.tv_name = convertView.findViewById(R.id.tv_name);
                viewHolder7.tv_see = convertView.findViewById(R.id.tv_see);
                viewHolder7.ivlogo = convertView.findViewById(R.id.ivlogo);
                viewHolder7.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder7.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder.ll.addView(convertView);
                break;
            case VIERO_ZIJI:
                convertView = inflater.inflate(R.layout.item_video_receive, parent, false);
                viewHolder9.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder9.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder9.iv = convertView.findViewById(R.id.iv);
                viewHolder.ll.addView(convertView);
                break;
            case VIDEO_DUIFANG:
                convertView = inflater.inflate(R.layout.item_video_send, parent, false);
                viewHolder10.tv_sendtime = convertView.findViewById(R.id.tv_sendtime);
                viewHolder10.iv_head = convertView.findViewById(R.id.iv_head);
                viewHolder10.iv = convertView.findViewById(R.id.iv);
                viewHolder.ll.addView(convertView);
                break;


        }
        // Second pass fills the views found above; it switches on the same type value, so the
        // holder it reads always has its views assigned.
        switch (type) {
            case DUIFANG:
                // init is called with the context before getInstance on every text row;
                // addSmileySpans then turns the raw content into a CharSequence carrying emoji
                // spans.
                SmileyParser.init(context);
                SmileyParser parser = SmileyParser.getInstance();
                charSequence = parser.addSmileySpans(content);
                viewHolder2.tv_content.setText(charSequence);
                viewHolder2.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder2.iv_head);

                break;
            case ZIJI:
                SmileyParser.init(context);
                SmileyParser parsera = SmileyParser.getInstance();
                charSequence = parsera.addSmileySpans(content);
                viewHolder1.tv_content.setText(charSequence);
                viewHolder1.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder1.iv_head);
                break;
            case IMG_DUIFANG:
                // RoundedCorners(20) rounds the loaded bitmap's corners with a 20-pixel radius;
                // for image rows the content field is the source handed to Glide.load.
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override
                        (0, 0);
                Glide.with(context)
                        .load(content)
                        .apply(requestOptions)
                        .into(viewHolder6.iv_img);
                viewHolder6.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder6.iv_head);
                // A tap passes the whole backing list and this row's position to the image
                // listener rather than the single image source.
                viewHolder6.iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imgListener != null) {
                            imgListener.onClick(lista, position);
                        }
                    }
                });

                break;
            case IMG_ZIJI:
                RequestOptions option = RequestOptions.bitmapTransform(new RoundedCorners(20)).override
                        (0, 0);
                Glide.with(context)
                        .load(content)
                        .apply(option)
                        .into(viewHolder5.iv_img);
                viewHolder5.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder5.iv_head);
                viewHolder5.iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imgListener != null) {
                            imgListener.onClick(lista, position);
                        }
                    }
                });
                break;
            case PHONE_ZIJI:
                // For phone rows the content itself is the phone text, and it is also what the
                // call and copy callbacks receive.
                viewHolder3.tv_phone.setText(content);
                viewHolder3.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder3.iv_head);
                // The call and copy buttons each go to their own optional listener, with this row's
                // content.
                viewHolder3.tv_collphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callListener != null) {
                            callListener.onClick(content, position);
                        }
                    }
                });
                viewHolder3.tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CopyListener != null) {
                            CopyListener.onClick(content, position);
                        }
                    }
                });
                break;

            // Same binding as PHONE_ZIJI, only against the views of the send layout held in
            // viewHolder4.
            case PHONE_DUIFANG:
                viewHolder4.tv_phone.setText(content);
                viewHolder4.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder4.iv_head);
                viewHolder4.tv_collphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callListener != null) {
                            callListener.onClick(content, position);
                        }
                    }
                });
                viewHolder4.tv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CopyListener != null) {
                            CopyListener.onClick(content, position);
                        }
                    }
                });
                break;
            case WX_DUIFANG:
                // Invite rows bind only the time, the avatar and the see button; the content field
                // is not shown on them.
                viewHolder8.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder8.iv_head);
                // The see button hands the backing list and this row's position to the interview
                // listener.
                viewHolder8.tv_see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interviewClickListener != null) {
                            interviewClickListener.onClick(lista, position);
                        }
                    }
                });
                break;
            case WX_ZIJI:
                viewHolder7.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder7.iv_head);
                viewHolder7.tv_see.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (interviewClickListener != null) {
                            interviewClickListener.onClick(lista, position);
                        }
                    }
                });
                break;
            case VIDEO_DUIFANG:
                // Same 20-pixel rounded corners as the image rows, applied on top of the frame
                // options set below.
                RequestOptions videouestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override
                        (0, 0);
                // Show a frame of the video as its preview
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(4000000).centerCrop())
                        .load(content)
                        .apply(videouestOptions)
                        .into(viewHolder10.iv);
                // The send time and avatar are bound the same way as on every other row type.
                viewHolder10.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder10.iv_head);
                // A tap on the preview passes this row's content and position to the optional video
                // listener.
                viewHolder10.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoClickListener != null) {
                            videoClickListener.onClick(content, position);
                        }
                    }
                });
                break;
            // Mirrors VIDEO_DUIFANG against the views of the receive layout held in viewHolder9.
            case VIERO_ZIJI:
                RequestOptions videouestOptionsa = RequestOptions.bitmapTransform(new RoundedCorners(20)).override
                        (0, 0);
                // Show a frame of the video as its preview
                Glide.with(context).setDefaultRequestOptions(new RequestOptions().frame(4000000).centerCrop())
                        .load(content)
                        .apply(videouestOptionsa)
                        .into(viewHolder9.iv);
                viewHolder9.tv_sendtime.setText(create_tm);
                GildeUtils.loadRoundImg(context, img, viewHolder9.iv_head);
                viewHolder9.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (videoClickListener != null) {
                            videoClickListener.onClick(content, position);
                        }
                    }
                });
                break;

        }
        // The wrapper ll is returned, not the inner row view, so each list item is the wrapper
        // holding exactly one row layout.
        return viewHolder.ll;

    }

    /**
     * Holds the outer wrapper that every row layout is added to and that getView returns.
     */
    class ViewHolder {
        private LinearLayout ll;
        private ImageView lv_azz;
    }

    /**
     * Registers the callback for the call button on phone rows; passing null turns those taps into
     * no-ops.
     */
    public void setOnClickListener(OnClickListener callListener) {
        this.callListener = callListener;
    }

    /**
     * Receives the row's content text, the phone text on phone rows, and its position.
     */
    public interface OnClickListener {
        void onClick(String phone, int pos);
    }

    /**
     * Registers the callback for the copy button on phone rows; both phone row types use it.
     */
    public void setCopyClickListener(CopyClickListener copyListener) {
        this.CopyListener = copyListener;
    }

    /**
     * Receives the same arguments as the call callback: the row's content text and its position.
     */
    public interface CopyClickListener {
        void onClick(String phone, int pos);
    }

    /**
     * Registers the callback for taps on chat images in both image row types.
     */
    public void setImgClickListener(ImgClickListener imgListener) {
        this.imgListener = imgListener;
    }

    /**
     * Receives the adapter's own backing list and the tapped row's position, not a copy of the
     * list.
     */
    public interface ImgClickListener {
        void onClick(List<ChatMessage.DataBean> list, int pos);
    }

    /**
     * Registers the callback for taps on the video preview in both video row types.
     */
    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * Receives the video row's content, the same source Glide loaded the preview frame from, and
     * its position.
     */
    public interface VideoClickListener {
        void onClick(String phone, int pos);
    }
    /**
     * Registers the callback for the see button on invite rows.
     */
    public void setInterviewClickListener(InterviewClickListener interviewClickListener) {
        this.interviewClickListener = interviewClickListener;
    }

    /**
     * Receives the adapter's own backing list and the tapped row's position.
     */
    public interface InterviewClickListener {
        void onClick(List<ChatMessage.DataBean> list, int pos);
    }

    /**
     * Holder numbers map to types as follows: 1 ZIJI, 2 DUIFANG, 3 PHONE_ZIJI, 4 PHONE_DUIFANG, 5
     * IMG_ZIJI, 6 IMG_DUIFANG, 7 WX_ZIJI, 8 WX_DUIFANG, 9 VIERO_ZIJI, 10 VIDEO_DUIFANG.
     */
    class ViewHolder1 {
        private ImageView iv_head;
        private TextView tv_content, tv_sendtime;

    }

    class ViewHolder2 {
        private ImageView iv_head;
        private TextView tv_content, tv_sendtime;

    }

    /**
     * tv_collphone fires the call callback and tv_copy the copy callback; tv_phone shows the
     * content text.
     */
    class ViewHolder3 {
        private ImageView iv_head;
        private TextView tv_copy;
        private TextView tv_phone, tv_sendtime, tv_collphone;
    }

    class ViewHolder4 {
        private ImageView iv_head;
        private TextView tv_copy;
        private TextView tv_phone, tv_sendtime, tv_collphone;
    }

    class ViewHolder5 {
        private ImageView iv_img;
        private ImageView iv_head;
        private TextView tv_sendtime;
    }

    class ViewHolder6 {
        private ImageView iv_img;
        private ImageView iv_head;
        private TextView tv_sendtime;
    }

    /**
     * tv_see carries the interview callback; tv_name and ivlogo are looked up in getView but given
     * no data there.
     */
    class ViewHolder7 {
        private TextView tv_name;
        private ImageView iv_head;
        private TextView tv_sendtime;
        private ImageView ivlogo;
        private TextView tv_see;
    }

    class ViewHolder8 {
        private TextView tv_name;
        private ImageView iv_head;
        private ImageView ivlogo;
        private TextView tv_sendtime;
        private TextView tv_see;
    }

    /**
     * iv shows the video preview frame and carries the video callback.
     */
    class ViewHolder9 {
        private ImageView iv;
        private ImageView iv_head;
        private TextView tv_sendtime;
    }

    class ViewHolder10 {
        private ImageView iv;
        private ImageView iv_head;
        private TextView tv_sendtime;
    }
}
