/*
 * Builds per-member totals from a JSON array and publishes them through LiveData. Each element
 * supplies two text fields and four integer counts to a MemberTotal. getTotals must be called
 * before loadTotals, which calls setValue on the field without creating it.
 */
package app.attend;

import model.MemberTotal;
import util.StringDecoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class TotalViewModel extends ViewModel {

    private MutableLiveData<List<MemberTotal>> totals;

    public MutableLiveData<List<MemberTotal>> getTotals() {
        if (totals == null) {
            totals = new MutableLiveData<>();
        }
        return totals;
    }

    public void loadTotals(String params) {

        List<MemberTotal> posts = new ArrayList<>();

        JSONArray flows = JSON.parseArray(params);
        for (int i = 0; i < flows.size(); i++) {
            // Elements are read in array order, so the published list keeps the order of the
            // input.
            JSONObject jsonObject = flows.getJSONObject(i);
            MemberTotal record = new MemberTotal(
                    jsonObject.getString(StringDecoder.decode("", "")),
                    jsonObject.getString(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")));
            posts.add(record);
        }

        // Replaces the previous list on every call.
        totals.setValue(posts);
    }
}
