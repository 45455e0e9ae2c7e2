/*
 * Turns a JSON array of attendance entries into AttendRecord objects and publishes the list
 * through LiveData. Each entry carries its own fields plus a nested JSON string, which is parsed
 * separately and supplies some constructor arguments and the record type. getRecords must be
 * called before either load method, because both call setValue on the field without creating it.
 * loadRecordsOfType uses the same mapping but keeps only entries whose integer type field equals
 * the requested value.
 */
package app.attend;

import model.AttendRecord;
import util.StringDecoder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RecordViewModel extends ViewModel {

    private MutableLiveData<List<AttendRecord>> records;


    public MutableLiveData<List<AttendRecord>> getRecords() {
        if (records == null) {
            records = new MutableLiveData<>();
        }
        return records;
    }

    /**
     * Parses every entry of the JSON array into a record and publishes the list.
     *
     * @param params json格式的记录
     */
    public void loadRecords(String params) {

        // A fresh list is built on each call, so earlier results are never merged with new ones.
        List<AttendRecord> posts = new ArrayList<>();

        JSONArray flows = JSON.parseArray(params);

        for (int i = 0; i < flows.size(); i++) {

            // The cast expects each element to be a JSON object. An array or a plain value at some
            // index throws ClassCastException and aborts the whole load.
            JSONObject app = (JSONObject) flows.get(i);

            JSONObject details = JSON.parseObject(app.getString(StringDecoder.decode("", "")));

            AttendRecord record = new AttendRecord(
                    details.getString(StringDecoder.decode("", "")),
                    app.getTimestamp(StringDecoder.decode("", "")),
                    details.getString(StringDecoder.decode("", "")),
                    details.getString(StringDecoder.decode("", "")),
                    app.getString(StringDecoder.decode("", "")),
                    app.getString(StringDecoder.decode("", "")));
            // Of the two load methods, only this one sets the remark.
            record.setRemark(app.getString(StringDecoder.decode("", "")));
            record.setCode(app.getString(StringDecoder.decode("", "")));

            record.setRecordType(details.getString(StringDecoder.decode("", "")));

            posts.add(record);

        }

        // Replaces the whole published list. An empty array publishes an empty list, not null.
        records.setValue(posts);
    }

    /**
     * Publishes only the entries whose type matches the given one.
     *
     * @param params json格式的记录
     * @param recordType 记录类型
     */
    public void loadRecordsOfType(String params, int recordType) {
        List<AttendRecord> posts = new ArrayList<>();
        JSONArray flows = JSON.parseArray(params);
        for (int i = 0; i < flows.size(); i++) {
            JSONObject app = (JSONObject) flows.get(i);
            // getInteger returns an Integer, so comparing it with the int unboxes it. An entry
            // without that field throws NullPointerException here instead of being skipped.
            if(app.getInteger(StringDecoder.decode("", "")) == recordType) {
                JSONObject details = JSON.parseObject(app.getString(StringDecoder.decode("", "")));
                AttendRecord record = new AttendRecord(
                        details.getString(StringDecoder.decode("", "")),
                        app.getTimestamp(StringDecoder.decode("", "")),
                        details.getString(StringDecoder.decode("", "")),
                        details.getString(StringDecoder.decode("", "")),
                        app.getString(StringDecoder.decode("", "")),
                        app.getString(StringDecoder.decode("", "")));
                record.setCode(app.getString(StringDecoder.decode("", "")));

                record.setRecordType(details.getString(StringDecoder.decode("", "")));


                posts.add(record);
            }
        }

        // If no entry matches the type, an empty list is published, and it replaces whatever was
        // shown before.
        records.setValue(posts);
    }
}
