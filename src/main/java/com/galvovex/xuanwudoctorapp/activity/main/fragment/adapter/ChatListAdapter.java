/*
 * Shows one row per chat conversation: the patient avatar, name, last-message preview, unread
 * badge and time. setData only swaps the list reference, and each bind reads the current list
 * entry. Tapping a row turns that entry into JSON and passes it to ChatActivity.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.databinding.ChatListItem;
import com.galvovex.xuanwudoctorapp.repository.entity.ChatMessageListEntity;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.VH> {
    private Activity context;
    /**
     * Scratch value shared by all rows; each bind resets it first so one row's preview cannot
     * carry over to the next.
     */
    private String lastMessageRead = "";
    private List<ChatMessageListEntity.DataDTO> chatList;

    public ChatListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must refresh the adapter after passing a new
     * list.
     */
    public void setData(List<ChatMessageListEntity.DataDTO> chatList) {
        this.chatList = chatList;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatListItem view = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_chat_list_item, parent, false);
        return new VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        ChatListItem binding = DataBindingUtil.getBinding(holder.itemView);
        ChatMessageListEntity.DataDTO data = chatList.get(position);
        Glide.with(context)
                .load(!TextUtils.isEmpty(data.getPatient_avatar()) ? data.getPatient_avatar() : context.getResources().getDrawable(R.mipmap.patient_header))
                .apply(new RequestOptions().circleCropTransform())
                .into(binding.chatHeaderIv);
        lastMessageRead = "";
        // Type "02" shows the picture label, "03" shows the voice label, any other non-empty type
        // shows the message content, and an empty type leaves the preview blank.
        if (!TextUtils.isEmpty(data.getLastMessageType())) {
            if ("02".equals(data.getLastMessageType())) {
                lastMessageRead = "[图片]";
            } else if ("03".equals(data.getLastMessageType())) {
                lastMessageRead = "[语音]";
            } else {
                lastMessageRead = data.getLastMessageContent();
            }
        }

        binding.tvLastContent.setText(lastMessageRead);
        binding.tvPatientName.setText(!TextUtils.isEmpty(data.getPatient_name()) ? data.getPatient_name() : "");
        // The badge is shown only for a non-empty count other than "0". INVISIBLE still keeps its
        // space, so rows stay aligned.
        if (!TextUtils.isEmpty(data.getUnReadCount()) && !data.getUnReadCount().equals("0")) {
            binding.tvMeaageNumber.setVisibility(View.VISIBLE);
            binding.tvMeaageNumber.setText(data.getUnReadCount());
        } else {
            binding.tvMeaageNumber.setVisibility(View.INVISIBLE);
        }

        binding.tvTime.setText(!TextUtils.isEmpty(data.getLastMessageSendTime()) ? data.getLastMessageSendTime() : "");


        binding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                Log.e("8888888---", data.toString());
                // The whole entry travels as a JSON string under the "chatData" extra, not as
                // separate fields.
                intent.putExtra("chatData", UtilsTools.toJson(data));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setData.
        return (chatList!=null && chatList.size()!=0) ? chatList.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
