package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import ru.rentazo.ukclient.ui.pay.PayFragment;

/**
 * Kind 2: the payment form URL (a Resource of a String) is loaded in the pay screen's WebView.
 * When the form leaves for a page carrying an orderId (the acquiring's return page), the payment
 * is confirmed through the presenter and the screen goes back.
 */
public final class PayObserver implements Observer {
    public final PayFragment fragment;
    public final int kind;

    public PayObserver(PayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource == null || fragment.binding == null) {
            return;
        }
        String url = (String) resource.takeData();
        if (url == null) {
            return;
        }
        WebView webView = fragment.binding.webViewPay;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String next) {
                String orderId = Uri.parse(next).getQueryParameter("orderId");
                if (orderId != null && !next.equals(url)) {
                    fragment.viewModel.confirmPayment(orderId);
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }
}
