package app.attend;

import model.AppMenu;
import util.StringDecoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PageViewModel extends ViewModel {

    private MutableLiveData<List<AppMenu>> AttendStore;


    public MutableLiveData<List<AppMenu>> getRecords() {
        if (AttendStore == null) {
            AttendStore = new MutableLiveData<>();
        }
        return AttendStore;
    }

    /**
     * Parses every entry of the JSON array into a menu and publishes the list.
     *
     * @param params json格式的记录
     */
    public void postResult(String params) {

        List<AppMenu> posts = new ArrayList<>();

        JSONArray flows = JSON.parseArray(params);

        for (int i = 0; i < flows.size(); i++) {

            JSONObject app = (JSONObject) flows.get(i);

            JSONObject details = JSON.parseObject(app.getString(StringDecoder.decode("", "")));

            AppMenu menu = new AppMenu(
                    details.getString(StringDecoder.decode("", "")),
                    app.getTimestamp(StringDecoder.decode("", "")),
                    details.getString(StringDecoder.decode("", "")),
                    details.getString(StringDecoder.decode("", "")),
                    app.getString(StringDecoder.decode("", "")),
                    app.getString(StringDecoder.decode("", "")));
            menu.setName(app.getString(StringDecoder.decode("", "")));
            menu.setUrl(app.getString(StringDecoder.decode("", "")));

            menu.setIcon(details.getString(StringDecoder.decode("", "")));

            posts.add(menu);

        }

        AttendStore.setValue(posts);
    }

    /**
     * Publishes only the entries whose type matches the given one.
     *
     * @param params json格式的记录
     * @param apptype 应用类型
     */
    public void setFilter(String params, int apptype) {
        List<AppMenu> posts = new ArrayList<>();
        JSONArray flows = JSON.parseArray(params);
        for (int i = 0; i < flows.size(); i++) {
            JSONObject app = (JSONObject) flows.get(i);
            if(app.getInteger(StringDecoder.decode("", "")) == apptype) {
                JSONObject details = JSON.parseObject(app.getString(StringDecoder.decode("", "")));
                AppMenu menu = new AppMenu(
                        details.getString(StringDecoder.decode("", "")),
                        app.getTimestamp(StringDecoder.decode("", "")),
                        details.getString(StringDecoder.decode("", "")),
                        details.getString(StringDecoder.decode("", "")),
                        app.getString(StringDecoder.decode("", "")),
                        app.getString(StringDecoder.decode("", "")));
                menu.setUrl(app.getString(StringDecoder.decode("", "")));

                menu.setIcon(details.getString(StringDecoder.decode("", "")));


                posts.add(menu);
            }
        }

        AttendStore.setValue(posts);
    }
}
