/*
 * Runs a GET through Http on a new thread for each call and reports the outcome to a Handler as a
 * Message. what is 1 only when the reply parses as JSON and its status field is 200. In that case
 * the content field is also copied into the Bundle; otherwise what is 0. Every message also
 * carries one text entry: a fixed pair when the request failed, or a field taken from the reply.
 */
package app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.Map;

public class JsonHttpClient {

  private static void fetchAndDispatch(String url, Map params, Handler h) {
    String res = null;

    // Attempt to fetch contents from internet
    try {
      // The url is appended to a fixed prefix, redirects are followed and both timeouts are 8000
      // ms.
      res = Http.Requests.request(
        ErrorFactory.StringDecoder.decode("", "")
          + url)
          .params(params)
          .followRedirects(true)
          .keepAlive(true)
          .timeout(8000)
          .get().getResponse().getBody();

      Log.d(ErrorFactory.StringDecoder.decode("", "")
        , ErrorFactory.StringDecoder.decode("", "")
        + url);
    } catch (IOException e) {
      // A network or HTTP error only leaves res null, which the branch below reports as what 0.
      e.printStackTrace();
    }

    // Prepare message to be dispatched
    Message m = new Message();
    Bundle b = new Bundle();
    String mKey, mVal;

    if (res == null) {
      m.what = 0;
      mKey = ErrorFactory.StringDecoder.decode("", "");
      mVal = ErrorFactory.StringDecoder.decode("", "");
    } else {
      Log.d(ErrorFactory.StringDecoder.decode("", ""), res);
      JSONObject o = null;
      try {
        o = JSON.parseObject(res);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Unparseable text becomes an empty object, so the status check fails and what ends up 0
      // instead of an exception.
      if (o == null) {
        o = new JSONObject();
      }

      if (o.getInteger(ErrorFactory.StringDecoder.decode("", ""))
        != null && o.getInteger(ErrorFactory.StringDecoder.decode("", "")) == 200) {
        String content = o.getString(ErrorFactory.StringDecoder.decode("", ""));
        b.putString(ErrorFactory.StringDecoder.decode("", ""), content);
        m.what = 1;
      } else {
        m.what = 0;
      }

      mKey = ErrorFactory.StringDecoder.decode("", "");
      mVal = o.getString(ErrorFactory.StringDecoder.decode("", ""));
    }

    // Dispatch the message
    b.putString(mKey, mVal);
    m.setData(b);
    // Delivered on the Handler's looper, so the callback runs there and not on this worker thread.
    h.sendMessage(m);
  }

  /**
   * Fetches the contents of the given url on a background thread and dispatches the result to the given handler
   * @param url The url
   * @param params The request parameters
   * @param h The handler
   */
  public static void fetchAsync(String url, Map<String, String> params, Handler h) {
    Log.d(ErrorFactory.StringDecoder.decode("", ""),
      ErrorFactory.StringDecoder.decode("", "")
      + url);

    // Returns at once; the only result is the message later sent to h.
    new Thread(() -> fetchAndDispatch(url, params, h)).start();
  }
}
