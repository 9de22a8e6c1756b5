/*
 * Stand-in for the ad service's internals, which can't be had here: the sender of reports; it sends nowhere outside this machine, keeps each request, and answers success.
 */
package a.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class w {

    private static final w sInstance = new w();

    private final List<Map<String, String>> mSent = new ArrayList<>();

    private w() {
    }

    public static w getInstance() {
        return sInstance;
    }

    public synchronized void send(Context context, String tag, String url, Map<String, String> params,
                                  Map<String, String> headers, c0 callback, int method, int retries) {
        Map<String, String> request = new HashMap<>(params);
        request.put("url", url);
        mSent.add(request);
        callback.onSuccess(request);
    }

    /**
     * The requests kept so far, oldest first, each with its address as "url".
     */
    public synchronized List<Map<String, String>> getSent() {
        return new ArrayList<>(mSent);
    }
}
