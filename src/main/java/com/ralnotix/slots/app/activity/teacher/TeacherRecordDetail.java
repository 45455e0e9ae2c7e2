/*
 * Shows the attendance records of one attend list and lets the teacher filter them by status tabs.
 * onCreate reads the list from the intent, builds request parameters from its attend id and starts
 * a fetch with the "all" filter. The response comes back through a Handler into handleResult,
 * which stores the raw text, feeds it to the RecordViewModel and clicks the tab matching the
 * requested filter. Tab clicks filter the stored text again through the view model without a new
 * request, and each emitted list rebuilds the adapter in showRecords.
 */
package com.ralnotix.slots.app.activity.teacher;

import app.attend.RecordViewModel;

import app.roster.adapter.RecordAdapter;

import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ResourceUtils;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;

import strings.StringDecoder;
import app.util.JsonHttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class TeacherRecordDetail extends AppCompatActivity {

    @BindView(R.id.content_not_found_layout)
    LinearLayout notFoundLayout;

    private AttendList attendList;
    private RecordViewModel viewModel;
    /**
     * Last successful response text; starts as an empty array literal so a tab clicked before the
     * first response still has text to filter.
     */
    private String resultMessage = "[]";
    /**
     * Filter code shared by the tabs and handleResult: -1 all, 0 absent, 1 failure, 2 success, 3
     * leave; first set when the first successful response clicks a tab.
     */
    private Integer recordType;
    Handler handler;

    private void showRecords(Map map, List list) {
        RecordAdapter adapter = new RecordAdapter(list, this.attendList.getType());
        // The adapter's callback repeats the request with the same params and the current filter,
        // so a refresh keeps the selected tab.
        adapter.listener(() -> loadRecords(map));
        UiUtils.setupRecyclerView(this, R.id.recycler_record_list, adapter);
        // An empty list shows the not-found layout instead of an empty recycler.
        this.notFoundLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void loadRecords(Map map) {
        requestRecords(recordType, map);
    }

    private boolean handleResult(Integer recordType, Message message) {
        // what == 1: the request succeeded and carries the result text
        if (message.what == 1) {
            // Keeping the raw text lets later tab clicks filter locally without another network
            // call.
            this.resultMessage = message.getData().getString(StringDecoder.decode("", ""));
            this.viewModel.loadRecords(this.resultMessage);

            // Re-select the tab of the current filter so the list is refreshed
            int viewId;
            switch (recordType) {
                case -1:
                    viewId = R.id.record_type_all;
                    break;
                case 0:
                    viewId = R.id.record_type_absent;
                    break;
                case 1:
                    viewId = R.id.record_type_failure;
                    break;
                case 2:
                    viewId = R.id.record_type_success;
                    break;
                case 3:
                    viewId = R.id.record_type_leave;
                    break;
                default:
                    // A code outside -1..3 loads the data but leaves every tab unselected.
                    return false;
            }
            findViewById(viewId).performClick();
            // Returning false lets the Handler fall through to its own handleMessage.
            return false;
        }

        // Any other what value is treated as a failure and its bundle text is shown as a toast.
        Toast.makeText(this, message.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();

        return false;
    }

    public void requestRecords(Integer recordType, Map<String, String> params) {
        // The Handler binds to the calling thread's looper, so when called from onCreate,
        // handleResult runs on the main thread and may touch views.
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(msg -> handleResult(recordType, msg)));
    }

    public void unmarkTabs() {
        for (int id : new int[]{R.id.record_type_all, R.id.record_type_success, R.id.record_type_failure,
                R.id.record_type_absent, R.id.record_type_leave}) {
            findViewById(id).setBackground(null);
        }
    }

    @OnClick
    public void onClicked(View view) {
        // All five tabs are cleared first so only the clicked one ends up highlighted.
        this.unmarkTabs();
        switch (view.getId()) {
            case R.id.record_type_all:
                // The "all" tab reloads the unfiltered text.
                this.viewModel.loadRecords(this.resultMessage);
                this.recordType = -1;
                break;
            case R.id.record_type_success:
                // The assignment sets the field and passes the same code, e.g. success stores 2
                // and filters by 2.
                this.viewModel.loadRecordsOfType(this.resultMessage, this.recordType = 2);
                break;
            case R.id.record_type_leave:
                this.viewModel.loadRecordsOfType(this.resultMessage, this.recordType = 3);
                break;
            case R.id.record_type_absent:
                this.viewModel.loadRecordsOfType(this.resultMessage, this.recordType = 0);
                break;
            case R.id.record_type_failure:
                this.viewModel.loadRecordsOfType(this.resultMessage, this.recordType = 1);
                break;
        }

        view.setBackground(ResourceUtils.getDrawable(R.color.white));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record_detail);
        ButterKnife.bind(this);

        UiUtils.setActionBarTitle(this, StringDecoder.decode("", ""));
        this.attendList = (AttendList) getIntent().getExtras().getSerializable(StringDecoder.decode("", ""));

        Map params = new HashMap();
        params.put(StringDecoder.decode("", ""), String.valueOf(this.attendList.getAttendId()));

        this.viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
        // Each new list replaces the adapter; params is captured so refreshes reuse the same
        // attend id.
        this.viewModel.getRecords().observe(this, list -> showRecords(params, list));

        // Starting with -1 makes the first successful response select the "all" tab.
        requestRecords(-1, params);
    }
}
