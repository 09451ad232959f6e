/*
 * Shows one web page full screen. start packs the URL into the intent under EXTRA_URL, and
 * onCreate inflates the layout and loads that URL into the web view.
 */
package journal.gratitude.com.gratitudejournal.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import journal.gratitude.com.gratitudejournal.databinding.ActivityWebViewBinding

class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the activity starts without the extra, nothing is loaded and the web view stays
        // blank.
        intent.getStringExtra(EXTRA_URL)?.let(binding.webview::loadUrl)
    }

    companion object {
        const val EXTRA_URL = "url"

        fun start(context: Context, url: String) =
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
    }
}
