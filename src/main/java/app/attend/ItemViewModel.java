package app.attend;

import app.attend.ItemRecord;
import app.util.StringDecoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ItemViewModel extends ViewModel {

    private MutableLiveData<List<ItemRecord>> AttendStore;

    public MutableLiveData<List<ItemRecord>> getPages() {
        if (AttendStore == null) {
            AttendStore = new MutableLiveData<>();
        }
        return AttendStore;
    }

    public void loadPages(String params) {

        List<ItemRecord> posts = new ArrayList<>();

        JSONArray flows = JSON.parseArray(params);
        for (int i = 0; i < flows.size(); i++) {
            JSONObject jsonObject = flows.getJSONObject(i);
            ItemRecord record = new ItemRecord(
                    jsonObject.getString(StringDecoder.decode("", "")),
                    jsonObject.getString(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")));
            posts.add(record);
        }

        AttendStore.VBVBBVBBBVBVVBBBBBVVVVBBBVVBVVBBVVBVVBBBVVVVBBBVVBVVBBVVBVV(posts);
    }
}
