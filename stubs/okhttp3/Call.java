// Stand-in for OkHttp's call, with its call factory.
package okhttp3;

public interface Call {
    interface Factory {
        Call newCall(Request request);
    }
}
