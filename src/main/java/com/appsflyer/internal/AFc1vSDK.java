/*
 * Sends one HTTP request described by an AFb1wSDK through HttpURLConnection and returns the
 * outcome as an AFc1pSDK. The request's method, URL, body and headers are logged first. The
 * connection is then configured with method, caching, redirects, timeouts and headers, and the
 * body is written if there is one. The status, an optional response body, the headers and the
 * elapsed time are then collected. Any failure is logged and rethrown as an HttpException that
 * carries the timing, and the finally block disconnects any connection that was opened.
 */
package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.AFLogger;
import com.appsflyer.internal.components.network.http.exceptions.HttpException;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class AFc1vSDK {
    /**
     * Default connect and read timeout in milliseconds, used whenever the request's own timeout is
     * -1.
     */
    private final int values;

    public AFc1vSDK(int timeout) {
        this.values = timeout;
    }

    // Reads the response body (or the error body) joining its lines with '\n'
    private static String AFKeystoreWrapper(HttpURLConnection httpURLConnection, boolean success) throws IOException {
        InputStream stream;
        if (success) {
            stream = httpURLConnection.getInputStream();
        } else {
            stream = httpURLConnection.getErrorStream();
        }
        // getErrorStream can return null when there is no error body, so a missing stream gives an
        // empty string instead of an exception.
        if (stream == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Reader reader = new InputStreamReader(stream);
        BufferedReader bufferedReader = null;
        String string;
        try {
            bufferedReader = new BufferedReader(reader);
            boolean firstLine = true;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // The separator goes before every line except the first, so a body "a\nb\n" reads
                // back as "a\nb", with no trailing newline.
                if (!firstLine) {
                    sb.append('\n');
                }
                sb.append(line);
                firstLine = false;
            }
            string = sb.toString();
        } catch (Throwable th) {
            reader.close();
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            throw th;
        }
        reader.close();
        bufferedReader.close();
        return string;
    }

    /**
     * Blocks the calling thread for the whole exchange, and any exception raised inside is
     * converted to HttpException.
     */
    public final AFc1pSDK<String> AFInAppEventType(AFb1wSDK request) throws HttpException {
        long startTime = System.currentTimeMillis();
        HttpURLConnection httpURLConnection = null;
        try {
            byte[] body = request.AFInAppEventType();
            StringBuilder sb = new StringBuilder();
            sb.append(request.AFInAppEventParameterName);
            sb.append(StringDecoder.decode("", ""));
            sb.append(request.AFInAppEventType);
            // The body is fetched again only to build the log text, and the bytes fetched on the
            // first call are the ones actually sent.
            byte[] loggedBody = request.AFInAppEventType();
            if (loggedBody != null) {
                // When the request's AFKeystoreWrapper flag is set, fixed decoded text is logged
                // in place of the raw body bytes.
                String bodyText = request.AFKeystoreWrapper() ? StringDecoder.decode("", "") : new String(loggedBody);
                sb.append(StringDecoder.decode("", ""));
                sb.append(bodyText);
            }
            for (Map.Entry<String, String> entry : request.valueOf.entrySet()) {
                sb.append("\n ");
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode("", ""));
                sb.append(entry.getValue());
            }
            AFLogger.afDebugLog(StringDecoder.decode("", "") + request.hashCode() + StringDecoder.decode("", "") + sb);
            httpURLConnection = (HttpURLConnection) new URL(request.AFInAppEventType).openConnection();
            httpURLConnection.setRequestMethod(request.AFInAppEventParameterName);
            if (request.values()) {
                httpURLConnection.setUseCaches(false);
            }
            if (!request.AFLogger()) {
                httpURLConnection.setInstanceFollowRedirects(false);
            }
            // Example: with a default of 30000 and a request value of -1 the timeout stays 30000,
            // while a request value of 5000 makes it 5000, and the same value applies to both
            // connect and read.
            int timeout = this.values;
            int requestTimeout = request.AFLogger;
            if (requestTimeout != -1) {
                timeout = requestTimeout;
            }
            httpURLConnection.setConnectTimeout(timeout);
            httpURLConnection.setReadTimeout(timeout);
            String headerValue = request.AFKeystoreWrapper() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            httpURLConnection.addRequestProperty(StringDecoder.decode("", ""), headerValue);
            // setRequestProperty replaces earlier values for the same name, so a request header
            // with the same name as the fixed header above overrides it.
            for (Map.Entry<String, String> next : request.valueOf.entrySet()) {
                httpURLConnection.setRequestProperty(next.getKey(), next.getValue());
            }
            if (body != null) {
                // setDoOutput must be called before getOutputStream, and the header set next
                // carries the body length in bytes.
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestProperty(StringDecoder.decode("", ""), Integer.toString(body.length));
                OutputStream outputStream = null;
                try {
                    outputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                    outputStream.write(body);
                } catch (Throwable th) {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    throw th;
                }
                outputStream.close();
            }
            // Any 2xx status counts as success; for example 204 / 100 is 2 (true), while 302 and
            // 404 give false.
            boolean success = httpURLConnection.getResponseCode() / 100 == 2;
            // The body is read only when the request asks for it, from the input stream on success
            // and from the error stream otherwise.
            String strReadResponse = request.AFInAppEventParameterName() ? AFKeystoreWrapper(httpURLConnection, success) : "";
            // Elapsed time covers the whole exchange from before logging through writing the body
            // and reading the response.
            AFc1wSDK timing = new AFc1wSDK(System.currentTimeMillis() - startTime);
            String responseText = StringDecoder.decode("", "") + httpURLConnection.getResponseCode() + " " + httpURLConnection.getResponseMessage()
                    + StringDecoder.decode("", "") + strReadResponse
                    + StringDecoder.decode("", "") + timing.AFInAppEventParameterName
                    + StringDecoder.decode("", "");
            AFLogger.afDebugLog(StringDecoder.decode("", "") + request.hashCode() + StringDecoder.decode("", "") + responseText);
            HashMap map = new HashMap(httpURLConnection.getHeaderFields());
            // HttpURLConnection reports the status line under a null key, so it is dropped and
            // only named headers remain.
            map.remove(null);
            return new AFc1pSDK<>(strReadResponse, httpURLConnection.getResponseCode(), success, map, timing);
        } catch (Exception exc) {
            AFc1wSDK timing = new AFc1wSDK(System.currentTimeMillis() - startTime);
            String errorText = StringDecoder.decode("", "") + exc
                    + StringDecoder.decode("", "") + timing.AFInAppEventParameterName
                    + StringDecoder.decode("", "");
            AFLogger.afErrorLog(StringDecoder.decode("", "") + request.hashCode() + StringDecoder.decode("", "") + errorText, exc);
            throw new HttpException(exc, timing);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
