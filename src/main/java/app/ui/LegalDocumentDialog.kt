package app.ui

import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.weight
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.reader.ui.MultiLambda2
import com.quaralio.R
import theme.AppTheme

/**
 * The legal document dialog's content as LegalDocumentContent calls it (as x0.c_2.c, where R8 merged it): the
 * title with a close button over a web view that shows the document's HTML: the first commit's
 * factory (MultiLambda2 branch 7: the view, handed to onWebViewMade, with no scripts, storage or
 * loads, its client MailtoWebViewClient, where a lost renderer goes to onRendererLost, the
 * UiEventHandler LegalDocumentContent hands in) and update (StringCapturingLambda 0); onRelease
 * lets the view go. The
 * composer and flags are the stand-in's current ones.
 */
fun LegalDocumentDialog(
    title: String,
    html: String,
    onClose: p5.a_2,
    onWebViewMade: p5.c_2,
    onRendererLost: (WebView) -> Any?,
    onRelease: (WebView) -> Any?,
    composer: Composer?,
    changed: Int,
) = LegalDocumentDialog(title, html, { onClose.d() }, onWebViewMade, onRendererLost, onRelease)

@Composable
fun LegalDocumentDialog(
    title: String,
    html: String,
    onClose: () -> Unit,
    onWebViewMade: p5.c_2,
    onRendererLost: (WebView) -> Any?,
    onRelease: (WebView) -> Any?,
) {
    val colors = AppTheme.colors(currentComposer as U.p_2)
    Column(modifier = Modifier.fillMaxSize().background(Color(colors.panelArgb))) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Color(colors.textArgb),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            TextButton(onClick = onClose) {
                Text(text = stringResource(R.string.legal_close), color = Color(colors.accentArgb))
            }
        }
        // AndroidView with its onRelease.
        androidx.compose.ui.viewinterop.a_2.b(
            MultiLambda2(onWebViewMade, colors, onRendererLost, 7),
            Modifier.fillMaxSize(),
            StringCapturingLambda(html, 0),
            onRelease,
            currentComposer,
            0,
            0,
        )
    }
}
