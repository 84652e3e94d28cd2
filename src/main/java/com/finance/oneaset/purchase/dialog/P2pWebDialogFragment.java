/*
 * Shows a web page in a dialog that slides in from the bottom. newInstance stores the url and
 * title as arguments, and onCreateView reads them back, inflates the binding, loads the page with
 * a JavaScript bridge attached, and wires the buttons. onStart sizes the window to the full width
 * and 80% of the real screen height. The close icon always dismisses. Confirm and cancel first
 * notify the DialogListener and only dismiss when a listener was set. The WebView is paused and
 * resumed with the fragment, and onDestroy removes the bridge and drops the binding.
 */
package com.finance.oneaset.purchase.dialog;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.finance.oneaset.base.R;
import com.finance.oneaset.purchase.databinding.MelmenixWebDialogFragmentBinding;

/**
 * H5加载对话框
 */
public class P2pWebDialogFragment extends DialogFragment {

    /**
     * Valid from onCreateView until onDestroy; the lifecycle methods below use it without a null
     * check.
     */
    private MelmenixWebDialogFragmentBinding binding;
    private String url;
    private String title;
    /**
     * Optional; without it the confirm and cancel buttons do nothing.
     */
    private DialogListener dialogListener;

    /**
     * 封装传递的数据
     *
     * @param url   网页地址
     * @return P2pWebDialogFragment
     */
    public static P2pWebDialogFragment newInstance(String url, String title) {
        // Arguments are used so that url and title survive the fragment being re-created; plain
        // fields would be lost.
        P2pWebDialogFragment p2pDialogFragment = new P2pWebDialogFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        p2pDialogFragment.setArguments(args);
        return p2pDialogFragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public P2pWebDialogFragment() {

    }

    private void bindClickListeners() {
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.enterNowText.setOnClickListener(this::onConfirmClicked);
        binding.enterLaterText.setOnClickListener(this::onCancelClicked);
    }


    private void setupWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        //取消缩放
        webSettings.setSupportZoom(false);
        // A text zoom of 100 keeps page text at its own size whatever the system font scale.
        webSettings.setTextZoom(100);
        binding.webView.setFocusable(true);
        binding.webView.setFocusableInTouchMode(true);
        webSettings.setJavaScriptEnabled(true);
        // Pages reach al_jsGetBasicInfo through this name; onDestroy removes the same name.
        binding.webView.addJavascriptInterface(new JsBridge(binding.webView, getActivity()), "InstallmentJsObj");
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handling cancels the load when the certificate has an error.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // url must already be read from the arguments, which onCreateView does before calling this
        // method.
        binding.webView.loadUrl(url);
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * With no listener set, the tap is ignored and the dialog stays open.
     */
    private void onConfirmClicked(View view) {
        if (dialogListener != null) {
            dialogListener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void onCancelClicked(View view) {
        if (dialogListener != null) {
            dialogListener.onCancel();
            dismissAllowingStateLoss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without newInstance.
        url = requireArguments().getString("url");
        title = requireArguments().getString("title");
        binding = MelmenixWebDialogFragmentBinding.inflate(inflater, container, false);
        binding.titleText.setText(title);
        // Comes after inflation because it uses binding and url.
        setupWebView();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bridge is removed before the binding is dropped, since the WebView is only reachable
        // through the binding.
        binding.webView.removeJavascriptInterface("InstallmentJsObj");
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers acts on every WebView in the process, not only this one, so it is paired
        // with resumeTimers in onResume.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        binding.webView.resumeTimers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Back and outside taps close the dialog without going through DialogListener.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();

        Point size = new Point();
        // The real size includes the system bars, so the height is a share of the whole screen.
        defaultDisplay.getRealSize(size);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.common_transparency)));
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: a real height of 2400 px gives 2400 × 0.80 = 1920 px.
        layoutParams.height = (int) (size.y * 0.80);
        layoutParams.dimAmount = 0.35f;
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.BottomInOutAnimation);
        window.setAttributes(layoutParams);
    }


    /**
     * Set it before the user taps confirm or cancel; it is kept only as a field, not in the
     * arguments.
     */
    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
