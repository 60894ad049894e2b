package ru.taltavia.faktura.multibank.ui.fragment

/** The chat with the bank; the chat itself is not in this project. */
class ChatFragment : BaseFragment()
