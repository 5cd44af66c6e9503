// Stand-in for the AdMost SDK's full-screen ad listener.
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onDismiss(String message);

    void onComplete(String network);

    void onClicked(String network);

    void onShown(String network);
}
