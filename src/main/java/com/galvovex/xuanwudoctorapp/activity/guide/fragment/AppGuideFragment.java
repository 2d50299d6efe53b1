/*
 * Displays one guide image read from its arguments. Fragments should come from newInstance so
 * onCreateView finds the count, position and image id in the bundle. The page at position 1
 * becomes clickable: a tap saves a guide flag, opens LoginActivity and finishes the host activity.
 */
package com.galvovex.xuanwudoctorapp.activity.guide.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.databinding.FragmentAppGuideBinding;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

public class AppGuideFragment extends Fragment {

    private FragmentAppGuideBinding binding;

    public static AppGuideFragment newInstance(int count,int position,int image_id) {
        AppGuideFragment fragment = new AppGuideFragment();
        Bundle args = new Bundle();
        args.putInt("count", count);
        args.putInt("position",position);
        args.putInt("image_id",image_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        // Arguments are expected to come from newInstance. The 0 defaults below apply only when a
        // key is missing from the bundle.
        Bundle args = getArguments();
        int count = args.getInt("count",0);
        int position = args.getInt("position",0);
        int image_id = args.getInt("image_id",0);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_guide,container,false);
        binding.ivLaunch.setImageResource(image_id);

        // 最后一张引导页点击后进入登录页
        if(position==1){
            binding.ivLaunch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is stored as the string "1" before LoginActivity starts and the
                    // host activity finishes.
                    RequestUtils.saveMap("guide_flag","1");
                    startActivity(new Intent(context, LoginActivity.class));
                    getActivity().finish();

                }
            });
        }

        return binding.getRoot();
    }
}
