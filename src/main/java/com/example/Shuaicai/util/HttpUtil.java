/*
 * Builds, once per process, the Retrofit client that turns OwnApi calls into HTTP requests.
 * getInstance creates it lazily under a lock. The constructor sets a 10 s connect timeout and a 30
 * s read timeout, the base URL from Constants, a converter for request and response bodies, and
 * the RxJava2 adapter that lets methods return Flowable.
 */
package com.example.Shuaicai.util;

import com.example.Shuaicai.net.ApiException;
import com.example.Shuaicai.net.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpUtil {
    private static HttpUtil instance;
    private final OwnApi ownApi;

    private HttpUtil() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .client(client)
                .addConverterFactory(new CodeConverterFactory(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ownApi = retrofit.create(OwnApi.class);
    }

    /**
     * synchronized so that two first calls arriving together cannot create two clients.
     */
    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public OwnApi getOwnApi() {
        return ownApi;
    }

    /**
     * 请求：Map 按表单提交；回复 {"code":..,"msg":..,"data":..}：code 不是 200 时抛出 ApiException，交给 CommonSubscriber.onError
     */
    private static class CodeConverterFactory extends Converter.Factory {
        private final Gson gson;

        CodeConverterFactory(Gson gson) {
            this.gson = gson;
        }

        /* Map 参数按表单提交，值为 null 的键不发送 */
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            // Every @Body parameter is treated as a Map. Keys and values go through
            // String.valueOf, so an Integer 3 is sent as 3 and any other object as its toString.
            return (Map<?, ?> map) -> {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    if (entry.getValue() != null) {
                        form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
                return form.build();
            };
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try {
                    // Reads the whole body into one string and parses it once; the same tree is
                    // then checked and mapped.
                    JsonElement json = JsonParser.parseString(body.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        // Example: {"code":401,"msg":"x"} throws ApiException(401, "x"), and a
                        // missing or JSON-null msg passes null. A body with code 200, with no
                        // code, or with a top-level array goes on to Gson.
                        if (object.has("code") && object.get("code").getAsInt() != 200) {
                            throw new ApiException(object.get("code").getAsInt(),
                                    object.has("msg") && !object.get("msg").isJsonNull() ? object.get("msg").getAsString() : null);
                        }
                    }
                    return gson.fromJson(json, type);
                } finally {
                    // Closing in finally frees the body both after mapping and when the code check
                    // or parsing throws.
                    body.close();
                }
            };
        }
    }
}
