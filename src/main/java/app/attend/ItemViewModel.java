package app.attend;

import model.BinderStub;
import util.StringDecoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class ItemViewModel extends ViewModel {

    private MutableLiveData<List<BinderStub>> AttendStore;

    public MutableLiveData<List<BinderStub>> getCourseList() {
        if (AttendStore == null) {
            AttendStore = new MutableLiveData<>();
        }
        return AttendStore;
    }

    public void setCourseList(String params) {

        List<BinderStub> posts = new ArrayList<>();

        JSONArray flows = JSON.parseArray(params);
        for (int i = 0; i < flows.size(); i++) {
            JSONObject jsonObject = flows.getJSONObject(i);
            BinderStub record = new BinderStub(
                    jsonObject.getString(StringDecoder.decode("", "")),
                    jsonObject.getString(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")),
                    jsonObject.getInteger(StringDecoder.decode("", "")));
            posts.add(record);
        }

        AttendStore.setValue(posts);
    }
}
