/*
 * Robolectric tests of FreeDocFragment against a JDK HttpServer on loopback, with FakturaApp's
 * server address preference pointed at it. Each request path is recorded, and answers maps a path
 * to a status and body, giving 404 with no body for unknown paths. The tests check the fields
 * loaded for a bank document with a parent, the header for each document kind, and that an offer
 * image is fetched once and then comes from ImageWorker's cache. They also check that a server
 * error replaces the content, and that the send menu item builds an ACTION_SEND text from the
 * document.
 */
package ru.taltavia.faktura.multibank

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.taltavia.faktura.multibank.model.Document
import ru.taltavia.faktura.multibank.ui.fragment.ChatFragment
import ru.taltavia.faktura.multibank.ui.fragment.FreeDocFragment
import ru.taltavia.faktura.multibank.ui.fragment.notifications_fragment.FreeDoc
import ru.taltavia.faktura.multibank.util.FakturaApp
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections

/** The document screen against a server on this machine's loopback. */
@RunWith(RobolectricTestRunner::class)
class FreeDocFragmentTest {
    /**
     * The server handles requests on its own threads, so the list is synchronised and reads from
     * the test thread see every path.
     */
    private val requests = Collections.synchronizedList(ArrayList<String>())
    private val answers = HashMap<String, Pair<Int, ByteArray>>()
    /**
     * Port 0 lets the system choose a free port, which startServer reads back to build the
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /**
     * The parent document, id 3, is shown as a row in the child's parent container.
     */
    private val parent = FreeDoc(3, null, false, false, null, "01.02.2026", null, null, "Заявление", 1)
    /**
     * Id 7 of kind FREE_DOC from the bank, with the parent above; its fields are fetched from
     * "/doc/free_doc/7".
     */
    private val fromBank = FreeDoc(7, Document.DocKind.FREE_DOC, true, false, null, "02.02.2026", parent, null, "Ответ банка")

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path)
            // Unknown paths get 404 and an empty body, so a request the test does not expect still
            // finishes and is recorded.
            val (code, body) = answers[exchange.requestURI.path] ?: (404 to ByteArray(0))
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        FakturaApp.getPrefs().edit()
            .putString(FakturaApp.PREF_SERVER_ADDRESS, "http://127.0.0.1:${server.address.port}/").commit()
        // A JSON object of two fields, which the screen shows as "name: value" rows.
        answers["/doc/free_doc/7"] = 200 to """{"Сумма": "100", "Назначение": "Оплата"}""".toByteArray()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The shadow drawable reports the resource id it was created from, which the test compares
     * with the expected icon.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    private fun props(root: View) = views(root.findViewById(R.id.props)).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun documentFromBankWithParentLoadsItsFields() {
        val controller = showIn(FreeDocFragment.newInstance(fromBank))
        var root = controller.get().findViewById<View>(R.id.content).rootView
        // The fields arrive on another thread, so the test waits until two rows exist before
        // checking the single request.
        waitFor { props(root).size == 2 }
        assertEquals(listOf("/doc/free_doc/7"), requests)
        assertTrue(props(root).containsAll(listOf("Сумма: 100", "Назначение: Оплата")))
        assertFalse(root.findViewById<View>(R.id.progress).isShown)

        // A document from the bank uses the take-document icon, while its parent uses the
        // send-document icon.
        assertEquals(R.drawable.ic_take_doc_message, root.icon(R.id.image))
        assertEquals("Ответ банка", root.text(R.id.title))
        assertEquals("02.02.2026", root.text(R.id.date))
        assertTrue(root.findViewById<View>(R.id.answered).isShown)
        // This document has no state, so the state view stays hidden.
        assertFalse(root.findViewById<View>(R.id.state).isShown)
        val parentRow = root.findViewById<android.view.ViewGroup>(R.id.parent_doc_container).getChildAt(0)
        assertEquals(R.drawable.ic_send_doc_message, parentRow.icon(R.id.image))
        assertEquals("Заявление", parentRow.text(R.id.title))
        assertEquals("01.02.2026", parentRow.text(R.id.date))
        assertTrue(parentRow.findViewById<View>(R.id.attach).isShown)
        assertFalse(parentRow.findViewById<View>(R.id.answered).isShown)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("screen_view screen_dsf_detail_from_bank") })

        // after a configuration change the fields come from the saved state
        controller.recreate()
        idle()
        root = controller.get().findViewById<View>(R.id.content).rootView
        assertTrue(props(root).containsAll(listOf("Сумма: 100", "Назначение: Оплата")))
        // This gives any stray request time to reach the server before the count is checked.
        Thread.sleep(200)
        assertEquals(1, requests.size)

        // back from another screen the parent row is there once
        controller.get().innerClick(ChatFragment(), null)
        idle()
        controller.get().supportFragmentManager.popBackStack()
        idle()
        assertEquals(1, controller.get().findViewById<android.view.ViewGroup>(R.id.parent_doc_container).childCount)
    }

    @Test
    fun headerFollowsTheDocumentsKind() {
        // A sent document with only a state: its state view shows the state's name "Отправлено"
        // rather than the code "SENT".
        val sent = FreeDoc(null, null, false, null, null, "03.02.2026", null, FreeDoc.State("SENT", "Отправлено"))
        var root = show(FreeDocFragment.newInstance(sent)).findViewById<View>(R.id.content).rootView
        assertEquals(R.drawable.ic_send_doc_message, root.icon(R.id.image))
        assertEquals("Отправлено", root.text(R.id.state))
        assertFalse(root.findViewById<View>(R.id.parent_doc_container).isShown)
        assertFalse(root.findViewById<View>(R.id.answered).isShown)
        assertFalse(root.findViewById<View>(R.id.progress).isShown)

        // An offer with id 8 and no image id hides the image. Its details request to
        // "/doc/offer/8" gets the default 404.
        val bankOffer = FreeDoc(8, Document.DocKind.OFFER, true, true, null, null, null, null)
        root = show(FreeDocFragment.newInstance(bankOffer)).findViewById<View>(R.id.content).rootView
        assertFalse(root.findViewById<View>(R.id.image).isShown)

        // an offer's image comes from the server once, then from the cache
        answers["/image/5"] = 200 to File("src/main/res/drawable/ic_logo.png").readBytes()
        // The offer with image id 5 and no id of its own makes no details request and asks for
        // "/image/5" only.
        val offer = FreeDoc(null, Document.DocKind.OFFER, true, true, 5, null, null, null)
        root = show(FreeDocFragment.newInstance(offer)).findViewById<View>(R.id.content).rootView
        waitFor { root.findViewById<ImageView>(R.id.image).drawable != null }
        // The second screen asks ImageWorker for the same width and so finds the bitmap already
        // cached.
        root = show(FreeDocFragment.newInstance(offer)).findViewById<View>(R.id.content).rootView
        assertNotNull(root.findViewById<ImageView>(R.id.image).drawable)
        // Sorted because the two requests come from different screens and threads; "/image/5" must
        // appear exactly once.
        assertEquals(listOf("/doc/offer/8", "/image/5"), requests.sorted())
    }

    @Test
    fun serverErrorShowsInsteadOfTheContent() {
        // A 500 with an empty body for the document's fields.
        answers["/doc/free_doc/7"] = 500 to ByteArray(0)
        val root = show(FreeDocFragment.newInstance(fromBank)).findViewById<View>(R.id.content).rootView
        waitFor { root.findViewById<View>(R.id.error).isShown }
        assertEquals("HTTP 500", root.text(R.id.error))
        // The error text "HTTP 500" takes the content's place, and the content is hidden.
        assertFalse(root.findViewById<View>(R.id.content).isShown)
    }

    @Test
    fun sendItemHandsThePrintedFormToActionSend() {
        val activity = show(FreeDocFragment.newInstance(fromBank))
        // The printed form needs the fields, so the test waits until both rows are loaded first.
        waitFor { props(activity.findViewById<View>(R.id.content).rootView).size == 2 }
        activity.findViewById<View>(R.id.menu_container).performClick()
        idle()
        val items = views(shadowOf(activity.application).latestPopupWindow.contentView).filterIsInstance<ListView>().single()
        // Only one item is listed, because the chat item belongs to another flavour.
        assertEquals(1, items.adapter.count) // no chat outside its flavour
        items.performItemClick(null, 0, 0)
        idle()
        // Choosing the item shows a dialog fragment tagged "up", and its positive button sends the
        // form.
        val dialog = activity.supportFragmentManager.findFragmentByTag("up")!!.let { (it as androidx.fragment.app.DialogFragment).dialog as AlertDialog }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        val text = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must contain the title, the date and both loaded fields.
        for (part in listOf("Ответ банка", "02.02.2026", "Сумма: 100", "Назначение: Оплата")) assertTrue(text, text.contains(part))
    }
}
