/*
 * Shows the user's own profile. onActivityCreated reads preferences, sets the account label and
 * class row from a stored value, and then loads the profile through JsonHttpClient. showInfo
 * parses a successful reply's body as JSON, fills the text views, and shows either the face image
 * or a prompt. onClicked opens ModifyInfo. The data shown here is loaded again only by a swipe
 * refresh or when the fragment is recreated.
 */
package com.ralnotix.slots.app.activity.main;

import strings.StringDecoder;

import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.activity.ModifyInfo;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's own information
 */
@SuppressLint("NonConstantResourceId")
public class InfoFragment extends Fragment {

    TextView accountName;
    TextView account;
    TextView classText;
    TextView name;
    TextView sex;
    TextView phone;
    TextView email;
    LinearLayout faceLayout;
    LinearLayout classLayout;
    LinearLayout promptLayout;
    ImageView face;
    SwipeRefreshLayout refreshLayout;

    private SharedPreferences preferences;

    /**
     * Each text view takes one JSON field by key. A missing key gives null, and setText shows null
     * as empty.
     */
    private void showInfo(String content) {
        JSONObject info = JSON.parseObject(content);
        account.setText(info.getString(StringDecoder.decode("", "")));
        classText.setText(info.getString(StringDecoder.decode("", "")));
        name.setText(info.getString(StringDecoder.decode("", "")));
        sex.setText(info.getString(StringDecoder.decode("", "")));
        phone.setText(info.getString(StringDecoder.decode("", "")));
        email.setText(info.getString(StringDecoder.decode("", "")));

        String faceUrl = info.getString(StringDecoder.decode("", ""));
        // An empty or null face URL swaps the face area for the prompt. Otherwise the stored path
        // is appended to a fixed base before the image loads.
        if (TextUtils.isEmpty(faceUrl)) {
            faceLayout.setVisibility(View.GONE);
            promptLayout.setVisibility(View.VISIBLE);
        } else {
            faceLayout.setVisibility(View.VISIBLE);
            promptLayout.setVisibility(View.GONE);
            Picasso.with(getContext()).load(StringDecoder.decode("", "") + faceUrl).into(face);
        }
    }

    private boolean onLoadMessage(Message msg) {
        // Skips a reply that arrives after detach, when getContext is null and the views may be
        // gone.
        if (!isAdded()) return false;
        if (msg.what == 1) {
            showInfo(msg.getData().getString(StringDecoder.decode("", "")));
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        // Stops the spinner after success and failure alike.
        refreshLayout.setRefreshing(false);
        return false;
    }

    private void loadInfo() {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), preferences.getString(StringDecoder.decode("", ""), ""));
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onLoadMessage));
    }

    public void onClicked(View view) {
        // Opens ModifyInfo. Nothing here waits for its result.
        startActivity(new Intent(getActivity(), ModifyInfo.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // preferences is set first because loadInfo reads it.
        preferences = requireActivity().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);

        // Teachers have no class
        if (preferences.getString(StringDecoder.decode("", ""), "").equals(StringDecoder.decode("", ""))) {
            accountName.setText(StringDecoder.decode("", ""));
            classLayout.setVisibility(View.GONE);
        } else {
            accountName.setText(StringDecoder.decode("", ""));
            // Both branches set the row explicitly, so its state never depends on the layout
            // default.
            classLayout.setVisibility(View.VISIBLE);
        }

        loadInfo();

        refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
        // The refresh listener reuses loadInfo, so its reply also ends the spinner in
        // onLoadMessage.
        refreshLayout.setOnRefreshListener(this::loadInfo);
    }
}
