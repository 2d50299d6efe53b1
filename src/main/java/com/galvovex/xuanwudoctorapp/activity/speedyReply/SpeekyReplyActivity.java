/*
 * Shows the user's quick replies, loads them through SpeekyReplyViewModel, and lets the user
 * search, add, open or delete entries. onResume and the search box call requestAddSpeekyReplyList
 * with the current keyword. The addSpeekyReplyListStatus observer then either fills the list or
 * shows the empty or failure layout, and always closes the loading dialog. A successful delete
 * triggers the same request again. When the screen is opened with type "chat", tapping an entry
 * sends its text over RxBus to ChatActivity and closes the screen, instead of opening the entry's
 * details.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.adapter.SpeekyReplyAdapter;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.viewmodel.SpeekyReplyViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySpeekyReplyBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.SpeedyReplayListEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;
import com.galvovex.xuanwudoctorapp.rxbus.RxBus;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpeekyReplyActivity extends BaseActivity<ActivitySpeekyReplyBinding, SpeekyReplyViewModel> {

    private SpeekyReplyAdapter speekyReplyAdapter;
    /**
     * Replaced by viewModel.getData() on each successful load, so it may become null when the view
     * model has no data.
     */
    private List<SpeedyReplayListEntity.DataDTO> dataList = new ArrayList<>();
    /**
     * Starts empty, so the first load asks for all entries with no keyword filter.
     */
    private String mKeyword = "";
    private String flag = "query";
    /**
     * Neither value is changed in this class, so every request asks for page 1 with up to 300
     * entries.
     */
    private int mPagesize = 300, mPagenumber = 1;
    /**
     * Filled only in onResume. Until then, requests from the search box send an empty token.
     */
    private String token = "";
    /**
     * Read from the launching intent's "type" extra, and null when there is none. The
     * "chat".equals(type) check below is written so that null falls to the details branch.
     */
    private String type = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_speeky_reply;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, including coming back from AddSpeekyReplyActivity,
        // so the list is reloaded after an add or an edit. When the stored token is empty, nothing
        // is requested and no dialog is shown.
        super.onResume();
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("token"))) {
            token = RequestUtils.getToken();
            // This dialog is closed by dismissDialog in the addSpeekyReplyListStatus observer.
            showDialog();
            viewModel.requestAddSpeekyReplyList(mActivity, mKeyword, mPagesize, mPagenumber, token);
        }
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcSpeekRepayList.setLayoutManager(linearLayoutManager);
        binding.rcSpeekRepayList.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before setOnClickListener runs, because that method registers the
        // delete and item listeners on it.
        speekyReplyAdapter = new SpeekyReplyAdapter(mActivity);
        setOnClickListener();
        type = getIntent().getStringExtra("type");

    }

    private void setOnClickListener() {
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, AddSpeekyReplyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "add");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Fires on every edit, and also when imgDelete clears the box. Each change sends a
                // new request with the trimmed text, without showing the loading dialog.
                mKeyword = s.toString().trim();
                // flag is "search" while the box holds a keyword and "query" once it is cleared,
                // so an empty result shows the matching empty state.
                flag = TextUtils.isEmpty(mKeyword) ? "query" : "search";
                if (TextUtils.isEmpty(mKeyword)) {
                    binding.imgDelete.setVisibility(View.GONE);
                } else {
                    binding.imgDelete.setVisibility(View.VISIBLE);
                }
                viewModel.requestAddSpeekyReplyList(mActivity, mKeyword, mPagesize, mPagenumber, token);
            }

        });
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged above, which switches flag back to
                // "query", hides this button and requests the full list.
                binding.etSearch.setText("");
                speekyReplyAdapter.notifyDataSetChanged();
            }

        });
        speekyReplyAdapter.setOnDeleteItemClickListener(new SpeekyReplyAdapter.OnDeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(String id) {
                // Only the id goes to the view model. The refresh happens in the
                // deleteSpeekyReplyListStatus observer once the delete reports success.
                viewModel.requestDeleteSpeekyReply(mActivity, id, token);
            }
        });
        viewModel.deleteSpeekyReplyListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (o.equals("sucess")) {
                    // Reloads with the current keyword, so a filtered view stays filtered after
                    // the delete.
                    viewModel.requestAddSpeekyReplyList(mActivity, mKeyword, mPagesize, mPagenumber, token);
                }
            }
        });
        speekyReplyAdapter.setOnItemClickListener(new SpeekyReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if ("chat".equals(type)) {
                    // position indexes viewModel.getData(), the same list handed to the adapter on
                    // the last successful load. finish() returns the user to the calling screen
                    // after the content is posted on the "ChatActivity" tag.
                    RxBus.getInstance().post("ChatActivity", new MessageSocket(1002, viewModel.getData().get(position).getContent(), null, null));
                    finish();
                } else {
                    if (viewModel.getData() == null || viewModel.getData().size() == 0) {

                        return;
                    } else {
                        Intent intent = new Intent(mActivity, AddSpeekyReplyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "details");
                        // The entry is passed as a Serializable extra, so DataDTO must implement
                        // Serializable or this cast throws ClassCastException.
                        bundle.putSerializable("data", (Serializable) viewModel.getData().get(position));
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    }
                }

            }
        });
        viewModel.addSpeekyReplyListStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Any status other than "sucess", including null, takes the failure branch. For
                // example, a missing or failed response shows the failure image and sets tvLoading
                // to the reload text.
                if ("sucess".equals(o)) {
                    dataList = viewModel.getData();
                    Log.e("dataList----", String.valueOf(dataList));
                    // An empty result chooses its layout from flag. For example, typing a keyword
                    // that matches nothing gives flag "search", which shows the no-search-content
                    // text and hides llLoadFail. With an empty box, the no-replies text is shown
                    // together with the add button.
                    if (dataList == null || dataList.size() == 0) {
                        binding.rcSpeekRepayList.setVisibility(View.GONE);
                        binding.line1.setVisibility(View.VISIBLE);
                        if (flag.equals("search")) {
                            binding.imageNoData.setBackground(mActivity.getResources().getDrawable(R.mipmap.kongshuju));
                            binding.tvLoadFailData.setVisibility(View.GONE);
                            binding.tvNoData.setText(mActivity.getResources().getString(R.string.no_search_content));
                            binding.llLoadFail.setVisibility(View.GONE);
                        } else {
                            binding.imageNoData.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_no_data));
                            binding.tvLoadFailData.setVisibility(View.GONE);
                            binding.tvNoData.setText(mActivity.getResources().getString(R.string.no_speedy_reply_text));
                            binding.tvLoading.setText(mActivity.getResources().getString(R.string.new_add_speedy_reply_text));
                            binding.llLoadFail.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.rcSpeekRepayList.setVisibility(View.VISIBLE);
                        binding.line1.setVisibility(View.GONE);
                        // The adapter gets the new list and is attached again to the RecyclerView
                        // on each successful load.
                        speekyReplyAdapter.setData(dataList);
                        binding.rcSpeekRepayList.setAdapter(speekyReplyAdapter);
                    }
                } else {
                    binding.line1.setVisibility(View.VISIBLE);
                    binding.imageNoData.setBackground(mActivity.getResources().getDrawable(R.mipmap.jiazaishibai));
                    binding.tvLoadFailData.setVisibility(View.VISIBLE);
                    binding.tvNoData.setText(mActivity.getResources().getString(R.string.no_speedy_reply_text));
                    binding.tvLoading.setText(mActivity.getResources().getString(R.string.reload_text));
                    // An earlier empty search hides llLoadFail, so the reload button is shown again here.
                    binding.llLoadFail.setVisibility(View.VISIBLE);
                }
                // Runs for every outcome, so the dialog opened in onResume or by the reload button
                // is always closed.
                dismissDialog();
            }
        });
        binding.tvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvLoading doubles as the add button: it opens AddSpeekyReplyActivity while
                // its text equals new_add_speedy_reply_text, and reloads the list while it shows
                // the failure state's reload text.
                if (binding.tvLoading.getText().toString().equals(mActivity.getResources().getString(R.string.new_add_speedy_reply_text))) {
                    Intent intent = new Intent(mActivity, AddSpeekyReplyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "add");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (binding.tvLoading.getText().toString().equals(mActivity.getResources().getString(R.string.reload_text))) {
                    // Only the reload case shows the dialog; tapping the add case just opens the
                    // add screen.
                    showDialog();
                    viewModel.requestAddSpeekyReplyList(mActivity, mKeyword, mPagesize, mPagenumber, token);
                }
            }
        });


    }

    @Override
    public void initLiveDataObservable() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
