/*
 * Builds a GET request through chained setters and runs it with get(). get() turns params into a
 * query string, configures the connection from the stored flags and reads the whole body as UTF-8
 * into a Response. getResponse then returns that Response, and it returns null until a get() has
 * succeeded.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A small GET client over HttpURLConnection, in the chain JsonHttpClient calls.
 * A URL without a scheme is prefixed with the base address of the system property
 * slots.http.base (default empty).
 */
public class Http {

  public static class Requests {

    public static Request request(String url) {
      return new Request(url);
    }
  }

  public static class Request {

    private final String url;
    private Map params;
    private boolean followRedirects;
    private boolean keepAlive;
    /**
     * Used for both the connect and the read timeout; the default 0 means HttpURLConnection waits
     * without limit.
     */
    private int timeout;
    private Response response;

    Request(String url) {
      this.url = url;
    }

    public Request params(Map params) {
      this.params = params;
      return this;
    }

    public Request followRedirects(boolean followRedirects) {
      this.followRedirects = followRedirects;
      return this;
    }

    public Request keepAlive(boolean keepAlive) {
      this.keepAlive = keepAlive;
      return this;
    }

    public Request timeout(int timeout) {
      this.timeout = timeout;
      return this;
    }

    public Request get() throws IOException {
      StringBuilder query = new StringBuilder();
      if (params != null) {
        // Keys and values pass through String.valueOf and URL encoding in the map's iteration
        // order, so entries q="a b" then n=1 give ?q=a+b&n=1.
        for (Object o : params.entrySet()) {
          Map.Entry e = (Map.Entry) o;
          query.append(query.length() == 0 ? '?' : '&')
              .append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8))
              .append('=')
              .append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
      }
      URL target;
      try {
        // A path without a protocol, such as /list, makes the URL constructor throw, so the base
        // from the system property is put in front; a second failure propagates.
        target = new URL(url + query);
      } catch (MalformedURLException e) {
        target = new URL(System.getProperty("slots.http.base", "") + url + query);
      }
      HttpURLConnection conn = (HttpURLConnection) target.openConnection();
      conn.setInstanceFollowRedirects(followRedirects);
      conn.setRequestProperty("Connection", keepAlive ? "keep-alive" : "close");
      conn.setConnectTimeout(timeout);
      conn.setReadTimeout(timeout);
      // An error status makes getInputStream throw, so response keeps its earlier value and the
      // exception reaches the caller.
      try (InputStream in = conn.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
          out.write(buf, 0, n);
        }
        response = new Response(new String(out.toByteArray(), StandardCharsets.UTF_8));
      } finally {
        // Runs on success and failure alike, so the connection is released on both paths.
        conn.disconnect();
      }
      return this;
    }

    public Response getResponse() {
      return response;
    }
  }

  public static class Response {

    private final String body;

    Response(String body) {
      this.body = body;
    }

    public String getBody() {
      return body;
    }
  }
}
