package ru.taltavia.faktura.multibank.model

/** What a bank offers in the app. */
class BankSettings(val isChatEnabled: Boolean)
