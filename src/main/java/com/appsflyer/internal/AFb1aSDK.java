package com.appsflyer.internal;

import ErrorFactory.StringDecoder;

import com.appsflyer.internal.components.network.http.exceptions.HttpException;
import com.appsflyer.internal.components.network.http.exceptions.ParsingException;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

public final class AFb1aSDK<ResponseBody> {
    public final AFb1wSDK AFKeystoreWrapper;
    private final AFc1vSDK AFInAppEventType;
    private final AFc1rSDK<ResponseBody> valueOf;
    private final AtomicBoolean values = new AtomicBoolean(false);

    /**
     * An HTTP(s) request ready to be executed.
     *
     * @param request             the request to be executed.
     * @param httpClient          the HTTP client that executes the request.
     * @param responseBodyParser  the parser for the response body.
     */
    public AFb1aSDK(AFb1wSDK request,
                    AFc1vSDK httpClient,
                    AFc1rSDK<ResponseBody> responseBodyParser) {
        this.AFKeystoreWrapper = request;
        this.AFInAppEventType = httpClient;
        this.valueOf = responseBodyParser;
    }

    /**
     * @return the response with its parsed body.
     * @throws IllegalStateException when the execution has already run.
     * @throws HttpException         when the HTTP client fails to execute the request.
     * @throws ParsingException      when an exception is encountered while parsing the http response.
     */
    public final AFc1pSDK<ResponseBody> AFKeystoreWrapper()
            throws HttpException, ParsingException {

        if (values.getAndSet(true)) {
            throw new IllegalStateException(StringDecoder.key("", ""));
        }

        final AFc1pSDK response =
                this.AFInAppEventType.AFInAppEventType(this.AFKeystoreWrapper);

        try {
            final ResponseBody body =
                    this.valueOf.AFInAppEventType((String) response.getBody());

            return new AFc1pSDK<ResponseBody>(body, response.valueOf,
                    response.AFInAppEventParameterName,
                    response.AFInAppEventType, response.values);
        } catch (final JSONException e) {
            throw new ParsingException(
                    e.getMessage(), e,
                    response
            );
        }
    }
}
