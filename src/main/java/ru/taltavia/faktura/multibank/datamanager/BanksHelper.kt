package ru.taltavia.faktura.multibank.datamanager

import ru.taltavia.faktura.multibank.model.BankSettings

object BanksHelper {
    /** The bank that the user chose; the choice is not in this project. */
    var selected: BankSettings? = null

    fun getSelectedBankSettings() = selected
}
