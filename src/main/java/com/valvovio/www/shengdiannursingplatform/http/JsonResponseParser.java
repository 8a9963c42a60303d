/*
 * Turns xUtils responses into objects with Gson: checkResponse accepts every response without
 * looking at it, and parse maps the body text onto resultClass.
 */
package com.valvovio.www.shengdiannursingplatform.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

class JsonResponseParser implements ResponseParser {
    @Override
    public void checkResponse(UriRequest request) throws Throwable {

    }
    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        // A new Gson is made on each call; resultType is not passed on, so only resultClass
        // decides the shape.
        return new Gson().fromJson(result,resultClass);
    }
}
