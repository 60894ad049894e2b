/*
 * Shows one document's detail screen and leaves the data binding to subclasses. onCreate reads the
 * FreeDoc from the arguments. onCreateView then builds the header, the popup menu and an optional
 * parent-document row. It either passes saved state to setDocViewData or sends a DocViewRequest,
 * whose DocViewListener returns the result to the same method. onCreate must set document before
 * onCreateView or setTitle read it.
 */
package ru.taltavia.faktura.multibank.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.DialogFragment
import ru.taltavia.faktura.multibank.R
import ru.taltavia.faktura.multibank.api.datadroid.listener.InsteadOfContentRequestListener
import ru.taltavia.faktura.multibank.api.datadroid.request.DocViewRequest
import ru.taltavia.faktura.multibank.databinding.FragmentDocumentBinding
import ru.taltavia.faktura.multibank.databinding.ParentDocLayoutBinding
import ru.taltavia.faktura.multibank.datamanager.BanksHelper
import ru.taltavia.faktura.multibank.model.Document
import ru.taltavia.faktura.multibank.ui.PropsHelper
import ru.taltavia.faktura.multibank.ui.activity.BaseActivity
import ru.taltavia.faktura.multibank.ui.fragment.notifications_fragment.FreeDoc
import ru.taltavia.faktura.multibank.ui.view.ViewState
import ru.taltavia.faktura.multibank.util.FakturaApp
import ru.taltavia.faktura.multibank.util.Metrics
import ru.taltavia.faktura.multibank.util.setVisibility
import ru.taltavia.faktura.multibank.util.analytics.Analytics
import ru.taltavia.faktura.multibank.util.image.ImageWorker
import ru.taltavia.faktura.network.request.Request

abstract class AbstractDocFragment : DataDroidFragment() {

    @JvmField
    protected var propsHelper: PropsHelper? = null
    protected lateinit var document: FreeDoc
    /**
     * Reads the arguments again on each access instead of using document, and subclasses may
     * override it.
     */
    protected open val doc: FreeDoc? get() = arguments?.getParcelable(ARG_DOC) as FreeDoc?

    private lateinit var binding: FragmentDocumentBinding
    protected lateinit var popupMenu: PopupMenu

    @JvmField
    protected var viewState: ViewState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing, the fragment goes back and document is left unset.
        if (requireArguments().getParcelable<FreeDoc>(ARG_DOC) == null) {
            onBackPressed()
        } else {
            document = requireArguments().getParcelable(ARG_DOC)!!
        }
    }

    override fun setTitle() {
        setTitle(document.getName(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // The binding outlives each view and is inflated only once per fragment instance, so later
        // calls reuse the same views.
        if (!::binding.isInitialized) {
            binding = FragmentDocumentBinding.inflate(inflater, container, false)
        }
        createMenu()
        // inverseForm receives the lite-mode flag.
        viewState = ViewState(binding.root, savedState, true).apply {
            inverseForm(FakturaApp.isLiteMode())
        }
        propsHelper = PropsHelper(binding.props)

        // The presence of "saved_bundle_data" means data was loaded before, so the whole saved
        // bundle goes to setDocViewData and no new request is sent.
        if (savedState != null && savedState.getParcelable<Parcelable>("saved_bundle_data") != null) {
            setDocViewData(savedState)
        } else {
            // No request is built when the id is null, so nothing loads. The kind is looked up by
            // its enum name.
            val request: Request? = document.id?.let { id -> DocViewRequest.requestDoc(Document.DocKind.getKind(document.kind?.name), id) }
            request?.let {
                it.addListener(DocViewListener(this))
                sendRequest(it)
            }
        }
        val imageWorker = ImageWorker.freeDocCache(Metrics.DSF_IMG_SIZE)
        // The branch order decides the icon. From bank and not an offer gives the take icon. An
        // offer with a list image gives the loaded image. Not from bank gives the send icon. For
        // example, fromBank=true, offer=true with no image falls to else, which hides the image.
        when {
            document.fromBank == true && document.offer != true -> {
                binding.image.setVisibility(true)
                binding.image.setImageResource(R.drawable.ic_take_doc_message)
            }

            document.offer == true && document.hasImageInList() -> {
                binding.image.setVisibility(true)
                imageWorker.loadImage(document.imageId1, binding.image)
            }

            document.fromBank != true -> {
                binding.image.setVisibility(true)
                binding.image.setImageResource(R.drawable.ic_send_doc_message)
            }

            else -> {
                binding.image.setVisibility(false)
            }
        }


        binding.title.text = document.getListName(requireContext())
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.date.text = document.date

        val parentDoc = document.parentDoc

        // Marks this document as an answer when its parent was not sent by the bank.
        if (parentDoc != null && parentDoc.fromBank != true) {
            binding.answered.visibility = View.VISIBLE
        } else {
            binding.answered.visibility = View.GONE
        }

        val state = document.state

        // The state badge appears only for documents not from the bank whose state has a code.
        if (document.fromBank != true && state != null && state.code != null) {
            binding.state.setState(document.state)
            binding.state.show()
        } else {
            binding.state.hide()
        }

        if (parentDoc != null) {
            // This local binding shadows the field, so the field is reached through this.binding
            // below.
            val binding = ParentDocLayoutBinding.inflate(inflater, container, false)
            // Uses the same icon rules as the main document, applied to the parent.
            when {
                parentDoc.fromBank == true && parentDoc.offer != true -> {
                    binding.image.setVisibility(true)
                    binding.image.setImageResource(R.drawable.ic_take_doc_message)
                }

                parentDoc.offer == true && parentDoc.hasImageInList() -> {
                    binding.image.setVisibility(true)
                    imageWorker.loadImage(parentDoc.imageId1, binding.image)
                }

                parentDoc.fromBank != true -> {
                    binding.image.setVisibility(true)
                    binding.image.setImageResource(R.drawable.ic_send_doc_message)
                }

                else -> {
                    binding.image.setVisibility(false)
                }
            }
            binding.title.text = parentDoc.getListName(requireContext())
            binding.date.text = parentDoc.date
            if (parentDoc.hasAttach()) {
                binding.attach.setVisibility(true)
            } else {
                binding.attach.setVisibility(false)
            }

            // The parent row's answered marker depends on the grandparent, the same way the main
            // marker depends on the parent.
            val grandParentDoc = parentDoc.parentDoc
            if (grandParentDoc != null && grandParentDoc.fromBank != true) {
                binding.answered.setVisibility(true)
            } else {
                binding.answered.setVisibility(false)
            }
            // The retained container may still hold the row from an earlier view.
            this.binding.parentDocContainer.removeAllViews()
            this.binding.parentDocContainer.addView(binding.root)
        } else {
            // With no parent document, the container is hidden instead of filled.
            binding.parentDocContainer.setVisibility(false)
        }
        return binding.root
    }

    /** Passes the loaded document data back to the fragment. */
    protected class DocViewListener(fragment: AbstractDocFragment) : InsteadOfContentRequestListener<AbstractDocFragment>(fragment, null) {
        /**
         * Hands the request's result bundle to the subclass through setDocViewData.
         */
        override fun setBundle(resultData: Bundle) {
            fragment!!.setDocViewData(resultData)
        }
    }

    /**
     * Receives either the saved instance bundle or the request's result bundle, so it has to
     * handle both.
     */
    abstract fun setDocViewData(data: Bundle)

    /**
     * The send_btn menu item shows this dialog with the tag "up".
     */
    abstract fun createSendPrintedFormDialog(): DialogFragment

    protected fun hideMenu() {
        binding.menuContainer.setVisibility(false)
    }

    /**
     * Does nothing by default, so revoke_button has no effect unless a subclass overrides this.
     */
    open fun createRevokeReasonFragment() {}

    /**
     * Runs on every onCreateView and replaces popupMenu with a new one anchored to menuContainer.
     * On Absolut, the chat items are added only when the selected bank has chat enabled and the
     * drawer menu reports a logged-in user. Other builds get empty_menu instead. The
     * send-application items are always added last.
     */
    protected open fun createMenu() {
        popupMenu = PopupMenu(requireContext(), binding.menuContainer)
        if (FakturaApp.isAbsolut()) {
            val settings = BanksHelper.getSelectedBankSettings()
            val menu = drawerMenu
            if (settings?.isChatEnabled == true && menu?.isLogged == true) {
                popupMenu.menuInflater.inflate(R.menu.menu_chat, popupMenu.menu)
            }
        } else {
            popupMenu.menuInflater.inflate(R.menu.empty_menu, popupMenu.menu)
        }
        popupMenu.menuInflater.inflate(R.menu.menu_send_application, popupMenu.menu)

        binding.menuContainer.setVisibility(true)
        popupMenu.setOnMenuItemClickListener { item: MenuItem? ->
            when (item?.itemId) {
                R.id.send_btn -> {
                    createSendPrintedFormDialog().show(requireActivity().supportFragmentManager, "up")
                    return@setOnMenuItemClickListener true
                }

                R.id.revoke_button -> {
                    createRevokeReasonFragment()
                    return@setOnMenuItemClickListener true
                }

                R.id.chat_btn -> {
                    (activity as BaseActivity?)?.innerClick(ChatFragment(), null)
                    return@setOnMenuItemClickListener true
                }
            }
            // Returns false for any item id not handled above.
            false
        }
        // The popup opens only when the container is tapped.
        binding.menuContainer.setOnClickListener { popupMenu.show() }
    }

    /**
     * Gives the base class the ViewState created in onCreateView, which is null before the first
     * view exists.
     */
    override fun getViewState(): ViewState? = viewState

    override fun onScreenView() {
        super.onScreenView()
        // Logs the detail screen view only for documents that came from the bank.
        if (doc?.fromBank == true) {
            Analytics.onScreenView("screen_dsf_detail_from_bank", null)
        }
    }

    companion object {
        /**
         * Key under which callers put the FreeDoc in the fragment arguments.
         */
        const val ARG_DOC = "arg_doc_for_fragment_key"
    }
}
