/*
 * Shows a web chat page from the app's assets and closes when the page asks or when the user taps
 * a top-left area. The page reaches the activity through a JavaScript bridge named Android.
 * Lifecycle, back and activity-result events are passed on to the web view.
 */
package ru.sytetix.dialog.jivo

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.ProgressBar

import im.delight.android.webview.AdvancedWebView

import ru.sytetix.dialog.R

class JivoActivity : AppCompatActivity(), AdvancedWebView.Listener {
    /**
     * Looked up on every access rather than cached; the !! throws if the layout has no such view,
     * so it only works after setContentView.
     */
    private val webView get() = findViewById<AdvancedWebView>(R.id.webView)!!

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {}
    override fun onExternalPageRequest(url: String?) {}
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {}
    override fun onPageFinished(url: String?) {}
    override fun onPageStarted(url: String?, favicon: Bitmap?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        webView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // The web view returns false when it used the press to go back in its own history, so the
        // activity stays open.
        if (!webView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jivo)
        webView.setListener(this, this)
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.loadUrl("file:///android_asset/html/index.html")
        webView.addJavascriptInterface(JavaScriptInterface(this), "Android")
    }

    inner class JavaScriptInterface(var context : Context) {
        @JavascriptInterface
        fun onJivoClose() {
            finish()
        }

        @JavascriptInterface
        fun onJivoLoad() {
            val progressBar = findViewById<ProgressBar>(R.id.pbLoading)
            // The page calls in on the web view's bridge thread; views change on the UI thread
            if (progressBar != null) runOnUiThread { progressBar.visibility = View.GONE }
        }
    }

    override fun onDestroy() {
        webView.onDestroy()
        super.onDestroy()
    }

    @SuppressLint("NewApi")
    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.dispatchTouchEvent(event)

        if (event.action == MotionEvent.ACTION_UP) {
            val closeButtonWidth: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55f, resources.displayMetrics)
            val closeButtonHeight: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65f, resources.displayMetrics)
            val paddingTop: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)

            // Close area: x below 55 dp, and y below 65 dp after subtracting 20 dp of padding. At
            // density 3, a tap 200 px below the view's top gives y = 200 - 60 = 140 < 195, which
            // closes the activity. Any tap within the padding gives a negative y and closes too.
            val x: Float = event.x - webView.left
            val y: Float = event.y - webView.top - paddingTop

            if (x < closeButtonWidth && y < closeButtonHeight) {
                finish()
                // Returning true consumes the release, so the web view never gets it.
                return true
            }
        }

        return super.dispatchTouchEvent(event)
    }
}
